/*
 * A stateless singleton action, so every use refers to one instance.
 */
package nl.galsato.insight.presentation.editor

object GoBack: InsightEditAction
