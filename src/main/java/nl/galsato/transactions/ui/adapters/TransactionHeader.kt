/*
 * Text, text colour and background colour of one year header row.
 */
package nl.galsato.transactions.ui.adapters

import androidx.annotation.ColorInt

class TransactionHeader(
    val text: String,
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int
)
