/*
 * One meter reading for an EAN, with helpers that turn its numeric source into Dutch text and its
 * date into day-first order.
 */
package nl.galsato.shared.persistance.entities

class MeterStand(var ean: String, var type: String, var name: String, var sequence: Int, var date: String, var source: Int, var value: Int) {
    fun getSourceLabel(): String {
        // Only codes 1 to 4 have labels; any other value, 0 included, gives the unknown-source
        // text.
        return when (source) {
            1 -> "Fysieke opname"
            2 -> "Berekend door leverancier"
            3 -> "Ingevoerd door u"
            4 -> "Stand is uitgelezen"
            else -> "Onbekende bron"
        }
    }
    // Turns a yyyy-MM-dd date into dd-MM-yyyy
    fun getDateLabel(): String {
        val from = "(\\d{4})-(\\d{2})-(\\d{2})"
        // Back-references put the captured day, month and year in reverse order; the pattern is
        // unanchored, so every match is rewritten and text that does not match stays as it is.
        val to = "$3-$2-$1"
        val reg = from.toRegex()
        return date.replace(reg, to)
    }
}
