/*
 * Parcelable account, so it can travel in Android Bundles; `subtitle` may be null.
 */
package nl.galsato.login_data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MGWAccount(
    val customerId: String,
    val subtitle: String?
) : Parcelable
