/*
 * Turns each active address from the account repository into two flags that say whether any of its
 * metering points is gas or is electricity.
 */
package nl.galsato.login_domain.use_case.tariffs.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.tariffs.GetMeteringPointTypes
import nl.galsato.login_domain.use_case.tariffs.MeteringPointType

class GetMeteringPointTypesImpl @Inject constructor(private val accountRepository: AccountRepository) :
    GetMeteringPointTypes {
    override operator fun invoke(): Flow<MeteringPointType> {
        return accountRepository.getActiveAddress().map {
            MeteringPointType(
                hasGas = it.meteringPoints.any { mp -> mp.type.first() == 'G' },
                hasPower = it.meteringPoints.any { mp -> mp.type.first() == 'E' })
        }
    }
}
