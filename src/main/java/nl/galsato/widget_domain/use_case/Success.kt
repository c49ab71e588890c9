package nl.galsato.widget_domain.use_case

import org.joda.time.DateTime

/**
 * Last power and gas usage of an address, as shown in the usage widget.
 *
 * Power and gas are shown by default; [eanPower] and [eanGas] are optional.
 */
data class Success(
    val address: String,
    val addressId: String,
    val date: DateTime,
    val powerPrimaryValue: String,
    val powerSecondaryValue: String,
    val gasPrimaryValue: String,
    val gasSecondaryValue: String,
    val showPower: Boolean = true,
    val eanPower: String? = null,
    val showGas: Boolean = true,
    val eanGas: String? = null,
    val totalCost: Float,
) : LastUsageResult
