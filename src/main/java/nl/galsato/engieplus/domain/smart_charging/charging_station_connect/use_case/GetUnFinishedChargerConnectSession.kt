/*
 * Contract for a suspend lookup that returns a session string or null.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case

interface GetUnFinishedChargerConnectSession {
    suspend operator fun invoke(): String?
}
