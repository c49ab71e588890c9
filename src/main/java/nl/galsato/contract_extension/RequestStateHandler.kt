/*
 * Turns a request state into the loading flag and the next step. Only Loading sets isLoading to
 * true. A success navigates by HTTP status, an IOException shows a toast, and any other error
 * opens an error route. Every navigation pops the back stack through "offers" inclusive, so
 * pressing back cannot return to the offers step.
 */
package nl.galsato.contract_extension

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import java.io.IOException
import nl.galsato.shared.RequestState

internal suspend fun handleRequestState(
    state: RequestState<Int>,
    navController: NavHostController,
    context: Context,
    isLoading: MutableState<Boolean>,
) {
    isLoading.value = when (state) {
        is RequestState.Loading -> true
        else -> false
    }

    if (state is RequestState.Success) {
        // The request result is an HTTP status code
        when (state.data) {
            // Only 200 and 201 count as success. Any other code goes into the route, for example
            // 404 becomes "error/404".
            200, 201 -> navController.navigate("finish") {
                popUpTo("offers") {
                    inclusive = true
                }
            }

            else -> navController.navigate("error/${state.data}") {
                popUpTo("offers") {
                    inclusive = true
                }
            }
        }
    } else if (state is RequestState.Error) {
        // Network failures show a toast and leave navigation and the back stack unchanged.
        if (state.error is IOException) {
            Toast.makeText(
                context,
                "Kon geen contact maken. Check je verbinding.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Errors other than IOException use the fixed code 202 in the error route.
            navController.navigate("error/202") {
                popUpTo("offers") {
                    inclusive = true
                }
            }
        }
    }
}
