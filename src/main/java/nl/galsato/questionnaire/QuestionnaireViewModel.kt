/*
 * Keeps the questionnaire and the current question id across activity recreation, and posts the
 * answers on the IO dispatcher, reporting progress through postStatus.
 */
package nl.galsato.questionnaire

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.questionnaire.data.AbstractRawResourceQuestionnaire
import nl.galsato.questionnaire.data.HouseholdQuestionnaire
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.questionnaire.data.UsageQuestionnaire
import nl.galsato.shared.network.models.ResourceStatus

class QuestionnaireViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written by QuestionnaireActivity.showQuestion; -1 marks the closing step.
     */
    var currentQuestionId = 0
    lateinit var questionnaire: AbstractRawResourceQuestionnaire

    private val _postStatus = MutableLiveData(ResourceStatus.IDLE)
    val postStatus: LiveData<ResourceStatus>
        get() = _postStatus

    fun init(questionnaire: Questionnaire) {
        // Any questionnaire value other than USAGE or HOUSEHOLD also gets the usage questions.
        this.questionnaire = when (questionnaire) {
            Questionnaire.USAGE -> UsageQuestionnaire()
            Questionnaire.HOUSEHOLD -> HouseholdQuestionnaire()
            else -> UsageQuestionnaire()
        }
        this.questionnaire.loadQuestionFromResources(getApplication<Application>())
    }

    fun postAnswers(context: Context) {
        // This is set synchronously on the calling thread, while the result comes back through
        // postValue because the coroutine runs on the IO dispatcher.
        _postStatus.value = ResourceStatus.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            _postStatus.postValue(questionnaire.postAnswers(context))
        }
    }
}
