/*
 * Field-less singleton; it does not implement ChatAction.
 */
package nl.galsato.seamlysdk.model.action

internal object DisableTranslation
