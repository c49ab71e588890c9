package nl.galsato.engieplus

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import nl.galsato.AppTestServer
import nl.galsato.engieplus.presentation.home.GALSATOPlusHomeFragment
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.StartVehicleConnect
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.viewmodel.VehicleConnectViewModel
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.SubActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Set-up of the EV part's job tests over the shared harness (AppTestServer): a Hilt activity of
 * the part after AppTestServer.signIn(), its workers, and what the smart-charging API now holds.
 */
object SignedInSmartCharging {

    /**
     * Signs in through AppTestServer, the held customer being invited to the part (Remote Config's
     * galsato_plus_invited_ids), and opens the GALSATO+ tab, where the user starts the part's jobs;
     * returns its activity to take view models from.
     */
    fun signIn(): ComponentActivity {
        val values = File.createTempFile("remoteconfig", ".json").apply { deleteOnExit() }
        values.writeText("""{"galsato_plus_invited_ids": ["K1000001"]}""")
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppTestServer.signIn()
        val tab = SubActivity.getStartIntent(ApplicationProvider.getApplicationContext(), GALSATOPlusHomeFragment::class)
        return Robolectric.buildActivity(SubActivity::class.java, tab).setup().get()
            .also { AppTestServer.idleUntil { it.supportFragmentManager.fragments.isNotEmpty() } }
    }

    /**
     * Links the new car on the page that [connect] opens for it (the browser's visit, then back in
     * the app); returns the flow's view model.
     */
    fun linkNewCar(connect: VehicleConnectActivity): VehicleConnectViewModel {
        val viewModel = ViewModelProvider(connect)[VehicleConnectViewModel::class.java]
        val ids = await { viewModel.state.value.takeIf { it.vehicleId.startsWith("veh-") && it.vehicleId != "veh-1" } }
        connect.handleAction(StartVehicleConnect(ids.userId, ids.vehicleId))
        val page = await { shadowOf(connect).nextStartedActivityForResult?.takeIf { it.intent.data != null } }
        URL(page.intent.dataString).readText()
        shadowOf(connect).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        return viewModel
    }

    /** AppTestServer.idleUntil until [value] gives a result. */
    fun <T : Any> await(value: () -> T?): T {
        var result: T? = null
        AppTestServer.idleUntil(10_000) { result = value(); result != null }
        return result!!
    }

    /** What the smart-charging API now answers to a GET of users/{userId}/[path] for the customer's user. */
    fun weldatorGet(path: String): String {
        val data = JsonParser.parseString(gatewayGet("api/v1/smart-charging/weldator/token").second).asJsonObject["data"].asJsonObject
        return get("api/v1/users/${data["user_id"].asString}/$path", data["token"].asString).second
    }

    /** What the gateway now answers to a GET of [path] for the signed-in customer (status and body). */
    fun gatewayGet(path: String) = get(path, AccountModule.getBearerToken(AccountModule.requireActiveAccount()))

    private fun get(path: String, token: String?): Pair<Int, String> {
        val connection = URL(AppTestServer.server!!.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("ApiKey", "test")
        val code = connection.responseCode
        return code to ((if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() } ?: "")
    }
}
