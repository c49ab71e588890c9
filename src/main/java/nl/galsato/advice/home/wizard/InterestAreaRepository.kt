/*
 * Keeps the local interest-area table in step with the server. The two LiveData fields map DAO
 * rows to models. updateInterestAreas fetches the server list and upserts it. saveInterestAreas
 * posts the user's choices first and copies them into the DAO only after a successful response.
 */
package nl.galsato.advice.home.wizard

import androidx.lifecycle.map
import nl.galsato.shared.network.AreasOfInterestAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.InterestAreaEntity
import nl.galsato.shared.persistance.entities.toModel

class InterestAreaRepository(accountDatabase: AbstractAccountDatabase) {
    private val api = MGW.getRetrofit().create(AreasOfInterestAPI::class.java)
    private val interestsDao = accountDatabase.interestAreaDao()

    val interestAreas = interestsDao.getInterestAreas().map { it.toModel() }
    val selectedInterestAreas = interestsDao.getSelectedInterestAreas().map { it.toModel() }

    suspend fun updateInterestAreas() {
        val interestAreas = api.getAreasOfInterest().map { InterestAreaEntity(it.code, it.description, it.isInterested) }
        interestsDao.upsert(*interestAreas.toTypedArray())
    }

    suspend fun saveInterestAreas(interestAreas: List<InterestArea>): Boolean {
        // An unanswered area (null isInterested) is sent and stored as false; if two areas share a
        // code, the later one wins.
        val interests = interestAreas.associate { it.code to (it.isInterested ?: false) }
        val response = api.saveAreasOfInterest(interests)
        // On a failed response nothing is written locally, so the database keeps its previous
        // answers.
        if (!response.isSuccessful) return false

        interests.forEach { (code, interested) -> interestsDao.updateInterested(code, interested) }

        return true
    }
}
