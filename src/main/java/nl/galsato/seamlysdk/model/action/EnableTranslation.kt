/*
 * Carries the locale to enable translation for; it is not a ChatAction.
 */
package nl.galsato.seamlysdk.model.action

internal data class EnableTranslation(
    val locale: String,
)
