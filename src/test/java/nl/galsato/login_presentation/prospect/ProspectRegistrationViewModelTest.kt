/*
 * Checks that the prospect registration view model keeps the address for the latest house number
 * when an older lookup finishes later. A fake SearchAddress waits 5 000 ms for house number 2 and
 * answers at once for any other number. The test runs on one StandardTestDispatcher installed as
 * Main, so virtual time decides which lookup finishes first. Dependencies for the later steps are
 * proxies that throw when called.
 */
package nl.galsato.login_presentation.prospect

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.login_domain.model.FoundAddress
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_domain.use_case.address.SearchAddress
import nl.galsato.login_domain.use_case.validation.impl.ValidatePasswordImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ProspectRegistrationViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    // the lookup for house number 2 answers late
    private val searchAddress = object : SearchAddress {
        override suspend fun invoke(zipCode: String, houseNumber: String, houseNumberAddition: String?): SearchAddressResult {
            // Virtual delay: it only passes when the test advances the dispatcher's clock.
            if (houseNumber == "2") delay(5_000)
            return SearchAddressResult.Success(FoundAddress(zipCode, "Dorpsstraat", "Utrecht", houseNumber.toInt(), houseNumberAddition))
        }
    }

    /**
     * The last three constructor arguments come from unused(), and any call on them fails with
     * error("not used").
     */
    private fun viewModel() = ProspectRegistrationViewModel(
        searchAddress,
        ValidatePasswordImpl(),
        unused(), unused(), unused(),
    )

    // the steps after the address are not taken here
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    /**
     * Main must be the test dispatcher so the view model's coroutines run on the virtual clock
     * that runTest controls.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aSlowLookupOfTheEarlierHouseNumberDoesNotReplaceTheNewerAddress() = runTest(dispatcher) {
        val viewModel = viewModel()
        viewModel.updateViewState(ProspectRegistrationViewState(zipCode = "3511AB", houseNumber = "2"))
        // At 2 000 ms the lookup for 2 is still waiting (it needs 5 000 ms), so changing to 4
        // starts a second lookup before the first ends.
        advanceTimeBy(2_000)
        viewModel.updateViewState(viewModel.viewState.value.copy(houseNumber = "4"))
        // Runs everything left: the lookup for 4 finishes at once and the one for 2 at 5 000 ms,
        // yet the address asserted is the one for 4.
        advanceUntilIdle()

        // The expected addition is "" although the state was built without one, so the view model
        // passes an empty string to the lookup.
        assertEquals(
            SearchAddressResult.Success(FoundAddress("3511AB", "Dorpsstraat", "Utrecht", 4, "")),
            viewModel.viewState.value.foundAddress,
        )
    }
}
