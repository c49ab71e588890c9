/*
 * The navigation routes of the manage-vehicle flow, as a closed set. Each object holds a route
 * pattern, and the objects with placeholders have routeFor to build a concrete route.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.navigation

sealed class ManageVehicleScreens(val route: String) {
    data object ManageVehicleHome :
        ManageVehicleScreens("manage_vehicle_home?vehicleId={vehicleId}") {
        fun routeFor(vehicleId: String?) = "manage_vehicle_home?vehicleId=$vehicleId"
    }

    data object StartNewVehicleConnection : ManageVehicleScreens("start_new_vehicle_connection")
    data object VehicleCouldNotBeRemoved : ManageVehicleScreens("vehicle_could_not_be_removed")
    /**
     * For example, routeFor("42") gives "change_vehicle/42", and the {carId} segment becomes the
     * "carId" argument.
     */
    data object ChangeVehicle : ManageVehicleScreens("change_vehicle/{carId}") {
        fun routeFor(carId: String) = "change_vehicle/$carId"
    }
}
