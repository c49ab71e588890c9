/*
 * Builds the address-image URL by adding the address's street, house number, addition and zip code
 * as query parameters to a fixed base URL.
 */
package nl.galsato.shared.data

import android.net.Uri

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

fun AddressWithMeteringPoints.addressImageUrl(): String =
    Uri.parse("https://prod-mgw.utility-app.example/")
        .buildUpon().appendEncodedPath("api/v1/address-image")
        .appendQueryParameter("street", address.street)
        .appendQueryParameter("houseNr", address.houseNr)
        .appendQueryParameter("houseNrAddition", address.houseNrAddition)
        .appendQueryParameter("zipCode", address.zipCode)
        .toString()
