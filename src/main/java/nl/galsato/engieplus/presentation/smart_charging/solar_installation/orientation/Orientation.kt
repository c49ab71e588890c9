/*
 * Ties eight compass directions to a bearing, a canvas angle (bearing minus 90, wrapping, so North
 * 270f) and Dutch labels, and maps values back to a direction.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation

enum class Orientation(val degrees: Int, val canvasAngle: Float, val text: String, val displayName: String) {
    North(0, 270f, "N", displayName = "Noord"),
    NorthEast(45, 315f, "NO", displayName = "Noordoost"),
    East(90, 0f, "O", displayName = "Oost"),
    SouthEast(135, 45f, "ZO", displayName = "Zuidoost"),
    South(180, 90f, "Z", displayName = "Zuid"),
    SouthWest(225, 135f, "ZW", displayName = "Zuidwest"),
    West(270, 180f, "W", displayName = "West"),
    NorthWest(315, 225f, "NW", displayName = "Noordwest");

    companion object {
        /**
         * first throws when no entry has exactly these degrees, such as 30.
         */
        fun fromDegrees(degrees: Int) = entries.first { it.degrees == degrees }
        /**
         * Yields the first entry whose lower or upper band holds the angle, e.g. 100f falls in
         * South's 90..112 band; 23f lies in no band and gives null.
         */
        fun fromCanvasAngle(canvasAngle: Float) = entries.firstOrNull {
            // An angle of 0 lies at the end of the full circle, so its lower range wraps to 360.
            val firstRange = if (it.canvasAngle == 0f) {
                339.5f..360f
            } else {
                (it.canvasAngle - 20.5f)..it.canvasAngle
            }
            val range = it.canvasAngle..it.canvasAngle + 22f
            canvasAngle in firstRange || canvasAngle in range
        }
    }
}
