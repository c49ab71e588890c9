package nl.galsato.ev.chargingstation.pass.remoteconfig

/**
 * Remote config "ev_lead_charge_card": the most charge cards and droplets one request may ask for.
 */
data class RemoteConfigEvLeadChargeCard(
    val maxAmountOfCards: Int,
    val maxAmountOfDroplets: Int,
)
