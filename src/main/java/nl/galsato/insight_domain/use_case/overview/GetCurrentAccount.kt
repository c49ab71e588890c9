/*
 * Use case contract streaming the current Android account as non-null values.
 */
package nl.galsato.insight_domain.use_case.overview

import android.accounts.Account
import kotlinx.coroutines.flow.Flow

interface GetCurrentAccount {
    operator fun invoke(): Flow<Account>
}
