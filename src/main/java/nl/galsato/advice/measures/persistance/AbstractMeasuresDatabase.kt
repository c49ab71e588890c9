/*
 * Declares the Room database for Measure entities at schema version 2 and exposes its measure DAO.
 */
package nl.galsato.advice.measures.persistance

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import nl.galsato.advice.measures.persistance.dao.AbstractMeasureDAO
import nl.galsato.advice.measures.persistance.entities.Measure

@Database(
    entities = [Measure::class],
    version = 2,
    exportSchema = false,
)
abstract class AbstractMeasuresDatabase : RoomDatabase() {

    abstract fun measures(): AbstractMeasureDAO

    companion object {
        /**
         * Each call constructs a new MeasuresDatabase, so a new Room instance is built every time.
         */
        fun getInstance(application: Context): AbstractMeasuresDatabase =
            MeasuresDatabase(application).db
    }
}
