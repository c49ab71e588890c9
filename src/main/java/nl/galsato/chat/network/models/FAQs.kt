package nl.galsato.chat.network.models

/**
 * A response object for FAQs.
 * This object contains the result of FAQs.
 */
class FAQs {

    /**
     * The array of faqs.
     */
    var result: Array<FAQ> = emptyArray()
}
