package nl.galsato.repositories

import nl.galsato.shared.models.RemoteButton

/**
 * Remote Config values the Manage tab shows.
 */
interface RemoteConfigRepository {
    fun getRemoteButton(key: String): RemoteButton
}
