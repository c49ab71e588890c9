package nl.galsato.questionnaire.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The question's button; [nextQuestionId] is followed when no answer leads on. */
@Parcelize
data class Button(
    val text: String? = null,
    val type: String = "",
    val nextQuestionId: Int? = null,
) : Parcelable
