/*
 * Distinguishes the two bottom-sheet kinds of the request flow, DAY and DAY_PART.
 */
package nl.galsato.advice.homescan.request

enum class HomeScanRequestBottomSheetType {
    DAY, DAY_PART
}
