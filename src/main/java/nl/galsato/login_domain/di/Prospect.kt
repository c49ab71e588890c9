/*
 * Runtime-retained javax.inject qualifier annotation that tells apart same-typed injected
 * bindings.
 */
package nl.galsato.login_domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Prospect
