/*
 * Binds GetRecaptchaToken to GetRecaptchaTokenImpl as a singleton, so all injections in the
 * component share one instance.
 */
package nl.galsato.login_domain.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.account.impl.GetRecaptchaTokenImpl

@Module
abstract class FlavorBindings {
    @Singleton
    @Binds
    abstract fun bindRecaptcha(impl: GetRecaptchaTokenImpl): GetRecaptchaToken
}
