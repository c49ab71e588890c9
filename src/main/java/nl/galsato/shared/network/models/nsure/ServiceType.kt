/*
 * Lists the service types, which Gson reads from the JSON strings "0", "1" and "2".
 */
package nl.galsato.shared.network.models.nsure

import com.google.gson.annotations.SerializedName

enum class ServiceType {
   @SerializedName("0")
   UNKNOWN,
   @SerializedName("1")
   ELECTRICITY,
   @SerializedName("2")
   GAS
}
