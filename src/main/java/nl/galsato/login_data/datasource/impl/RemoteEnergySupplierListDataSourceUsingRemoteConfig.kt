/*
 * Reads the supplier_list key from Firebase Remote Config, parses its JSON into a list of strings
 * with the shared Gson instance, and wraps the result in a one-element flow.
 */
package nl.galsato.login_data.datasource.impl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.login_data.datasource.RemoteEnergySupplierListDataSource
import nl.galsato.shared.network.MGW

class RemoteEnergySupplierListDataSourceUsingRemoteConfig @Inject constructor() :
    RemoteEnergySupplierListDataSource {

    override fun getSupplierList(): Flow<List<String>> {
        val remoteConfigSupplierList = FirebaseRemoteConfig.getInstance().getString("supplier_list")
        // TypeToken keeps the generic List<String> type, so Gson can build a typed list despite
        // erasure.
        val supplierListType = object : TypeToken<List<String>>() {}.type
        // Parsing runs before the flow is created, so malformed JSON throws from getSupplierList
        // itself, not through the flow.
        val list = MGW.getDefaultGson().fromJson<List<String>>(remoteConfigSupplierList, supplierListType)
        return flowOf(list)
    }
}
