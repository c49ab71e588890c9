/*
 * Zero-argument callback that asks the system UI controller to draw dark status-bar content.
 */
package nl.galsato.advice.homescan.energyscan

import com.google.accompanist.systemuicontroller.SystemUiController

class Step1SetDarkStatusBar(
    private val uiController: SystemUiController
) :
    Function0<Unit> {
    override fun invoke() {
        // Dark content means dark status-bar icons, which suit a light background.
        uiController.statusBarDarkContentEnabled = true
    }
}
