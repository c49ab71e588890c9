/*
 * Contract for rewriting a charge-settings payload's departure times and time zone.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings

interface FixWeldatorDepartureTimes {
    operator fun invoke(settings: WeldatorChargeSettings): WeldatorChargeSettings
}
