/*
 * Route strings for the two user-removal destinations the navigation graph registers.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove.navigation

enum class RemoveUserScreens(val route: String) {
    StartRemoveUser("start_remove_user"),
    RemoveUserStatus("remove_user_status");
}
