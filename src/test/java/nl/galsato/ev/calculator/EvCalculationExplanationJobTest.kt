/*
 * Writes Remote Config values to a temporary JSON file and points FirebaseRemoteConfig at it
 * through its values-file system property. It then activates those values, opens the explanation
 * activity, and finds Dutch text nodes whose figures follow from the ev_calculator prices in that
 * file.
 */
package nl.galsato.ev.calculator

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "How do we calculate this?": the formula and the CO2 figures come from Remote Config's ev_calculator prices. */
@RunWith(RobolectricTestRunner::class)
class EvCalculationExplanationJobTest {

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theExplanationShowsThePricesFromRemoteConfig() {
        // The values file is temporary and is deleted when the JVM exits.
        val values = File.createTempFile("remoteconfig", ".json").apply { deleteOnExit() }
        val link = "\"https://example.org\""
        values.writeText(
            """{"ev_calculator": {"benzine": {"price": 2.12, "distance": 18.0, "co2": 200},
            "diesel": {"price": 1.8, "distance": 20.0, "co2": 230}, "electric": {"price": 0.55, "distance": 5.46, "co2": 60},
            "links": {"pumpPrices": $link, "publicCharging": $link, "co2Emission": $link, "usagemonitorCars": $link,
            "usageElectricCars": $link, "extraTipLink": $link}}}"""
        )
        // The path is set before fetchAndActivate is called and before the activity is built.
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val intent = EvCalculationExplanationActivity.getStartIntent(ApplicationProvider.getApplicationContext(), 12000)
        Robolectric.buildActivity(EvCalculationExplanationActivity::class.java, intent).setup()
        // 5.46 is the electric distance from the JSON, shown with a decimal comma.
        compose.onNodeWithText("Op 1 kWh kun je dus 5,46 km rijden", substring = true).assertExists()
        // 0.55 euro per kWh divided by 5.46 km per kWh is about 0.1007 euro per km, shown as 0,1.
        compose.onNodeWithText("kost een kilometer elektrisch rijden dus 0,1 euro", substring = true).assertExists()
        // 60 and 230 are the electric and diesel co2 values from the JSON.
        compose.onNodeWithText("Laden groen-grijs mix: 60 gram CO2 per km", substring = true).assertExists()
        compose.onNodeWithText("Diesel: 230 gram CO2 per km", substring = true).assertExists()
    }
}
