/*
 * Two singleton states, Idle and Typing; because the interface is sealed, a when over it can be
 * exhaustive.
 */
package nl.galsato.seamlysdk.model

sealed interface ParticipantInteraction {
    object Idle : ParticipantInteraction
    object Typing : ParticipantInteraction
}
