package nl.galsato.questionnaire.ui

import nl.galsato.questionnaire.models.Answer
import nl.galsato.questionnaire.models.Button

/**
 * Interface to notify when a button is clicked.
 */
interface AnswerListener {
    /**
     * Passes the question id so one listener can tell questions apart.
     */
    fun onButtonClicked(questionId: Int, button: Button, answer: Answer?)
}
