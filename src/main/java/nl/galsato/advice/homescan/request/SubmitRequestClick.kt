/*
 * Runs the home-scan request submission when clicked: the suspending submit runs in the given
 * scope, then success navigates on and failure shows a long toast.
 */
package nl.galsato.advice.homescan.request

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.advice.R

internal class SubmitRequestClick(
    private val coroutineScope: CoroutineScope,
    private val viewModel: HomeScanRequestViewModel,
    private val navigateToSuccess: () -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // Navigation happens only when submitRequest returns true.
            if (viewModel.submitRequest()) {
                navigateToSuccess()
            } else {
                Toast.makeText(context, R.string.home_scan_request_send_failed, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
