/*
 * Hands out the push module delivered by the SFMCSdk callback, asking the SDK for it only on the
 * first call and suspending every caller until the callback has stored it.
 */
package nl.galsato.notifications.domain.use_case.impl

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import nl.galsato.notifications.domain.use_case.ProvidePushModule

@Singleton
internal class ProvidePushModuleImpl @Inject constructor() : ProvidePushModule {

    /**
     * Stops later calls from sending a second SDK request while the first callback is still
     * pending; it is never reset.
     */
    private var isInitializing: Boolean = false
    private lateinit var pushModule: PushModuleInterface

    override suspend fun invoke(): PushModuleInterface {
        if (!::pushModule.isInitialized && !isInitializing) {
            isInitializing = true

            SFMCSdk.requestSdk { sdk ->
                sdk.mp { module ->
                    pushModule = module
                }
            }
        }

        // Wait until the SDK has delivered the push module
        while (!::pushModule.isInitialized) {
            // Polls every 10 ms instead of blocking the thread, so an early caller resumes on the
            // first check after pushModule is set.
            delay(10.milliseconds)
        }

        return pushModule
    }
}
