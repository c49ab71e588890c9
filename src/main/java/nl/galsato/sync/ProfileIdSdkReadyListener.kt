/*
 * Builds an SDK-ready listener that binds the push profile to the given contact ID.
 */
package nl.galsato.sync

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

fun ProfileIdSdkReadyListener(contactId: String) = SFMCSdkReadyListener { sdk ->
    sdk.mp(PushModuleReadyListener {
        // The profile ID is written only when it differs, so an already-matching identity is left
        // alone.
        if (it.moduleIdentity.profileId != contactId) sdk.identity.setProfileId(contactId)
    })
}
