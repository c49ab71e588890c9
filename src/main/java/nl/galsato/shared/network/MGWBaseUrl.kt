/*
 * Dagger qualifier that tells the gateway base URL String apart from other String bindings.
 */
package nl.galsato.shared.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MGWBaseUrl
