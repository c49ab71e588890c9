/*
 * Holds the onboarding cards. Load builds one card per flow step and finds the current step.
 * ScrollTo signals a one-time scroll, which the observer clears with resetScrollTo.
 */
package nl.galsato.trackandtrace.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.trackandtrace.models.Card

class TrackAndTraceViewModel(application: Application) : AndroidViewModel(application) {
    private val _pages = MutableLiveData<List<Card>>()
    /**
     * -1 means no scroll is pending.
     */
    private val _scrollTo = MutableLiveData<Int>(-1)
    var currentPageIndex: Int = 0

    val scrollTo: LiveData<Int> get() = _scrollTo
    val pages: LiveData<List<Card>> get() = _pages

    fun load(meteringPoint: MeteringPointWithTariffs, user: User, previousStatus: String?) {
        // A missing flow or status falls back to a single READY step, so one card is still shown.
        val onboardingFlow = meteringPoint.onboardingFlow ?: listOf("READY")
        val currentStatus = meteringPoint.onboardingStatusCode ?: "READY"

        // -1 when the status is not a step in the flow; for example, flow [A, B, C] with status B
        // gives 1.
        currentPageIndex = onboardingFlow.indexOf(currentStatus)
        val cardFactory = TrackAndTraceCardFactory(getApplication(), meteringPoint, user)
        createCards(cardFactory, onboardingFlow)
        // Scrolls only when the status changed from previousStatus, so reloading with the same
        // status leaves the position alone.
        if (previousStatus != currentStatus) {
            _scrollTo.value =  onboardingFlow.indexOf(currentStatus)
        }
    }

    fun resetScrollTo() {
        _scrollTo.value = -1
    }

    private fun createCards(
        cardFactory: TrackAndTraceCardFactory,
        flow: List<String>
    ) {
        // Cards keep flow order, so a card's index equals its step's index in the flow.
        val newPages = mutableListOf<Card>()
        flow.map {
            val card = cardFactory.createCard(it)
            newPages.add(card)
        }
        _pages.value = newPages
    }
}
