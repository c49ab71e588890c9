/*
 * Names the three scan cards, each mapped to its own image and texts in HomeScanCard.
 */
package nl.galsato.advice.homescan

enum class HomeScanCardType {
    EnergyScan,
    HomeScan,
    SavingsScan
}
