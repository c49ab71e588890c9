/*
 * Lists the insight item kinds, each with a fixed integer id. It maps a raw id back to its kind
 * and returns null for any id it does not know.
 */
package nl.galsato.insight_domain.model

enum class InsightItemType(val id: Int) {
    OVERVIEW(id = 0),
    USAGE(id = 1),
    EXTENSION_OFFER(id = 2),
    DEPOSIT_PREDICTION(id = 3),
    DEPOSIT(id = 4),
    COMPARE(id = 5),
    EV_LEAD(id = 6),
    ROOF_SCAN(id = 7),
    CONTRACT_OFFER(id = 9),
    CHARGING_SESSION(id = 10),
    MER(id = 11),
    SMART_CHARGING_TEASER(id = 12),
    CURRENT_CONTRACT_DETAILS_MISSING(id = 13);

    companion object {
        /**
         * Every id is written twice, once in the constructor and again in this when, so a new kind
         * must be added in both places. For example, fromId(8) and fromId(14) both return null.
         */
        fun fromId(id: Int): InsightItemType? = when (id) {
            0 -> OVERVIEW
            1 -> USAGE
            2 -> EXTENSION_OFFER
            3 -> DEPOSIT_PREDICTION
            4 -> DEPOSIT
            5 -> COMPARE
            6 -> EV_LEAD
            7 -> ROOF_SCAN
            9 -> CONTRACT_OFFER // 8 is not used
            10 -> CHARGING_SESSION
            11 -> MER
            12 -> SMART_CHARGING_TEASER
            13 -> CURRENT_CONTRACT_DETAILS_MISSING
            else -> null
        }
    }
}
