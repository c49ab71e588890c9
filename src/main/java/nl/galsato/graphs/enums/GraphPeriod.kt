/*
 * Enumerates four graph periods, declared from DAILY through YEARLY.
 */
package nl.galsato.graphs.enums

enum class GraphPeriod {
    DAILY, WEEKLY, MONTHLY, YEARLY
}
