/*
 * Runs the contract extension end to end against SignedInCustomer's server. The offer update
 * worker fetches the offer first. StepsViewModel in ContractExtensionActivity then exposes the
 * offer's products, takes a chosen product and sends the agreement. The order matters: the worker
 * must succeed before the activity opens, and a product must be selected and its deposit amount
 * known before send(). The test ends by reading the server's offer list.
 */
package nl.galsato.contract_extension

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.App
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.use_case.ExtensionOfferUpdateWorker
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.work.AbstractAccountWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Extending the contract: the offer fetched at start-up, chosen and accepted in ContractExtensionActivity. */
@RunWith(RobolectricTestRunner::class)
class ContractExtensionJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the fetched offer shows, and accepting a product makes the agreement on the server`() {
        SignedInCustomer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AccountModule.requireActiveAccount()
        // Building the worker with the app's own worker factory constructs it as WorkManager
        // would. The input carries the account, and startWork().get() blocks until the worker
        // finishes.
        val fetched = TestListenableWorkerBuilder<ExtensionOfferUpdateWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setInputData(AbstractAccountWorker.getRequiredWorkerData(account).build())
            .build().startWork().get()
        assertEquals(ListenableWorker.Result.success(), fetched)

        val activity = Robolectric.buildActivity(ContractExtensionActivity::class.java, ContractExtensionActivity.getStartIntent(app)).setup().get()
        val steps = ViewModelProvider(activity)[StepsViewModel::class.java]
        var offer: ExtensionOffer? = null
        // Records every RequestState that sendState emits, so index 1 is the second state sent.
        val sent = mutableListOf<RequestState<Int>>()
        CoroutineScope(Dispatchers.Main).launch { steps.extensionOffer.collect { offer = it } }
        CoroutineScope(Dispatchers.Main).launch { steps.selectedProduct.collect { } } // as the offers step does
        CoroutineScope(Dispatchers.Main).launch { steps.sendState.collect { sent += it } }

        // Products without an id are dropped and the ids sorted, so the server's order does not
        // matter.
        assertEquals(listOf("PR-1Y", "PR-3Y"), await { offer }.products.orEmpty().mapNotNull { it.id }.sorted())
        steps.setSelectedProduct("PR-1Y")
        // Waits for the deposit amount that follows from the selection before sending.
        await { steps.depositAmount.value }
        steps.send()
        // Waits for the second send state and expects success with status 201.
        assertEquals(RequestState.Success(201), await { sent.getOrNull(1) })
        // An empty JSON array means the server no longer lists an open offer after acceptance.
        assertEquals("[]", SignedInCustomer.serverGet("api/v1/contract-offers"))
    }
}
