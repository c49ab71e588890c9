/*
 * Kinds of measure link, each paired with its lowercase string value.
 */
package nl.galsato.advice.measures

enum class MeasureLinkType(val value: String) {
    ACTION("action"),
    TIP("tip"),
    USP("usp"),
    SOLAR("solar")
}
