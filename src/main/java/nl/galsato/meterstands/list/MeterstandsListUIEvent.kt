/*
 * One-shot outcomes of deleting a reading, which the list fragment reacts to.
 */
package nl.galsato.meterstands.list

sealed interface MeterstandsListUIEvent {
    object Removed: MeterstandsListUIEvent
    object RemoveFailed: MeterstandsListUIEvent
}
