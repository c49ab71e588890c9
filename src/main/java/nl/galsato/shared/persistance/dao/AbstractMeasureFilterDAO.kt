/*
 * Reads recommended measure type codes grouped by priority, highest first, each group joined by
 * group_concat into one comma-separated string, split by whether gastsAndTargetValues is null or
 * set.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AbstractMeasureFilterDAO {
    @Query("SELECT group_concat(measureTypeCode) measureTypes from RecommendedMeasureEntity Where gastsAndTargetValues IS NULL GROUP BY priority ORDER BY priority DESC")
    abstract fun getInterestedAreas(): Flow<List<String?>?>

    @Query("SELECT group_concat(measureTypeCode) measureTypes from RecommendedMeasureEntity Where gastsAndTargetValues IS NOT NULL GROUP BY priority ORDER BY priority DESC")
    abstract fun getNotInterestedAreas(): Flow<List<String?>?>
}
