/*
 * Fixed values for iDEAL payments: the currency code, the country name and a lookup from bank
 * identifier codes to drawable icons.
 */
package nl.galsato.transactions.data

import nl.galsato.R

object IDealConstants {

    const val CURRENCY = "EUR"
    const val COUNTRY = "Nederland"

    /**
     * Several codes share one icon, for example both Revolut codes, so the map cannot be reversed
     * to a single code; get returns null for any code not listed.
     */
    val BANK_ICON_MAP = mapOf(
        "ABNANL2A" to R.drawable.ic_bank_abn_amro,
        "ASNBNL21" to R.drawable.ic_bank_asn,
        "BUNQNL2A" to R.drawable.ic_bank_bunq,
        "INGBNL2A" to R.drawable.ic_bank_ing_png,
        "KNABNL2H" to R.drawable.ic_bank_knab,
        "RABONL2U" to R.drawable.ic_bank_rabo,
        "RBRBNL21" to R.drawable.ic_bank_regiobank,
        "REVOGB2L" to R.drawable.ic_bank_revolut,
        "REVOLT21" to R.drawable.ic_bank_revolut,
        "NTSBDEB1" to R.drawable.ic_bank_n26,
        "SNSBNL2A" to R.drawable.ic_bank_sns_png,
        "TRIONL2U" to R.drawable.ic_bank_triodos,
        "FVLBNL22" to R.drawable.ic_bank_van_lanschot,
        "YOURNL2A" to R.drawable.ic_bank_yoursafe,
        "BITSNL2A" to R.drawable.ic_bank_yoursafe,
    )
}
