/*
 * A second LaunchViaDeeplink result type, also only holding the given intent.
 */
package nl.galsato.shared.use_case

import android.content.Intent

class MustCheckSettings(override val intent: Intent) : LaunchViaDeeplink.Result
