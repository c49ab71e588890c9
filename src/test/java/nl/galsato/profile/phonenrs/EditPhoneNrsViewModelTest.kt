/*
 * Sets phone and mobile values on EditPhoneNrsViewModel and reads hasError and allReady after each
 * pair, covering one valid number, a malformed number in either field, and no number at all.
 */
package nl.galsato.profile.phonenrs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditPhoneNrsViewModelTest {
    private val viewModel = EditPhoneNrsViewModel(RuntimeEnvironment.getApplication()).apply {
        // Keeps hasError observed for the life of the test, so its value is filled in as the
        // inputs change.
        hasError.observeForever { }
    }

    private fun enter(phone: String, mobile: String) {
        viewModel.phoneNr.value = phone
        viewModel.mobileNr.value = mobile
    }

    @Test
    fun `one valid number is enough, a malformed one blocks saving and none at all asks for one`() {
        // A valid mobile number alone is enough; the empty fixed-line field does not block saving.
        enter("", "0612345678")
        assertEquals(true, viewModel.allReady.value)
        assertNull(viewModel.hasError.value!!.mobileError)

        enter("0612345678", "0612345678")
        // A mobile number in the fixed-line field counts as malformed there and blocks saving.
        assertEquals("Vul een geldig vast nummer in", viewModel.hasError.value!!.phoneError)
        assertEquals(false, viewModel.allReady.value)

        enter("0201234567", "061234")
        assertEquals("Vul een geldig mobiel nummer in", viewModel.hasError.value!!.mobileError)
        assertEquals(false, viewModel.allReady.value)

        // A blank fixed-line number with an empty mobile counts as no number, and the error is
        // reported on the mobile field.
        enter(" ", "")
        assertEquals("Vul ten minste 1 telefoonnummer in", viewModel.hasError.value!!.mobileError)
        assertEquals(false, viewModel.allReady.value)
    }
}
