package nl.galsato.chat.network.models

/**
 * Output object containing the parts of the conversation output
 */
class Output {
    /**
     * Output ID
     */
    var outputId: Int = 0

    /**
     * KBA ID
     */
    var kbaId: Int = 0

    /**
     * Dialog path
     */
    var dialogPath: String? = null

    /**
     * Interaction value
     */
    var interactionValue: String? = null

    /**
     * FAQ question
     */
    var faqQuestion: String? = null

    /**
     * Is this output the default output
     */
    var isDefault: Boolean = false

    /**
     * All output parts
     * @see OutputPart
     */
    var outputParts: Array<OutputPart> = emptyArray()

    /**
     * kba categories
     */
    var kbaCategories: List<Int> = emptyList()

}
