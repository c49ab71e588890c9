/*
 * Stateless singleton result meaning usage data is not yet available.
 */
package nl.galsato.widget_domain.use_case

object Loading : LastUsageResult
