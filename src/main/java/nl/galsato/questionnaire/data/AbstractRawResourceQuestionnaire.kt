/*
 * Fills the question map from a JSON array in a raw resource and starts an empty answer map.
 * loadQuestionFromResources must therefore run before getQuestion or setAnswer, or the lateinit
 * maps throw.
 */
package nl.galsato.questionnaire.data

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.InputStreamReader
import nl.galsato.questionnaire.models.Question

abstract class AbstractRawResourceQuestionnaire : AbstractQuestionnaire() {

    @RawRes
    abstract fun getRawResInt(): Int

    fun loadQuestionFromResources(context: Context) {

        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        val reader = InputStreamReader(context.resources.openRawResource(getRawResInt()))
        // Snake_case keys in the JSON map onto the camelCase fields of Question.
        val questions = gson.fromJson(reader, Array<Question>::class.java)

        try {
            reader.close()
        } catch (ignore: IOException) {
        }

        // If several questions share an id, only the last one read is kept.
        mQuestionMap = HashMap(questions.size)
        for (question in questions) {
            mQuestionMap[question.id] = question
        }
        mAnswerMap = HashMap(questions.size)

    }

}
