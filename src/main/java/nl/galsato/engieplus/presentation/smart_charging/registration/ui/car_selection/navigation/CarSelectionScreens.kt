/*
 * Builds hyphen-joined, prefixed route strings for the three car-selection destinations.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation

enum class CarSelectionScreens(private  val route: String) {
    CarSelection("car_selection"),
    CarNotListed("car_not_listed"),
    CarNotListedResult("car_not_listed_result");

    /**
     * "reg" gives "reg-car_selection"; an empty prefix still leaves "-car_selection".
     */
    fun withPrefix(prefix: String): String {
        return "$prefix-$route"
    }
}
