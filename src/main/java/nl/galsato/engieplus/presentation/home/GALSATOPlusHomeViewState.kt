/*
 * Immutable home screen state holding one status, defaulting to NotRegistered.
 */
package nl.galsato.engieplus.presentation.home

import nl.galsato.engieplus.domain.home.HomeScreenStatus

data class GALSATOPlusHomeViewState(
    val status: HomeScreenStatus = HomeScreenStatus.NotRegistered
)
