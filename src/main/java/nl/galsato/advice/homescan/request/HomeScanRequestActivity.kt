/*
 * Compose activity that reads a HomeScanRequestType from its intent extras and passes it, with its
 * view model, to HomeScanRequestNav, together with callbacks that finish the activity or open
 * either terms screen. Build the intent through getStartIntent, because onCreate reads the extra
 * back under the same key.
 */
package nl.galsato.advice.homescan.request

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat

import nl.galsato.advice.homescan.AnyScanActivity

class HomeScanRequestActivity : AnyScanActivity() {
    private val viewModel: HomeScanRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composables have to handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Requires the extras set by getStartIntent: with no extras the !! throws, and the
            // cast expects a HomeScanRequestType under "requestType".
            val requestType = intent.extras!!.get("requestType") as HomeScanRequestType
            HomeScanRequestNav(
                viewModel,
                requestType,
                { finish() },
                { onTermsClicked() },
                { onHomeScanProductTermsClicked() })
        }
    }


    companion object {
        fun getStartIntent(context: Context, requestType: HomeScanRequestType): Intent {
            val intent = Intent(context, HomeScanRequestActivity::class.java)
            intent.putExtra("requestType", requestType)
            return intent
        }
    }
}
