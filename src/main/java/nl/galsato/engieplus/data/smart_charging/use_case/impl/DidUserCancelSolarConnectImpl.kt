/*
 * Reads the solar-connect-canceled flag stored in GALSATOPlusPreferences under the active
 * account's name and the user id, and returns it as a Flow. SetUserCancelSolarConnectImpl writes
 * the same flag and builds its key the same way.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import nl.galsato.engieplus.data.prefs.GALSATOPlusPreferences
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.DidUserCancelSolarConnect
import nl.galsato.engieplus.domain.use_case.GetUserId
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount

class DidUserCancelSolarConnectImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount,
    private val getUserId: GetUserId,
) : DidUserCancelSolarConnect {

    override suspend fun invoke(): Flow<Boolean> {
        // The preference is read once, when invoke runs, so the Flow emits only that value and
        // does not track later changes. Any '/' in the account name becomes '-', to match the
        // setter.
        return flowOf(
            GALSATOPlusPreferences.getSolarConnectCanceled(
                context,
                getActiveAccount().firstOrNull()?.asAndroidAccount()?.name?.replace(
                "/",
                "-"
            ) ?: "",
                getUserId().firstOrNull() ?: ""
            )
        )

    }
}
