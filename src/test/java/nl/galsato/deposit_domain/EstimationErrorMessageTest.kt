/*
 * Maps the server's estimation error code to the deposit card's text, running under Robolectric so
 * that getString resolves real resources. A null or blank code gives no message, the two known
 * codes get their own strings, and any other code gets the general one.
 */
package nl.galsato.deposit_domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nl.galsato.deposit_domain.insight.use_case.impl.GetMessageForEstimationCostsErrorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit card's explanation when the server could not estimate the costs. */
@RunWith(RobolectricTestRunner::class)
class EstimationErrorMessageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val message = GetMessageForEstimationCostsErrorImpl(context)

    @Test
    fun knownCodesGetTheirOwnTextAndOthersTheGeneralOne() {
        assertNull(message(null))
        // A blank code is treated like a missing one and gives no message.
        assertNull(message(" "))
        assertEquals(context.getString(R.string.insight_deposit_text_negative_usage), message("NegativeUsage"))
        assertEquals(context.getString(R.string.insight_deposit_text_missing_meterstands), message("NoRegisteredManuelMeterPoints"))
        // Any code outside the known ones falls back to the general text, so new server codes
        // still show something.
        assertEquals(context.getString(R.string.insight_deposit_text_general), message("SomethingNew"))
    }
}
