/*
 * Holds optional property details for an address id; Gson reads saleOrRent from the "sale_rent"
 * key, and lastUpdated defaults to creation time.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class AddressMetaData(
        var addressId: String,
        var constructionYear: Int? = null,
        var type: String? = null,
        var energyLabel: String? = null,
        var surfaceSize: Int? = null,
        @SerializedName("sale_rent")
        var saleOrRent: String? = null,
        var lastUpdated: DateTime = DateTime.now()
)
