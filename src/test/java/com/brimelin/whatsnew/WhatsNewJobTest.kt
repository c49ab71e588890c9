/*
 * Robolectric test that makes the installed package look freshly updated and checks that
 * shouldShowWhatsNew starts WhatsNewComposeActivity on the first call and starts nothing on the
 * second. The same intent then opens the activity, and the test walks its pages by button text
 * until the last button finishes it.
 */
package com.brimelin.whatsnew

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.brimelin.whatsnew.ui.WhatsNewComposeActivity
import nl.galsato.shared.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After an update the "what's new" pages open once; the button leafs through them and the last one closes the screen. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewJobTest {

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anUpdateShowsThePagesOnceAndTheLastButtonCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Raising lastUpdateTime on the shadow package info makes the install look updated without
        // reinstalling anything.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime += 1
        WhatsNewModule.shouldShowWhatsNew(app, UserType.CLIENT)
        // Reading nextStartedActivity removes the intent from the queue, so the null on the second
        // call means no new start took place.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WhatsNewComposeActivity::class.java.name, intent.component!!.className)
        WhatsNewModule.shouldShowWhatsNew(app, UserType.CLIENT)
        assertNull(shadowOf(app).nextStartedActivity)

        // The captured intent is reused so the activity gets whatever extras shouldShowWhatsNew
        // put on it.
        val activity = Robolectric.buildActivity(WhatsNewComposeActivity::class.java, intent).setup().get()
        compose.onNodeWithText(app.getString(R.string.whatsnew_page_1_title)).assertExists()
        // Page one has its own button text, page two uses the generic next text, and page three
        // carries the button back to the app.
        compose.onNodeWithText(app.getString(R.string.whatsnew_page_1_button_text)).performClick()
        compose.onNodeWithText(app.getString(R.string.whatsnew_button_text_next)).performClick()
        compose.onNodeWithText(app.getString(R.string.whatsnew_page_3_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.whatsnew_button_text_to_app)).performClick()
        // Waiting for idle lets the click's finish request be processed before isFinishing is
        // read.
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }
}
