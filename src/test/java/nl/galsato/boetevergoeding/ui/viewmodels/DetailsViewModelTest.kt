/*
 * Checks that the details view model's allGood flag follows its email, mobile, phone and
 * attachment inputs. Inputs are set one at a time and allGood is read after each change, so each
 * expected value reflects every input set so far.
 */
package nl.galsato.boetevergoeding.ui.viewmodels

import android.net.Uri
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailsViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The test WorkManager must be set up before DetailsViewModel is built, and the forever
     * observer gives allGood an active observer, so its derived value keeps updating without a
     * lifecycle owner.
     */
    private val viewModel = run {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        DetailsViewModel(app).apply { allGood.observeForever { } }
    }

    @Test
    fun `the claim can be sent only with an e-mail address, a phone or mobile number and an attachment`() {
        // A photo from the app's own file provider needs no persisted read permission.
        val photo = Uri.parse("content://nl.galsato.engieapp.redux.files/photos/fine.jpg")
        viewModel.email.value = "klant@example.com"
        viewModel.mobile.value = "0612345678"
        assertEquals(false, viewModel.allGood.value)

        viewModel.handleAttachmentResult(photo)
        assertEquals(true, viewModel.allGood.value)

        // An empty mobile fails the check again until a phone number is set, so either number is
        // enough.
        viewModel.mobile.value = ""
        assertEquals(false, viewModel.allGood.value)
        viewModel.phone.value = "0201234567"
        assertEquals(true, viewModel.allGood.value)

        // An email of only whitespace counts as missing.
        viewModel.email.value = " "
        assertEquals(false, viewModel.allGood.value)
    }
}
