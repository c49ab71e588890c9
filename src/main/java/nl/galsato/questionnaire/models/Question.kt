package nl.galsato.questionnaire.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One question of a questionnaire, read with Gson from a raw JSON resource (snake_case keys).
 * [image] names a drawable; [percentage] is the progress shown with it.
 */
@Parcelize
data class Question(
    val id: Int = 0,
    val image: String? = null,
    val message: String? = null,
    val percentage: Int = 0,
    val answers: List<Answer> = emptyList(),
    val buttons: List<Button> = emptyList(),
) : Parcelable
