/*
 * Reports whether any web host of this app is in the user's DOMAIN_STATE_NONE state, meaning the
 * user has not chosen the app for that link. Below API 31 (Android 12) the check is skipped and
 * false is returned.
 */
package nl.galsato.shared.use_case

import android.content.Context
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedHashMap
import javax.inject.Inject

class AreThereUnselectedAppLinks @Inject constructor(
    @ApplicationContext private val context: Context
){
    operator fun invoke(): Boolean {
        var areThereUnselectedAppLinks = false
        // DomainVerificationManager exists only from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = context.getSystemService(DomainVerificationManager::class.java)
            val userState = manager.getDomainVerificationUserState(context.packageName)
            // A null user state or map leaves nothing collected, so the result stays false.
            val hostToStateMap = userState?.hostToStateMap

            val unapprovedDomains: MutableMap<String, Int> =
                LinkedHashMap()
            hostToStateMap?.forEach { (key, value) ->
                when (value) {
                    // Verified and selected hosts are ignored, and only NONE-state hosts are
                    // collected.
                    DomainVerificationUserState.DOMAIN_STATE_NONE -> unapprovedDomains[key] = value
                }
            }
            if(unapprovedDomains.isNotEmpty()){
                areThereUnselectedAppLinks = true
            }
        }
        return areThereUnselectedAppLinks
    }
}
