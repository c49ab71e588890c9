/*
 * Enumerates four calibration states, from NotStarted through Complete, plus NoSession.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

enum class WeldatorCalibrationState {
    NotStarted, InProgress, Complete, NoSession
}
