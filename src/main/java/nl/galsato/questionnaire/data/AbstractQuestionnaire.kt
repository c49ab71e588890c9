/*
 * Base contract for a questionnaire. Subclasses supply the questions and the first question id.
 * Answers gather in a string-keyed map, and the result code, result Intent and upload all read
 * that map.
 */
package nl.galsato.questionnaire.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import nl.galsato.questionnaire.models.Answer
import nl.galsato.questionnaire.models.Question
import nl.galsato.shared.network.models.ResourceStatus

abstract class AbstractQuestionnaire {

    protected lateinit var mQuestionMap: HashMap<Int, Question>
    protected lateinit var mAnswerMap: HashMap<String, String>

    abstract fun getQuestion(id: Int): Question

    abstract fun getFirstQuestionId(): Int

    open fun getResultCode(): Int = Activity.RESULT_CANCELED

    open fun getResultData(): Intent? = null

    /**
     * Stores the answer under the question id as text, so question 2 lands under "2". A repeated
     * answer overwrites the earlier one.
     */
    fun setAnswer(questionId: Int, answer: Answer) {
        mAnswerMap[questionId.toString()] = answer.value
    }

    abstract suspend fun postAnswers(context: Context): ResourceStatus

}
