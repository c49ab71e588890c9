/*
 * Groups an overall visibility flag with three per-card settings: home, video and call.
 */
package nl.galsato.advice.homescan

data class HomeScanSettings(
    val visible: Boolean,
    val home: HomeScanSetting,
    val video: HomeScanSetting,
    val call: HomeScanSetting,
)
