/*
 * Holds one bank a payer can pick, with an optional drawable icon.
 */
package nl.galsato.transactions.domain.model

import androidx.annotation.DrawableRes

data class IDealBank(
	val id: String,
	val name: String,
	@DrawableRes val icon: Int? = null
)
