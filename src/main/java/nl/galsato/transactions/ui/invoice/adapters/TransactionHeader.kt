/*
 * Label plus text and background color ints for one section header.
 */
package nl.galsato.transactions.ui.invoice.adapters

class TransactionHeader(val text: String, val textColor: Int, val backgroundColor: Int)
