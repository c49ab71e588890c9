/*
 * Root type for the states a usage widget result can take.
 */
package nl.galsato.widget_domain.use_case

sealed interface LastUsageResult
