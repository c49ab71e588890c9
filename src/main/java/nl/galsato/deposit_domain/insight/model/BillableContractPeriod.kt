/*
 * Pairs a contract's reassignable connections with the months that can be billed.
 */
package nl.galsato.deposit_domain.insight.model

import org.joda.time.DateTime

data class BillableContractPeriod(
    var connections: List<Connection>,
    val billableMonths: List<DateTime>
)
