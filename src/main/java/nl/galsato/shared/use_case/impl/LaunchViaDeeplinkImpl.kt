/*
 * Chooses how a URL should be opened. When unselected app links exist on API 31 or higher, it
 * returns MustCheckSettings with an intent for this app's open-by-default settings screen;
 * otherwise it returns CanLaunch with an ACTION_VIEW intent for the URL. It only builds the
 * intents, and starting them is left to whoever reads the result.
 */
package nl.galsato.shared.use_case.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks
import nl.galsato.shared.use_case.CanLaunch
import nl.galsato.shared.use_case.LaunchViaDeeplink
import nl.galsato.shared.use_case.MustCheckSettings

class LaunchViaDeeplinkImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val areThereUnselectedAppLinks: AreThereUnselectedAppLinks
) : LaunchViaDeeplink {

    override fun invoke(url: String): LaunchViaDeeplink.Result {

        return if (areThereUnselectedAppLinks()) {
            // if there are unselected app links and the device runs API 31 or higher,
            // launch app info settings screen where currently enabled app links can be changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MustCheckSettings(
                    Intent(
                        android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                        Uri.parse("package:${context.packageName}")
                    )
                )
            } else {
                // Below API 31 that settings screen is unavailable, so the URL is viewed directly,
                // the same as when no links are unselected.
                CanLaunch(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
        } else {
            CanLaunch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        }
    }
}
