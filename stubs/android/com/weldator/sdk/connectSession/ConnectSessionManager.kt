/*
 * Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). A connect session is
 * created on the Weldator server, its page is opened in the browser, and on return the session's
 * state on the server decides the result.
 */
package com.weldator.sdk.connectSession

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.weldator.sdk.WeldatorSDK
import com.weldator.sdk.model.ConnectSession
import com.weldator.sdk.networking.Api
import kotlinx.coroutines.launch

class ConnectSessionManager internal constructor(
    private val activity: ComponentActivity,
    private val onResult: (ConnectSessionResult) -> Unit,
) {
    private var current: Pair<String, String>? = null

    private val launcher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { checkCurrent() }

    fun startChargerConnectSession(userId: String, chargingLocationId: String) =
        open(userId) { CreateConnectSession("charger", chargingLocationId) }

    fun startSelectedVehicleConnectSession(userId: String, vehicleId: String) =
        open(userId) { CreateConnectSession("vehicle", vehicleId) }

    fun resumeConnectSession(userId: String, sessionId: String) =
        open(userId) { GetConnectSession(sessionId) }

    private fun open(userId: String, call: Api.ConnectSessionsPath.() -> Api.Request<ConnectSession>) {
        activity.lifecycleScope.launch {
            val response = WeldatorSDK.api.request { Users().User(userId).ConnectSessions().call() }
            val session = (response as? Api.Response.Success)?.result
            val url = session?.url
            when {
                session == null -> onResult(ConnectSessionResult.NotStarted)
                session.isFinished -> onResult(ConnectSessionResult.Finished)
                url == null -> onResult(ConnectSessionResult.NotStarted)
                else -> {
                    current = userId to session.id
                    launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

    private fun checkCurrent() {
        val (userId, sessionId) = current ?: return
        current = null
        activity.lifecycleScope.launch {
            val response = WeldatorSDK.api.request { Users().User(userId).ConnectSessions().GetConnectSession(sessionId) }
            onResult(
                if ((response as? Api.Response.Success)?.result?.isFinished == true) ConnectSessionResult.Finished
                else ConnectSessionResult.InProgress(sessionId)
            )
        }
    }
}

/** Registers the manager on [activity]; call it before the activity is started (in onCreate). */
fun registerConnectSessionManager(
    activity: ComponentActivity,
    onResult: (ConnectSessionResult) -> Unit,
): ConnectSessionManager = ConnectSessionManager(activity, onResult)

@JvmName("registerConnectSessionManagerOn")
fun ComponentActivity.registerConnectSessionManager(
    onResult: (ConnectSessionResult) -> Unit,
): ConnectSessionManager = ConnectSessionManager(this, onResult)
