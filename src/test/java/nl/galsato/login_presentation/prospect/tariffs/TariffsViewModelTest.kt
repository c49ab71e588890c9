/*
 * Tests TariffsViewModel with fakes. The fake UpdateTariffs records the eleven arguments of each
 * call in sent and returns the result field, while usages, tariffs and metering-point types come
 * from fixed flows. Main is the test dispatcher, so each test advances until idle to let the view
 * model take in its flows before it saves or is collected. Saving is checked for the arguments
 * sent and the event emitted. Form completeness is checked for the case where the metering types
 * arrive after the tariffs.
 */
package nl.galsato.login_presentation.prospect.tariffs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.login_domain.use_case.tariffs.GetMeteringPointTypes
import nl.galsato.login_domain.use_case.tariffs.GetUsagesAndTariffs
import nl.galsato.login_domain.use_case.tariffs.MeteringPointType
import nl.galsato.login_domain.use_case.tariffs.UpdateTariffs
import nl.galsato.login_domain.use_case.tariffs.UsagesAndTariffs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class TariffsViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    /**
     * One entry per save call; single() in the tests also asserts that exactly one save happened.
     */
    private val sent = mutableListOf<List<Any?>>()
    /**
     * The result of every fake save; a test changes it before it builds the view model.
     */
    private var result: UpdateTariffs.Result = UpdateTariffs.Result.Success

    private val updateTariffs = object : UpdateTariffs {
        override suspend fun invoke(
            type: String, costGas: Float, costPower: Float, costPowerLow: Float, costReturn: Float?,
            costReturnLow: Float?, usageGas: Int, usagePower: Int, usagePowerLow: Int,
            usageReturn: Int?, usageReturnLow: Int?
        ): UpdateTariffs.Result {
            // The order follows the parameter list, and the expected lists below are read the same
            // way: type, five costs, five usages.
            sent += listOf(type, costGas, costPower, costPowerLow, costReturn, costReturnLow, usageGas, usagePower, usagePowerLow, usageReturn, usageReturnLow)
            return result
        }
    }

    /**
     * metering defaults to a connection with both gas and power; the gas-only test passes its own
     * delayed flow.
     */
    private fun viewModel(tariffs: UsagesAndTariffs, metering: Flow<MeteringPointType> = flowOf(MeteringPointType(hasGas = true, hasPower = true))) = TariffsViewModel(
        updateTariffs,
        object : GetUsagesAndTariffs { override fun invoke() = flowOf(tariffs) },
        object : GetMeteringPointTypes { override fun invoke() = metering },
    )

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun savedDoubleTariffSendsNormalAsPowerAndDalAsPowerLow() = runTest(dispatcher) {
        val viewModel = viewModel(
            UsagesAndTariffs(
                isSingleTariff = false, electricTariffPerKwhPeak = 0.26f, electricTariffPerKwhNormal = 0.22f,
                gasTariffPerM3 = 1.51f, electricUsagePerYearPeak = 1920, electricUsagePerYearNormal = 1280,
                gasUsagePerYear = 1450, redeliveryTariffPeak = 0.09f, redeliveryPerYearPeak = 800
            )
        )
        // Lets the view model collect the tariffs and metering flows before saving.
        advanceUntilIdle()
        viewModel.saveTariffs()

        // first() suspends until an event is emitted, which makes the test wait for the save to
        // finish.
        assertEquals(TariffsViewModel.UIEvent.Success, viewModel.uiEvent.first())
        // Traced: type double; gas 1.51; costPower 0.26 (Peak); costPowerLow 0.22 (Normal);
        // costReturn 0.09; costReturnLow null; usageGas 1450; usagePower 1920 (Peak);
        // usagePowerLow 1280 (Normal); usageReturn 800; usageReturnLow null.
        assertEquals(listOf("double", 1.51f, 0.26f, 0.22f, 0.09f, null, 1450, 1920, 1280, 800, null), sent.single())
        // loading is back to false once the save's result is in.
        assertEquals(false, viewModel.viewState.value.loading)
    }

    @Test
    fun failedSaveShowsTheNoInternetMessage() = runTest(dispatcher) {
        // Set before the view model exists, so the save in this test gets NoInternet.
        result = UpdateTariffs.Result.NoInternet
        // isSingleTariff is not given here, and the type sent comes out as single, as the last
        // assertion checks.
        val viewModel = viewModel(UsagesAndTariffs(electricTariffPerKwhPeak = 0.3f, electricUsagePerYearPeak = 3000))
        advanceUntilIdle()
        viewModel.saveTariffs()

        assertEquals(TariffsViewModel.UIEvent.ShowSnackBar("Er is geen internet verbinding"), viewModel.uiEvent.first())
        // Only the type is checked; index 0 of the recorded arguments.
        assertEquals("single", sent.single()[0])
    }

    @Test
    fun gasOnlyConnectionKnownAfterTheTariffsCompletesTheForm() = runTest(dispatcher) {
        // delay(1) makes the metering type arrive after the tariffs, which flowOf emits at once.
        val gasOnly = flow { delay(1); emit(MeteringPointType(hasGas = true, hasPower = false)) }
        val viewModel = viewModel(UsagesAndTariffs(gasTariffPerM3 = 1.51f, gasUsagePerYear = 1450), gasOnly)
        val complete = mutableListOf<Boolean>()
        // Every value of isFormComplete is recorded, so the last one, taken after both flows have
        // emitted, can be checked.
        val collecting = launch { viewModel.isFormComplete.collect { complete += it } }
        advanceUntilIdle()
        // The collector is cancelled so that runTest does not wait on an open collection.
        collecting.cancel()

        // Only the last value counts; an earlier one from before the gas-only type arrived may be
        // false.
        assertEquals(true, complete.last())
    }
}
