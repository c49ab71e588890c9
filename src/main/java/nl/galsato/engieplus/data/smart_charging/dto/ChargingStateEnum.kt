package nl.galsato.engieplus.data.smart_charging.dto

/**
 * FAST_CHARGING is documented as the same as charging, so checks for an active charge should
 * accept both.
 */
enum class ChargingStateEnum {
    /**
     * Active charging state
     */
    CHARGING,

    /**
     * Charging Completed
     */
    FULLY_CHARGED,

    /**
     * Cable Unplugged
     */
    CHARGER_DISCONNECTED,

    /**
     * Cannot get the session state out of the request
     */
    UNKNOWN,

    /**
     * Charging at fast speed, same as charging
     */
    FAST_CHARGING,

    /**
     * A charging session fails to charge
     */
    FAILED,

    /**
     * The Vehicle doesn't have charging sessions
     */
    NO_SESSIONS
}
