/*
 * Hands a new push token to the Marketing Cloud SDK once the SDK is available.
 */
package nl.galsato.sync

import com.salesforce.marketingcloud.MarketingCloudSdk

internal object PushTokenSetter : (String) -> Unit {
    override fun invoke(newPushToken: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.apply {
                // The token is assigned only when the comparison finds it differs from the current
                // one.
                if (pushToken !== newPushToken) pushToken = newPushToken
            }
        }
    }
}
