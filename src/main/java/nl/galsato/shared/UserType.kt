/*
 * Lists the two user categories, CLIENT and PROSPECT.
 */
package nl.galsato.shared

enum class UserType {
    CLIENT, PROSPECT
}
