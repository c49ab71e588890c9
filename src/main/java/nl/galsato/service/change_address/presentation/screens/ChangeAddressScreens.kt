/*
 * Lists the change-address flow's screens, each paired with its navigation route string.
 */
package nl.galsato.service.change_address.presentation.screens

enum class ChangeAddressScreens(val route: String) {
    Start("start"),
    KeyTransfer("key_transfer"),
    NewAddress("new_address"),
    MeteringPoints("metering_points"),
    Result("result"),
    Error("error"),
    EanInfo("ean_info"),
}
