package nl.galsato.repositories

import nl.galsato.shared.models.RemoteButton
import nl.galsato.shared.tools.RConfigHelper

/**
 * Reads a button (text and link) stored as JSON under the given Remote Config key.
 */
class RemoteConfigRepositoryImpl : RemoteConfigRepository {
    override fun getRemoteButton(key: String): RemoteButton =
        RConfigHelper.getRemoteConfig(key, RemoteButton::class.java)
}
