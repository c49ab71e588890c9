/*
 * Gson fills customerId from the JSON key customerid through the SerializedName annotation.
 */
package nl.galsato.shared.account.models

import com.google.gson.annotations.SerializedName

data class V3CustomerData(
  @SerializedName("customerid")
  val customerId: String
)
