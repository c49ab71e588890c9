/*
 * Drives AddressFormViewModel with a fake SearchAddress that records each lookup and returns a
 * preset Result. Main is swapped for a StandardTestDispatcher before each test and reset
 * afterwards, and runTest shares that dispatcher. As a result, nothing the view model launches
 * runs until advanceUntilIdle is called. This lets the tests check debouncing, the input checks
 * that suppress a search, and the not-found flag that a later successful search clears.
 */
package nl.galsato.compose.addressform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.shared.models.AddressData
import nl.galsato.shared.use_case.SearchAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class AddressFormViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    /**
     * Each call to the fake appends one entry here, and tests compare this list to count and
     * inspect searches.
     */
    private val searches = mutableListOf<String>()
    /**
     * Declared as var so a test can change the reply before or between updates. JUnit creates a
     * new instance for each test, so the default comes back every time.
     */
    private var answer: Result<AddressData> =
        Result.success(AddressData("Dorpsstraat", "12", "A", "1234AB", "Utrecht"))

    private val searchAddress = object : SearchAddress {
        override suspend fun invoke(zipCode: String, houseNumber: String, houseNumberAddition: String?): Result<AddressData> {
            // trim drops the trailing space when there is no addition: "1234AB 1" instead of
            // "1234AB 1 ". With an addition the entry reads "1234AB 12 A".
            searches += "$zipCode $houseNumber ${houseNumberAddition.orEmpty()}".trim()
            return answer
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun validZipAndHouseNumberSearchOnceAndFillTheAddress() = runTest(dispatcher) {
        val viewModel = AddressFormViewModel(searchAddress)
        // Typing in steps within the debounce window gives one search for the last entry.
        viewModel.updateAddress(AddressFormData(zipCode = "1234AB"))
        // Only this last, complete entry should lead to a search.
        viewModel.updateAddress(AddressFormData(zipCode = "1234AB", houseNumber = 12, houseNumberAddition = "A"))
        advanceUntilIdle()

        assertEquals(listOf("1234AB 12 A"), searches)
        val state = viewModel.addressFormData.value
        assertEquals("Dorpsstraat", state.street)
        assertEquals("Utrecht", state.city)
        // The result text is built from the answer's street, number, addition and city.
        assertEquals("Adres: Dorpsstraat 12 A, Utrecht", state.searchAddressResult)
        assertFalse(state.searchingAddress)
        assertFalse(state.addressNotFound)
    }

    @Test
    fun invalidZipCodeOrMissingHouseNumberStartsNoSearch() = runTest(dispatcher) {
        val viewModel = AddressFormViewModel(searchAddress)
        // A zip code starting with 0 is expected to count as invalid, even though a house number
        // is given.
        viewModel.updateAddress(AddressFormData(zipCode = "0123AB", houseNumber = 1))
        advanceUntilIdle()
        // A valid zip code alone is not enough to search, because the house number is missing.
        viewModel.updateAddress(AddressFormData(zipCode = "1234AB"))
        advanceUntilIdle()

        assertTrue(searches.isEmpty())
    }

    @Test
    fun failedSearchMarksTheAddressAsNotFound() = runTest(dispatcher) {
        // The reply is set before the view model exists, so its very first search already fails.
        answer = Result.failure(IllegalStateException("404"))
        val viewModel = AddressFormViewModel(searchAddress)
        viewModel.updateAddress(AddressFormData(zipCode = "1234AB", houseNumber = 1))
        advanceUntilIdle()

        val state = viewModel.addressFormData.value
        assertTrue(state.addressNotFound)
        assertFalse(state.searchingAddress)
        assertEquals("Het adres kon niet worden gevonden", state.searchAddressResult)

        // the corrected house number is found: the address no longer shows as not found
        answer = Result.success(AddressData("Dorpsstraat", "12", "", "1234AB", "Utrecht"))
        // copy keeps the current addressNotFound = true. This proves that the new successful
        // search clears the flag, rather than a fresh form resetting it.
        viewModel.updateAddress(viewModel.addressFormData.value.copy(houseNumber = 12))
        advanceUntilIdle()
        assertFalse(viewModel.addressFormData.value.addressNotFound)
    }
}
