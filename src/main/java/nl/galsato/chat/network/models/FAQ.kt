package nl.galsato.chat.network.models

/**
 * One FAQ entry of a DigitalCX category or answer.
 */
data class FAQ(val id: Int, val question: String?)
