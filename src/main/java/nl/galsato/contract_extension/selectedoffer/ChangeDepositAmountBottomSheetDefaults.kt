/*
 * Fixed float tuning values that the deposit amount bottom sheet shares.
 */
package nl.galsato.contract_extension.selectedoffer

internal object ChangeDepositAmountBottomSheetDefaults {
    val thumbSpring: Float = 0.3f
    val maxAmount: Float = 1.5f
    val thumbScaleSize: Float = 1.1f
}
