/*
 * Sealed: implementations share this module and package, so when-checks can be exhaustive.
 */
package nl.galsato.insight.presentation.editor

sealed interface InsightEditAction
