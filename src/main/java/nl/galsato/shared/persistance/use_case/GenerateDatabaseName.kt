/*
 * Builds a database name from the URL-encoded account name, cut to 100 characters, plus a
 * time-based suffix.
 */
package nl.galsato.shared.persistance.use_case

import java.net.URLEncoder
import nl.galsato.shared.account.models.GALSATOAccount

class GenerateDatabaseName {

    operator fun invoke(account: GALSATOAccount): String {
        // The suffix is the last six digits of the current milliseconds, for example ...123456
        // gives 123456.
        val timediff = System.currentTimeMillis().toString().takeLast(6)
        val accountID = URLEncoder.encode(
            account.name,
            "utf-8"
        )
        val maxLength = 100
        val namePrefix = accountID.take(maxLength)
        return "$namePrefix-$timediff"
    }
}
