/*
 * Holds the route strings that the navigation graph uses to identify each vehicle-connect
 * destination.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.navigation

enum class VehicleConnectScreens(val route: String) {
    StartVehicleConnection(route = "start_vehicle_connection"),
    VehicleConnectStatus(route = "vehicle_connect_status"),
}
