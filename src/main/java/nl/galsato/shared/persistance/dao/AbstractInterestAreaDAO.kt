/*
 * Room access to interest areas: a joined read of measure types with their area names, a read of
 * the areas marked interested, and updates that set, clear or pre-select the interested flag.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import nl.galsato.shared.persistance.entities.InterestAreaEntity

/**
 * Dao for interestarea
 */
@Dao
abstract class AbstractInterestAreaDAO : AbstractBaseDAO<InterestAreaEntity> {
    /**
     * OL must be a MEASURETYPEGROUP entry matching the measure type code; OL3 is the area entry
     * matched by code and supplies group, code and name.
     */
    @Query(
        """
                   SELECT interested, OL.measureTypeCode, MT.name, OL3.parentId AS `group`, OL3.code AS areaCode, OL3.name AS areaName 
                   FROM `MeasureTypeItem` as MT 
                   INNER JOIN OptionListItem AS OL ON OL.id = MT.measureTypeCode 
                   INNER JOIN OptionListItem AS OL3 ON MT.interestAreaCode = OL3.code
                   WHERE OL.typelist = 'MEASURETYPEGROUP'
               """)
    abstract fun getInterestAreas(): LiveData<List<InterestAreaEntity>>

    @Query(
        """                   
                   SELECT * FROM InterestAreaEntity
                   WHERE interested = 1
               """)
    abstract fun getSelectedInterestAreas(): LiveData<List<InterestAreaEntity>>

    @Query("UPDATE interestArea SET interested = :interested WHERE areaCode = :code")
    abstract suspend fun updateInterested(
        code: String,
        interested: Boolean
    )

    @Query("UPDATE interestArea SET interested = 0")
    abstract suspend fun resetInterests()

    /**
     * Marks the first number areas by areaCode as interested without clearing the others, so
     * exactly number remain selected only after resetInterests.
     */
    @Query("UPDATE interestArea SET interested = 1 WHERE rowid IN (SELECT rowid FROM interestArea ORDER BY areaCode ASC LIMIT :number)")
    abstract suspend fun resetNumberOfInterests(number: Int)
}
