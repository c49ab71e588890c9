/*
 * Actions the remove-user screens send up to their hosting activity.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

sealed interface RemoveUserAction {
	data object RemoveUser : RemoveUserAction
	data object Cancel : RemoveUserAction
	data object ToGALSATOPlusHome : RemoveUserAction
}
