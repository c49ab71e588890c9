/*
 * One-off view model events that the activity turns into navigation.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

sealed interface RemoveUserEvent {
	data object AccountRemoveRequested : RemoveUserEvent
}
