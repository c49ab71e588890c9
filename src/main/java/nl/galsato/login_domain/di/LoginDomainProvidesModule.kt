/*
 * Supplies objects built by hand rather than by injection: no-argument validator and default-usage
 * implementations, the Android keystore, two AES Cipher transformations and two key alias strings.
 * Qualifiers separate the Cipher and String results that share a type.
 */
package nl.galsato.login_domain.di

import dagger.Module
import dagger.Provides

import java.security.KeyStore

import javax.crypto.Cipher
import javax.inject.Singleton

import nl.galsato.login_domain.use_case.client.ValidateCustomerId
import nl.galsato.login_domain.use_case.client.ValidateHouseNumber
import nl.galsato.login_domain.use_case.client.ValidateUsername
import nl.galsato.login_domain.use_case.client.ValidateZipCode
import nl.galsato.login_domain.use_case.client.impl.ValidateCustomerIdImpl
import nl.galsato.login_domain.use_case.client.impl.ValidateHouseNumberImpl
import nl.galsato.login_domain.use_case.client.impl.ValidateUsernameImpl
import nl.galsato.login_domain.use_case.client.impl.ValidateZipCodeImpl
import nl.galsato.login_domain.use_case.tariffs.GetDefaultUsages
import nl.galsato.login_domain.use_case.tariffs.impl.GetDefaultUsagesImpl
import nl.galsato.login_domain.use_case.validation.ValidateEmailAddress
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_domain.use_case.validation.impl.ValidateEmailAddressImpl
import nl.galsato.login_domain.use_case.validation.impl.ValidatePasswordImpl

@Module
class LoginDomainProvidesModule {

    @Provides
    fun provideBindValidatePassword(): ValidatePassword = ValidatePasswordImpl()

    @Provides
    fun provideBindValidateEmailAddress(): ValidateEmailAddress =
        ValidateEmailAddressImpl()

    @Provides
    fun provideValidateCustomerId(): ValidateCustomerId = ValidateCustomerIdImpl()

    @Provides
    fun provideValidateZipCode(): ValidateZipCode =
        ValidateZipCodeImpl()

    @Provides
    fun provideValidateHouseNumber(): ValidateHouseNumber =
        ValidateHouseNumberImpl()

    @Provides
    fun provideValidateUsername(): ValidateUsername =
        ValidateUsernameImpl()

    @Provides
    fun provideGetDefaultUsages(): GetDefaultUsages =
        GetDefaultUsagesImpl()

    /**
     * getInstance returns an unloaded KeyStore, and callers must call load before reading entries.
     * The singleton scope shares this one object.
     */
    @Provides
    @Singleton
    fun provideKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore")

    /**
     * Unscoped, so each injection gets its own Cipher. A Cipher keeps its mode and key after init,
     * and a shared one would carry that state between callers.
     */
    @Provides
    @CipherAPI23
    fun provideCipherAPI23(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")

    /**
     * Cipher.getInstance throws at injection time if no installed provider supports this
     * transformation, so the failure shows up when the consumer is built.
     */
    @Provides
    @CipherAPI1
    fun provideCipherAPI1(): Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    /**
     * Both aliases are plain Strings, so only the qualifiers keep Dagger from reporting duplicate
     * String bindings.
     */
    @Provides
    @Singleton
    @KeyAliasAPI1
    fun provideKeyAliasAPI1(): String = "nl.galsato.password"

    @Provides
    @Singleton
    @KeyAliasAPI23
    fun provideKeyAliasAPI23(): String = "nl.galsato.password.api23"
}
