/*
 * Feeds sequences of RequestState into handleRequestState, using a real NavHostController on a
 * three-route graph. It then reads back the route the controller ends on and the loading flag. The
 * {status} placeholder is filled with its argument, so routes can be compared as plain strings
 * such as "error/202".
 */
package nl.galsato.contract_extension

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import java.io.IOException
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.RequestState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Where the flow goes once the agreement has been sent.
 */
@RunWith(RobolectricTestRunner::class)
class RequestStateHandlerTest {

    /**
     * ComposeNavigator must be registered before the graph is set, because the graph's composable
     * destinations need it.
     */
    private fun navController() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "offers") {
            composable("offers") {}
            composable("finish") {}
            composable("error/{status}") {}
        }
    }

    /**
     * Uses a new controller and loading state on every call and applies the states in the given
     * order. The route is null if the back stack is empty.
     */
    private fun routeAfter(vararg states: RequestState<Int>): Pair<String?, Boolean> = runBlocking {
        val navController = navController()
        val isLoading = mutableStateOf(false)
        states.forEach { handleRequestState(it, navController, RuntimeEnvironment.getApplication(), isLoading) }
        navController.currentBackStackEntry?.let { entry ->
            entry.destination.route?.replace("{status}", entry.arguments?.getString("status").orEmpty())
        } to isLoading.value
    }

    @Test
    fun acceptedAgreementsFinishAndEveryOtherOutcomeShowsAnError() {
        // Only Success(201) leads to "finish". Success(202), and an Error that is not an
        // IOException, both end on "error/202".
        assertEquals("finish" to false, routeAfter(RequestState.Loading, RequestState.Success(201)))
        assertEquals("error/202" to false, routeAfter(RequestState.Success(202)))
        assertEquals("error/202" to false, routeAfter(RequestState.Error(IllegalStateException())))
    }

    @Test
    fun aConnectionFailureStaysOnTheStepAndLoadingShowsWhileSending() {
        // An IOException leaves the controller on the start route "offers", with loading off.
        assertEquals("offers" to false, routeAfter(RequestState.Error(IOException())))
        // Loading on its own turns the flag on, and a following error turns it off again.
        assertTrue(routeAfter(RequestState.Loading).second)
        assertFalse(routeAfter(RequestState.Loading, RequestState.Error(IOException())).second)
    }
}
