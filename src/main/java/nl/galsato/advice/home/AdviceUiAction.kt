/*
 * A closed set of four parameterless actions; as data objects, each gets readable toString and
 * equality.
 */
package nl.galsato.advice.home

sealed interface AdviceUiAction {
    data object SavingsScan : AdviceUiAction
    data object HomeScan : AdviceUiAction
    data object EnergyScan : AdviceUiAction
    data object HomeProfile : AdviceUiAction
}
