/*
 * Encrypts a fixed byte string with RSA-OAEP under the public key of the app's own signing
 * certificate and logs it as URL-safe Base64. encrypt only does work on API 28 and up. On those
 * versions getSignature takes the first signer from the package's signing info, and getCertificate
 * parses its bytes as an X.509 certificate to obtain the key.
 */
package nl.galsato.tools

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import nl.galsato.utils.LogUtils
import java.math.BigInteger
import java.security.PublicKey
import javax.crypto.Cipher
import javax.security.cert.X509Certificate

object EncryptUtil {
    fun encrypt(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signature = getSignature(context)

            val publicKey: PublicKey = getCertificate(signature).publicKey

            // OAEP with SHA-512 limits the input per call; for a 2048-bit key at most 256 - 2*64 -
            // 2 = 126 bytes fit.
            val cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-512andMGF1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val secretText = "secrettext".toByteArray()
            val encryptedBytes = cipher.doFinal(secretText)

            val encryptedString =
                Base64.encodeToString(encryptedBytes, Base64.URL_SAFE or Base64.NO_WRAP)

            LogUtils.log("encrypted: $encryptedString")
        }
    }

    private fun getCertificate(signature: Signature): X509Certificate = X509Certificate.getInstance(signature.toByteArray())

    private fun getSignature(context: Context): Signature {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val pack = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = pack.signatures
            // first throws NoSuchElementException when no signer's certificate has this serial
            // number.
            return signatures.first { getCertificate(it).serialNumber == BigInteger.valueOf(2029059941) }
        } else {
            @Suppress("DEPRECATION")
            val pack = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Only the first current signer is used; any further signers are ignored.
            return pack.signingInfo.apkContentsSigners[0]
        }
    }
}
