/*
 * Encrypts a password with an AES key held in the Android keystore and returns "iv:ciphertext",
 * both Base64. It loads the keystore, reuses the key under the alias or first generates one, then
 * lets the cipher pick the IV. DecodePasswordImpl splits this output on the colon and decrypts it
 * with the same alias.
 */
package nl.galsato.login_domain.use_case.account.impl

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

import kotlinx.coroutines.withContext

import nl.galsato.login_domain.di.CipherAPI23
import nl.galsato.login_domain.di.KeyAliasAPI23
import nl.galsato.login_domain.use_case.account.EncodePassword
import nl.galsato.shared.DispatcherProvider

class EncodePasswordImpl
@Inject constructor(
    private val keyStore: KeyStore,
    @CipherAPI23 private val cipher: Cipher,
    @KeyAliasAPI23 private val keyAlias: String,
    private val dispatcherProvider: DispatcherProvider
) : EncodePassword {

    override suspend fun invoke(password: String): String {
        // The keystore must be loaded before containsAlias or getKey can be used.
        withContext(dispatcherProvider.io){ keyStore.load(null) }
        // The key is created only the first time; later calls reuse it so earlier ciphertexts stay
        // decryptable.
        val secretKey =
            if (keyStore.containsAlias(keyAlias)) {
                getSecretKey()
            } else {
                val keyGenParams = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    // GCM with no padding must match the cipher injected as cipher, or init
                    // rejects the key.
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    // With no user authentication, the key can be used without the user unlocking
                    // the device.
                    setUserAuthenticationRequired(false)
                    // setInvalidatedByBiometricEnrollment exists only from Android N, hence the
                    // version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setInvalidatedByBiometricEnrollment(false)
                    }
                }.build()
                generateSecretKey(keyGenParams)
                getSecretKey()
            }
        // No IV is passed, so the cipher generates a fresh one, which is read back from cipher.iv
        // below.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // The IV is written first because decryption needs it to set up the cipher.
        val commaDelimitedIVAndEncodedData =
            Base64.encodeToString(cipher.iv, 0) + ':' + Base64.encodeToString(
                cipher.doFinal(
                    password.encodeToByteArray()
                ), 0
            )
        return commaDelimitedIVAndEncodedData
    }

    private fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec) {
        // Generating through the AndroidKeyStore provider stores the key under the spec's alias,
        // so getSecretKey can find it afterwards.
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
        )
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    private fun getSecretKey(): SecretKey =
        keyStore.getKey(keyAlias, null) as SecretKey
}
