/*
 * Three-way answer to whether the current contract's end date is known.
 */
package nl.galsato.contract_extension.model

enum class CurrentContractEndDateKnown {
    Yes,
    No,
    NoEndDate
}
