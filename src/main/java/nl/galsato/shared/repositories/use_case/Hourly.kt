/*
 * Dagger qualifier that selects the per-hour CalculateCost binding.
 */
package nl.galsato.shared.repositories.use_case

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Hourly
