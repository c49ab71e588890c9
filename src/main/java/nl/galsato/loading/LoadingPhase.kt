/*
 * Lists the loading stages as enum constants, in declaration order.
 */
package nl.galsato.loading

enum class LoadingPhase {
	Contracts,
	Approvals,
	Readings,
	P4Statuses,
	Consumptions,
	EstimationCosts,
	AddressMetaData,
	SmartCharging,
}
