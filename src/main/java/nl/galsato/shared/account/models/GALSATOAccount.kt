package nl.galsato.shared.account.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only name; any added constructor property also enters the parcel.
 */
@Parcelize
data class GALSATOAccount(
  val name: String
) : Parcelable
