package nl.galsato.shared.models

/**
 * Both the label and the link target are required and non-null.
 */
data class RemoteButton(
        val text: String, // What to show for the button text
        val link: String // Where to go when the button is pressed
)
