/*
 * Holds one shared color set for drawing the orientation picker.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker

object OrientationPickerDefaults {
    /**
     * Built once, using all of OrientationPickerColors' default values.
     */
    val defaultColors = OrientationPickerColors()
}
