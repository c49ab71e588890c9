/*
 * Holds the state of an interest-area selection wizard in Compose snapshot lists and saves the
 * choices through a repository backed by the active account's database. The screen reads
 * interestAreas and selectedInterestAreas. toggleInterest adds or removes a description in the
 * selection and logs the change. saveAreaOfInterests sends a list to the repository, logs the
 * outcome and returns it. isIntroduction picks the screen label in each logged event, so it should
 * be set before toggling or saving.
 */
package nl.galsato.advice.home.wizard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import kotlin.coroutines.cancellation.CancellationException
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.persistance.AbstractAccountDatabase

class InterestWizardViewModel() : ViewModel() {

    var isIntroduction = true
    var selectedInterestAreas: SnapshotStateList<String> = mutableStateListOf()

    var interestAreas: SnapshotStateList<InterestArea> = mutableStateListOf()

    /**
     * Though lazy, this is read as soon as interestAreaRepository is built during construction, so
     * an active account must exist when the view model is created.
     */
    private val db: AbstractAccountDatabase by lazy {
        AbstractAccountDatabase.getInstance(AbstractApp.getInstance(), AccountModule.requireActiveAccount())
    }

    private val interestAreaRepository = InterestAreaRepository(db)

    var isSavingInterests by mutableStateOf(false)
        private set

    /** Returns whether the server took the choices. */
    suspend fun saveAreaOfInterests(interestedAreas: List<InterestArea>): Boolean {
        isSavingInterests = true
        try {
            // Any exception other than cancellation counts as a failed save, so the analytics
            // event still records success 0.
            val saved = try {
                interestAreaRepository.saveInterestAreas(interestedAreas)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as a
                // failed save.
                throw e
            } catch (e: Exception) {
                false
            }
            logSelectContent(
                "advice_wizard_save", "advice_wizard_save", if (isIntroduction) {
                    "advice_wizard_intro"
                } else {
                    "advice_wizard_new"
                },
                bundleOf("success" to if (saved) 1 else 0)
            )
            return saved
        } finally {
            // Runs on success, failure and cancellation alike, so the saving flag never stays
            // stuck at true.
            isSavingInterests = false
        }
    }

    /**
    Opts in to all given interest areas and saves them.
     */
    suspend fun defaultOptInInterestAreas(interestedAreas: List<InterestArea>) {
        // Mutates the caller's objects in place; unlike saveAreaOfInterests, this sets no saving
        // flag, logs nothing and lets exceptions propagate.
        interestedAreas.forEach { it.isInterested = true }
        interestAreaRepository.saveInterestAreas(interestedAreas)
    }

    fun toggleInterest(interestDescription: String) {
        // Throws NoSuchElementException if no area has this description, even when removing; with
        // duplicate descriptions the first match is logged.
        val interest = interestAreas.first { it.description == interestDescription }
        if (selectedInterestAreas.contains(interestDescription)) {
            logToggleInterestArea(interest, false)
            selectedInterestAreas.remove(interestDescription)
        } else {
            logToggleInterestArea(interest, true)
            selectedInterestAreas.add(interestDescription)
        }
    }

    /**
     * Logs the description as the content and the area code as item_id, with on sent as the string
     * "true" or "false".
     */
    private fun logToggleInterestArea(interestArea: InterestArea, on: Boolean) {
        logSelectContent(
            "advice_interest_area", interestArea.description, if (isIntroduction) {
                "advice_wizard_intro"
            } else {
                "advice_wizard_new"
            },
            bundleOf("item_id" to interestArea.code, "on" to if(on) "true" else "false")
        )
    }
}
