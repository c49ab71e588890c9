/*
 * Contract for obtaining the Marketing Cloud push module; the call may suspend.
 */
package nl.galsato.notifications.domain.use_case

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

interface ProvidePushModule {
    suspend operator fun invoke(): PushModuleInterface
}
