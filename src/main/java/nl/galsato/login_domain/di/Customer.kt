/*
 * Qualifier selecting the client CheckCredentials binding over the prospect one.
 */
package nl.galsato.login_domain.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Customer
