/*
 * Groups the string name constants for two screens in one object.
 */
package nl.galsato.compose.ui

object Screens {
    object AppLinkExplainer {
        const val name: String = "app_links_explainer"
    }

    object AppLinkSettings {
        const val name: String = "app_links_settings"
    }
}
