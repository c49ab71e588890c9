/*
 * Runs AddMeterstandsViewModel's doChecks on a hand-built gas meter under a bare AbstractApp
 * subclass, without a server. An account is added to AccountManager and AccountModule is
 * initialised before the view model is built. The address with its meter is set on the view model
 * directly. doChecks returns a Bundle that holds a register key and an error key when a check
 * fails, and is empty when every check passes.
 */
package nl.galsato.meterstands

import android.accounts.Account
import android.accounts.AccountManager
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checks a conventional meter reading passes before it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeterReadingChecksTest.TestApp::class)
class MeterReadingChecksTest {

    class TestApp : AbstractApp()

    @Test
    fun anEmptyGasReadingIsRejectedAndAFirstReadingPasses() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        /**
         * The account exists in AccountManager before AccountModule is initialised from the same
         * app.
         */
        AccountManager.get(app).addAccountExplicitly(Account("klant@example.org", "nl.galsato.engieapp.account"), "secret", null)
        AccountModule.init(app)

        /**
         * One gas meter with a single register and no earlier readings.
         */
        val gasMeter = MeteringPointWithTariffs(
            registers = listOf(MeteringPointRegister("G1", "1", "LVR", null)),
            addressId = "addr-1",
            ean = "G1",
            type = "GAS",
        )
        val viewModel = AddMeterstandsViewModel(app).apply {
            address = AddressWithMeteringPoints(address = Address(), meteringPoints = listOf(gasMeter))
        }

        viewModel.gas.value = ""
        val empty = viewModel.doChecks()
        /**
         * An empty gas value fails with register gas and error empty.
         */
        assertEquals("gas", empty.getString(AddMeterstandsViewModel.VALIDATION_KEY_REGISTER))
        assertEquals("empty", empty.getString(AddMeterstandsViewModel.VALIDATION_KEY_ERROR))

        // Without an earlier reading any value is accepted.
        viewModel.gas.value = "1234"
        /**
         * The same view model now passes with no entries at all.
         */
        assertTrue(viewModel.doChecks().isEmpty)
    }
}
