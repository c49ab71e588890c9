/*
 * Wraps an optional list of services, which is null when absent.
 */
package nl.galsato.shared.models.nsure

import nl.galsato.shared.network.models.nsure.Service

data class Data(
    val services: List<Service>? = null,
)
