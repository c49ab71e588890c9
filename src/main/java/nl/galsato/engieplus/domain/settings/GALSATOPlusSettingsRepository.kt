/*
 * Supplies a stream that reports whether the GALSATOPlus setting is on.
 */
package nl.galsato.engieplus.domain.settings

import kotlinx.coroutines.flow.Flow

interface GALSATOPlusSettingsRepository {

    fun isEnabled(): Flow<Boolean>
}
