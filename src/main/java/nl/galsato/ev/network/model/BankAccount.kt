/*
 * Holds the IBAN and holder name that a charge card request carries.
 */
package nl.galsato.ev.network.model

data class BankAccount(val iban: String, val holderFullName: String)
