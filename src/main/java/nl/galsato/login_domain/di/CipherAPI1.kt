/*
 * Qualifier separating the AES/CBC Cipher binding from the AES/GCM one.
 */
package nl.galsato.login_domain.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CipherAPI1
