/*
 * Value pairing an outage id with its message; equality compares both fields.
 */
package nl.galsato.insight.item

data class OutageItem(val id: String, val message: String)
