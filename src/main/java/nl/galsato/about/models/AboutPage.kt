package nl.galsato.about.models

import nl.galsato.shared.models.RemoteButton

/**
 * One about page, read from the remote config JSON "about_page_N": a title, a text and an
 * optional button with a link.
 */
data class AboutPage(
    val title: String? = null,
    val text: String? = null,
    val button: RemoteButton? = null
)
