package nl.galsato.login_presentation.landing.ui

// Default content type for list items: none.
internal val simpleLoginDefaultContentType: (Any?) -> Any? = { null }
