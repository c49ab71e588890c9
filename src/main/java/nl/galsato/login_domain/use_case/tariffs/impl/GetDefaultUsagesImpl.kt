/*
 * Builds a prospect's default tariffs and usages from a remote config object read on each call:
 * the three prices are copied as they are, power usage is picked by household size and gas usage
 * by property type.
 */
package nl.galsato.login_domain.use_case.tariffs.impl

import nl.galsato.login_domain.model.DefaultUsages
import nl.galsato.login_domain.model.PropertyType
import nl.galsato.login_domain.model.RemoteConfigProspectTariffs
import nl.galsato.login_domain.model.RemoteConfigProspectTariffsNumberOfUsers
import nl.galsato.login_domain.model.RemoteConfigProspectTariffsPropertyType
import nl.galsato.login_domain.use_case.tariffs.GetDefaultUsages
import nl.galsato.shared.tools.RConfigHelper

class GetDefaultUsagesImpl : GetDefaultUsages {
    override operator fun invoke(numberOfPersons: Int, propertyType: PropertyType): DefaultUsages {
        val remoteConfig =
            RConfigHelper.getRemoteConfig("prospect_tarrifs", RemoteConfigProspectTariffs::class.java)
        return DefaultUsages(
            remoteConfig.prices.gasTariff,
            remoteConfig.prices.normalTariff,
            remoteConfig.prices.lowTariff,
            remoteConfig.numberUsers.mapToPowerUsage(numberOfPersons),
            remoteConfig.propertyType.mapToGasUsage(propertyType)
        )
    }

    /**
     * Counts 1 to 4 get their own field, and any other count falls to fiveUsers, so 0, -2 and 7
     * persons all get fiveUsers.
     */
    private fun RemoteConfigProspectTariffsNumberOfUsers.mapToPowerUsage(numberOfUsers: Int): Int {
        return when (numberOfUsers) {
            1 -> oneUser
            2 -> twoUsers
            3 -> threeUsers
            4 -> fourUsers
            else -> fiveUsers
        }
    }

    private fun RemoteConfigProspectTariffsPropertyType.mapToGasUsage(propertyType: PropertyType): Int {
        // This when has no else branch, so a new PropertyType value will not compile until it gets
        // a branch here.
        return when (propertyType) {
            PropertyType.Flat -> flat
            PropertyType.House -> house
            PropertyType.TwoUnderOneRoof -> twoUnderOneRoof
            PropertyType.Corner -> corner
            PropertyType.Detached -> detached
        }
    }
}
