package nl.galsato.costcalculator.data.tariff.model

/** If a tariff should be used to calculate costs of fed-in energy. */
enum class UseForFeedIn {
    Only,
    /**
     * Also puts the tariff into both the consumption and the feed-in lists.
     */
    Also,
    No, // default
}
