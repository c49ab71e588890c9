/*
 * Checks that the household questionnaire returns RESULT_OK only after both its questions are
 * answered, and that its result data gives both answers back. The questions are loaded from
 * resources through the Robolectric application context before any question is asked.
 */
package nl.galsato.questionnaire

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import nl.galsato.questionnaire.data.HouseholdQuestionnaire
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HouseholdQuestionnaireTest {

    private fun loaded() = HouseholdQuestionnaire().apply {
        loadQuestionFromResources(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun okOnlyOnceBothQuestionsAreAnswered() {
        val q = loaded()
        val first = q.getQuestion(q.getFirstQuestionId())
        q.setAnswer(first.id, first.answers.first { it.value == "corner" })
        assertEquals(Activity.RESULT_CANCELED, q.getResultCode())

        // The second question is reached through the nextQuestionId of the first listed answer,
        // which may differ from "corner"; the !! needs that id to be set.
        val people = q.getQuestion(first.answers.first().nextQuestionId!!)
        q.setAnswer(people.id, people.answers.first().copy(value = "4"))
        assertEquals(Activity.RESULT_OK, q.getResultCode())

        val data = q.getResultData()
        assertEquals("corner", HouseholdQuestionnaire.getHouseHoldType(data))
        assertEquals(4, HouseholdQuestionnaire.getNrOfPeople(data))
    }
}
