package nl.galsato.contract_extension

/**
 * Sealed, so a `when` over it can be exhaustive without an else branch.
 */
public sealed interface ContractOfferResult {
    /**
     * Singletons that carry no data.
     */
    public object NoAction : ContractOfferResult

    public object ShowContact : ContractOfferResult
}
