/*
 * Marks solar connect as canceled in GALSATOPlusPreferences under the active account's name and
 * the user id. DidUserCancelSolarConnectImpl reads the flag back with the same key.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.data.prefs.GALSATOPlusPreferences
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetUserCancelSolarConnect
import nl.galsato.engieplus.domain.use_case.GetUserId
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount

class SetUserCancelSolarConnectImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount,
    private val getUserId: GetUserId,
) : SetUserCancelSolarConnect {

    override suspend fun invoke() {
        // Both ids are taken as the first value of their Flows. A missing account or id becomes an
        // empty string, and any '/' in the name becomes '-' so the key matches the reader's.
        GALSATOPlusPreferences.setSolarConnectCanceled(context, getActiveAccount().firstOrNull()?.asAndroidAccount()?.name?.replace("/","-") ?: "",
        getUserId().firstOrNull() ?: "")
    }
}
