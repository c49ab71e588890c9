package nl.galsato.advice.measures.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.advice.measures.network.model.ArticlesResponse
import nl.galsato.advice.measures.persistance.entities.Measure

/** Implements CRUD of [Measure] records, specifically the ability to insert and retrieve
 * all records. */
interface IMeasureRepository {

    /** Execute a network request to populate the database. This method should be invoked when we
     * need a fresh set of data.
     * @return [ArticlesResponse]  */
    fun updateMeasures(): Flow<ArticlesResponse>

    /** Fetch all measures. This will happen reactively which means we watch the repository for changes.
     * When changes happen the flow will be returned with the updated content. This allows us to show
     * updated sets of data on our UI, for example when the user changes its filter settings.
     * @return List of [Measure]. */
    fun getMeasures(): Flow<List<Measure>>

    /** Insert or update existing [measures] by id.
     * @param [measures] elements to be inserted or updated.
     * @param [deleteExistingMeasures] if true, system will first delete all measures. */
    suspend fun insertMeasures(measures: List<Measure>, deleteExistingMeasures: Boolean = false)

    /** Delete measures by [measureIds] where is a list of string corresponding to the field 'id' of [Measure] */
    suspend fun deleteMeasures(measureIds: List<String>)

    /** Return the [Measure] item matching [id] */
    suspend fun getMeasureById(id: String): Measure?

    /** Set order value for [Measure] corresponding to field 'id' */
    suspend fun setSortOrder(id: String, order: Int)

    /** Return amount of measures stores in database */
    suspend fun getMeasureCount(): Int

}
