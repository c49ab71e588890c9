package nl.galsato.questionnaire.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A possible answer: an "option" (radio button) or "text" (input field, [extra] holds its
 * "|"-separated rules). [value] is what is stored for the question; the text input writes it.
 */
@Parcelize
data class Answer(
    val id: Int = 0,
    val type: String = "",
    val text: String? = null,
    val extra: String = "",
    var value: String = "",
    val nextQuestionId: Int? = null,
) : Parcelable
