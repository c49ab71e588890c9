/*
 * Shows the insight editor as a Compose screen hosted in a SubActivity. The fragment builds a
 * ComposeView that asks for dark status-bar icons, wraps the screen in the app theme, and sends
 * the screen's actions to handleAction, which either finishes the host activity or passes edited
 * items to the view model. Callers open it through the companion, which builds the start intent.
 */
package nl.galsato.insight.presentation.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class InsightEditorFragment : Hilt_InsightEditorFragment() {

    private val viewModel: InsightEditorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful composition, so the status-bar setting is
                // applied again on each recomposition.
                SideEffect {
                    systemUiController.statusBarDarkContentEnabled = true
                }
                GALSATOTheme {
                    InsightEditorScreen(
                        onAction = ::handleAction
                    )
                }
            }
        }
    }

    fun handleAction(action: InsightEditAction) {
        when (action) {
            is GoBack -> activity?.finish()
            is StoreList -> viewModel.updateItems(action.items)
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent = SubActivity.getStartIntent(
            context = context,
            fragmentClass = InsightEditorFragment::class,
            theme = R.style.AppTheme_v5
        )

        fun launch(fragment: Fragment) {
            // requireContext throws if the passed fragment is not attached, so call this only
            // while it is.
            fragment.startActivity(getStartIntent(fragment.requireContext()))
        }
    }
}
