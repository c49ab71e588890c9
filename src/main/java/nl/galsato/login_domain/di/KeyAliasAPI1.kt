/*
 * Qualifier keeping this String key alias apart from other String bindings.
 */
package nl.galsato.login_domain.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class KeyAliasAPI1
