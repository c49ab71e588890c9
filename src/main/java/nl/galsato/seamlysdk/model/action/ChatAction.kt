/*
 * Sealed marker for chat actions, so a when over them can be exhaustive.
 */
package nl.galsato.seamlysdk.model.action

sealed interface ChatAction
