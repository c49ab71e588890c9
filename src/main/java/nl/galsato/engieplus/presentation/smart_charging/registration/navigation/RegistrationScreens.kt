/*
 * Pairs each registration screen with a fixed route string, including separate Required,
 * NotSupported and failure variants of several steps.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.navigation

enum class RegistrationScreens(val route: String) {
    CarType("car_type"),
    CarTypeNotSupported("car_type_not_supported"),
    ChargingStation("charging_station"),
    ChargingStationRequired("charging_station_required"),
    /**
     * Both smart meter permission routes use isma rather than the constant name.
     */
    SmartMeterPermission("isma"),
    SmartMeterPermissionRequired("isma_required"),
    AddressSelection("address_selection"),
    TermsRequired("terms_required"),
    AddressSelectionRequired("address_selection_required"),
    AccountCouldNotBeCreated("account_failed")
}
