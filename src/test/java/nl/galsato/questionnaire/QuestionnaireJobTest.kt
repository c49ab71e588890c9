package nl.galsato.questionnaire

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.questionnaire.data.HouseholdQuestionnaire
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The household questionnaire: both answers go to the server for the active address and come back as the screen's result.
 * The address comes from the app's active-address id, which holds a value once an address indicator observes it.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireJobTest {

    @Test
    fun householdAnswersArePostedAndReturned() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // a screen that shows the address indicator (the prepayment screen)
        Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, DepositFragment::class)).setup()
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java,
            QuestionnaireActivity.getStartIntent(app, Questionnaire.HOUSEHOLD)).setup().get()
        AppTestServer.idleUntil { app.activeAddressId.value != null }
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView()

        (shown().findViewById<RadioGroup>(R.id.options).getChildAt(2) as RadioButton).performClick()
        shown().findViewById<View>(R.id.btn1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shown().findViewById<EditText>(R.id.input_text).setText("4")
        shown().findViewById<View>(R.id.btn1).performClick()
        AppTestServer.idleUntil { held() != null }
        val answers = held()!!.getAsJsonObject("answers")
        assertEquals("corner" to "4", answers["2"].asString to answers["3"].asString)

        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(4, HouseholdQuestionnaire.getNrOfPeople(shadowOf(activity).resultIntent))
    }

    @Test
    fun aQuestionnaireRestoredAfterTheProcessEndedGoesOn() {
        val intent = QuestionnaireActivity.getStartIntent(ApplicationProvider.getApplicationContext(), Questionnaire.HOUSEHOLD)
        val saved = Bundle().also { Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().saveInstanceState(it) }
        // a new activity with the saved state and a new view model, as after the process ended in the background
        val restored = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup(saved).get()
        fun shown() = restored.supportFragmentManager.findFragmentById(R.id.content)!!.requireView()

        (shown().findViewById<RadioGroup>(R.id.options).getChildAt(2) as RadioButton).performClick()
        shown().findViewById<View>(R.id.btn1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().findViewById<EditText>(R.id.input_text).isShown)
    }

    /** The household questionnaire the server holds. */
    private fun held(): JsonObject? {
        return AppTestServer.held("questionnaires").firstOrNull { it["questionnaire"]?.asString == "household" }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
