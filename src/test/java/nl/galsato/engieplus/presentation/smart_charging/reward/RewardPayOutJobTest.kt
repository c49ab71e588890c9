/*
 * Checks the reward pay-out through RewardPayOutViewModel on the shared AppTestServer. The
 * start-up refresh worker runs before the view model is read. The test then requests a pay-out,
 * confirms the server recorded it, and waits until the balance left is zero and no further pay-out
 * is offered.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward

import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutViewModel
import nl.galsato.sync.AppStartupRefreshWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "pay out the rewards": the start-up refresh fetches the balance, the pay-out empties it on the server. */
@RunWith(RobolectricTestRunner::class)
class RewardPayOutJobTest {

    @Test
    fun payOutTurnsThePayableBalanceIntoAPayOutAndNoneIsOfferedBelowTheMinimum() {
        val activity = signIn()
        // The balance comes from the start-up refresh, so the worker has to run before the pay-out
        // state is read.
        runWorker<AppStartupRefreshWorker>()
        val payOut = ViewModelProvider(activity)[RewardPayOutViewModel::class.java]
        // sessions earned 5.85 + 0.65, of which 1.00 was paid out already
        val before = await { payOut.uiState.value.takeIf { it.payableAmount != null } }
        // BigDecimal.equals compares scale as well, so setScale(2) turns 5.5 into 5.50 before
        // comparing. The expected value is 5.85 + 0.65 - 1.00 = 5.50.
        assertEquals(BigDecimal("5.50"), before.payableAmount!!.setScale(2))
        assertTrue(before.canPayOut)

        payOut.doRequestPayOut()
        // Waits until isSuccess is set and loading has ended, so the asserted state is the final
        // one.
        await { payOut.uiState.value.isSuccess?.takeIf { !payOut.uiState.value.isLoading } }
        assertEquals(true, payOut.uiState.value.isSuccess)
        assertTrue(weldatorGet("payouts").contains("5.5"))
        // below the minimum of 5.00 no pay-out is offered any more
        await { payOut.uiState.value.takeIf { it.payableAmount?.signum() == 0 && !it.canPayOut } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
