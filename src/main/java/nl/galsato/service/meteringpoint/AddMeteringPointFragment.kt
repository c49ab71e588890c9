/*
 * Hosts the add-metering-point Compose screen in a fragment and maps its two callbacks to closing
 * the host activity. onCreateView creates a bare ComposeView and keeps it in a field, and
 * onViewCreated fills it afterwards. A tap on the text finishes with RESULT_FIRST_USER, while back
 * finishes without setting any result.
 */
package nl.galsato.service.meteringpoint

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme

@AndroidEntryPoint
class AddMeteringPointFragment : Hilt_AddMeteringPointFragment() {

    /**
     * Set in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        composeView = ComposeView(context)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            GALSATOTheme {
                AddMeteringPointScreen(
                    onClick = {
                        activity?.let {
                            it.setResult(Activity.RESULT_FIRST_USER)
                            it.finish()
                        }
                    },
                    onBack = {
                        activity?.finish()
                    }
                )
            }
        }
    }
}
