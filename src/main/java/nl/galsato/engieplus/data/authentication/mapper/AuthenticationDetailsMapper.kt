/*
 * Converts authentication details between the domain model and the builder-based data-layer type,
 * copying the token and user id both ways so either side can be rebuilt from the other.
 */
package nl.galsato.engieplus.data.authentication.mapper

import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails
import nl.galsato.engieplus.domain.authentication.model.AuthenticationDetails

fun AuthenticationDetails.toWeldatorAuthenticationDetails(): WeldatorAuthenticationDetails =
    WeldatorAuthenticationDetails.newBuilder()
        .setToken(token)
        .setUserId(userId)
        .build()

fun WeldatorAuthenticationDetails.toAuthenticationDetails() = AuthenticationDetails(token, userId)
