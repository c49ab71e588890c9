/*
 * Usage questionnaire backed by a raw resource, starting at question 2. It uploads nothing and
 * hands the answers back only as Intent extras keyed by question id. The result is OK only when
 * questions 2 and 3 were both answered.
 */
package nl.galsato.questionnaire.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.RawRes
import nl.galsato.questionnaire.R
import nl.galsato.questionnaire.models.Question
import nl.galsato.shared.network.models.ResourceStatus

class UsageQuestionnaire : AbstractRawResourceQuestionnaire() {

    @RawRes
    override fun getRawResInt() = R.raw.questionnaire_usage

    /**
     * Throws if the id was not present in the loaded resource.
     */
    override fun getQuestion(id: Int): Question = mQuestionMap[id]!!

    override fun getFirstQuestionId() = 2

    override fun getResultCode(): Int {
        // deliver OK only when both questions were answered, otherwise the result is 'cancelled'
        return if (mAnswerMap.containsKey("2") &&
            mAnswerMap.containsKey("3")
        ) Activity.RESULT_OK
        else Activity.RESULT_CANCELED
    }

    override fun getResultData(): Intent {
        val data = Intent()

        for ((questionId, answer) in mAnswerMap) {
            data.putExtra(questionId, answer)
        }
        return data
    }

    /**
     * Reports success at once; the answers leave only through the result Intent.
     */
    override suspend fun postAnswers(context: Context): ResourceStatus = ResourceStatus.SUCCESS
}
