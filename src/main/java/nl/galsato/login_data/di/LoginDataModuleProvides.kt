/*
 * Builds the login network services and two repositories that need manual construction. Each
 * Retrofit interface is created from an MGW Retrofit instance. The unscoped methods run again on
 * every injection and produce a fresh object each time. The account repository is a singleton that
 * wraps the injected AccountManager.
 */
package nl.galsato.login_data.di

import android.accounts.AccountManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.galsato.login_data.network.AuthenticatedPassword
import nl.galsato.login_data.network.Authentication
import nl.galsato.login_data.network.Password
import nl.galsato.login_data.network.Registration
import nl.galsato.login_data.network.VerificationApi
import nl.galsato.login_data.repository.AccountRepositoryUsingAccountManager
import nl.galsato.login_data.repository.VerificationRepositoryImpl
import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.repository.VerificationRepository
import nl.galsato.shared.network.MGW

@Module
class LoginDataModuleProvides {

    @Provides
    @Singleton
    fun provideAccountRepo(accountManager: AccountManager): AccountRepository {
        return AccountRepositoryUsingAccountManager(accountManager)
    }

    @Provides
    fun provideRegistration(): Registration {
        return MGW.getRetrofit(false).create(Registration::class.java)
    }

    @Provides
    fun provideAuthentication(): Authentication {
        return MGW.getRetrofit(false).create(Authentication::class.java)
    }

    @Provides
    fun providePasswordApi(): Password {
        return MGW.getRetrofit(false).create(Password::class.java)
    }

    @Provides
    fun provideAuthenticatedPasswordApi(): AuthenticatedPassword {
        // Uses the no-argument getRetrofit overload, unlike the three services above, which pass
        // false.
        return MGW.getRetrofit().create(AuthenticatedPassword::class.java)
    }

    @Provides
    fun providesVerificationApi(): VerificationApi {
        return MGW.getRetrofit().create(VerificationApi::class.java)
    }

    @Provides
    fun providesVerificationRepository(api: VerificationApi): VerificationRepository {
        // The VerificationApi argument is supplied by providesVerificationApi in this module.
        return VerificationRepositoryImpl(api)
    }
}
