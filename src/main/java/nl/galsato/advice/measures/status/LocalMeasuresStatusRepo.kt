package nl.galsato.advice.measures.status

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.advice.measures.persistance.entities.Measure

/**
 * Keeps which measures were read, and the advice version last seen, in the app's preferences
 * store. A measure never marked counts as unread; no version yet reads as "".
 */
class LocalMeasuresStatusRepo(private val dataStore: DataStore<Preferences>) : IMeasureStatusRepo {

    private fun readKey(measure: Measure) = booleanPreferencesKey("measure_read_${measure.id}")

    override suspend fun setRead(measure: Measure, isRead: Boolean) {
        dataStore.edit { it[readKey(measure)] = isRead }
    }

    override fun getAdviceVersionId(): Flow<String> = dataStore.data.map { it[ADVICE_VERSION_ID] ?: "" }

    override suspend fun setAdviceVersionId(id: String) {
        dataStore.edit { it[ADVICE_VERSION_ID] = id }
    }

    override fun isRead(measure: Measure): Flow<Boolean> = dataStore.data.map { it[readKey(measure)] ?: false }

    private companion object {
        val ADVICE_VERSION_ID = stringPreferencesKey("advice_version_id")
    }
}

/** Whether this measure was read, as [repo] keeps it. */
fun Measure.isRead(repo: IMeasureStatusRepo): Flow<Boolean> = repo.isRead(this)
