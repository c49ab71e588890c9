/*
 * Builds the Room database file named "measures" as soon as this wrapper is created, and Hilt
 * supplies the application context through an assisted factory. When Room first creates the file,
 * a callback enqueues a one-time MeasuresWorker request for the active account through
 * WorkManager.
 */
package nl.galsato.advice.measures.persistance

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.galsato.advice.measures.worker.MeasuresWorker
import nl.galsato.shared.account.AccountModule

open class MeasuresDatabase @AssistedInject constructor(
    @ApplicationContext context: Context
) {
    open val db: AbstractMeasuresDatabase = Room.databaseBuilder(
        context,
        AbstractMeasuresDatabase::class.java,
        "measures"
    ).addCallback(object : RoomDatabase.Callback() {
        // Runs only when Room first creates the database file, not on later opens.
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            // Fill the freshly created database for the active account
            WorkManager.getInstance(context).enqueue(
                MeasuresWorker.getOneTimeWorkRequest(
                    AccountModule.requireActiveAccount()
                )
            )
        }
    }).build()

    @AssistedFactory
    interface Factory {
        fun create(): MeasuresDatabase
    }
}
