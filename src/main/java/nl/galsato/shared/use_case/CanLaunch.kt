/*
 * A LaunchViaDeeplink result that only holds the given intent.
 */
package nl.galsato.shared.use_case

import android.content.Intent

class CanLaunch(override val intent: Intent) : LaunchViaDeeplink.Result
