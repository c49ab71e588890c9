package nl.galsato.chat.network.models

/**
 * Links from an output part
 */
class Link {
    /**
     * Link ID
     */
    var id: Int = 0

    /**
     * Link text
     */
    var text: String = ""

    /**
     * Link url
     */
    var url: String = ""

    /**
     * Link target
     */
    var target = ""
}
