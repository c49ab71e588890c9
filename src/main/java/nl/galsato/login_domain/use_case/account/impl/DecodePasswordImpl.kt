/*
 * Decrypts a stored password string of the form "iv:ciphertext", both parts Base64, from the
 * Android keystore. It tries the GCM cipher and key first, then the second cipher and key with a
 * plain IV spec, and returns an empty string if both fail. The keystore must be loaded before any
 * key is read.
 */
package nl.galsato.login_domain.use_case.account.impl

import android.util.Base64

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

import kotlinx.coroutines.withContext

import nl.galsato.login_domain.di.CipherAPI1
import nl.galsato.login_domain.di.CipherAPI23
import nl.galsato.login_domain.di.KeyAliasAPI1
import nl.galsato.login_domain.di.KeyAliasAPI23
import nl.galsato.login_domain.use_case.account.DecodePassword
import nl.galsato.shared.DispatcherProvider

class DecodePasswordImpl
@Inject constructor(
    private val keyStore: KeyStore,
    @CipherAPI1 private val cipherAPI1: Cipher,
    @CipherAPI23 private val cipherAPI23: Cipher,
    @KeyAliasAPI1 private val keyAliasAPI1: String,
    @KeyAliasAPI23 private val keyAliasAPI23: String,
    private val dispatcherProvider: DispatcherProvider
) : DecodePassword {

    override suspend fun invoke(base64Encoded: String): String {
        // Loading the keystore happens on the IO dispatcher, and it must run before getSecretKey
        // can read keys.
        withContext(dispatcherProvider.io){ keyStore.load(null) }
        // Input without a colon throws here, outside the try blocks, so the empty-string fallback
        // does not cover it.
        val split = base64Encoded.split(":")
        val iv = Base64.decode(split[0], 0)
        val cipherText = Base64.decode(split[1], 0)
        return try {
            // The 128-bit tag length must match what the cipher produced at encryption time, or
            // doFinal fails authentication.
            cipherAPI23.init(Cipher.DECRYPT_MODE, getSecretKey(keyAliasAPI23), GCMParameterSpec(128, iv))
            cipherAPI23.doFinal(cipherText).decodeToString()
        } catch (e: Exception) {
            // Any failure in the GCM path, such as a missing alias or a bad tag, falls through to
            // the second cipher and key.
            return try {
                cipherAPI1.init(Cipher.DECRYPT_MODE, getSecretKey(keyAliasAPI1), IvParameterSpec(iv))
                cipherAPI1.doFinal(cipherText).decodeToString()
            } catch (e: Exception) {
                return ""
            }
        }
    }

    private fun getSecretKey(alias: String): SecretKey =
        keyStore.getKey(alias, null) as SecretKey
}
