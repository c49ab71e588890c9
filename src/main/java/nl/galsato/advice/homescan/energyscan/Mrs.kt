/*
 * Singleton Pronoun whose serialize always returns the fixed text "Mrs.".
 */
package nl.galsato.advice.homescan.energyscan

object Mrs : Pronoun {
    override fun serialize(): String {
        return "Mrs."
    }
}
