/*
 * Singleton Pronoun whose serialize always returns the fixed text "Mr.".
 */
package nl.galsato.advice.homescan.energyscan

object Mr : Pronoun {
    override fun serialize(): String {
        return "Mr."
    }
}
