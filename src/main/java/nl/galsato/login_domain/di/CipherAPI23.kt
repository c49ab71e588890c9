/*
 * Qualifier separating the AES/GCM Cipher binding from the AES/CBC one.
 */
package nl.galsato.login_domain.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CipherAPI23
