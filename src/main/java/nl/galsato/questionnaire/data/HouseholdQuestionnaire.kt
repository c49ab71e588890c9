/*
 * Household questionnaire backed by a raw resource, starting at question 2. It uploads the
 * collected answers for the active address. It also returns them to the caller as Intent extras,
 * which the companion helpers read back with fallback defaults.
 */
package nl.galsato.questionnaire.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.RawRes
import com.google.gson.reflect.TypeToken
import nl.galsato.questionnaire.R
import nl.galsato.questionnaire.models.Question
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.repositories.ConsumptionsRepository

class HouseholdQuestionnaire : AbstractRawResourceQuestionnaire() {

    @RawRes
    override fun getRawResInt(): Int = R.raw.questionnaire_household

    /**
     * Throws if the id was not present in the loaded resource.
     */
    override fun getQuestion(id: Int): Question = mQuestionMap[id]!!

    override fun getFirstQuestionId() = 2

    override suspend fun postAnswers(context: Context): ResourceStatus {
        // With no active address, the upload uses "none" as the address id.
        val addressId = AbstractApp.instance.activeAddressId.value as String?
        return ConsumptionsRepository.updateComparableUsages(
            AccountModule.requireActiveAccount(),
            addressId ?: "none",
            mAnswerMap
        )
    }

    override fun getResultCode(): Int {
        // deliver OK only when both questions were answered, otherwise the result is 'cancelled'
        return if (mAnswerMap.containsKey("2") &&
            mAnswerMap.containsKey("3")
        ) Activity.RESULT_OK
        else Activity.RESULT_CANCELED
    }

    /**
     * Each answer becomes an extra keyed by its question id, so getHouseHoldType and getNrOfPeople
     * can read "2" and "3". The whole map is also serialized as JSON under "answers" for
     * getAnswers.
     */
    override fun getResultData(): Intent {
        val data = Intent()

        for (questionId in mAnswerMap.keys) {
            data.putExtra(questionId, mAnswerMap[questionId])
        }
        // also put all answers in a json map
        data.putExtra("answers", MGW.getDefaultGson().toJson(mAnswerMap))

        return data
    }

    companion object {

        fun getHouseHoldType(intent: Intent): String {
            // Falls back to "house" when question 2 was not answered.
            return intent.getStringExtra("2") ?: "house"
        }

        fun getNrOfPeople(intent: Intent): Int {
            // Defaults to 2 people when question 3 is missing. A non-numeric answer makes toInt
            // throw NumberFormatException.
            return (intent.getStringExtra("3") ?: "2").toInt()
        }

        fun getAnswers(intent: Intent): HashMap<String, String> {
            val json = intent.getStringExtra("answers")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // A missing "answers" extra parses as "{}", giving an empty map.
            return MGW.getDefaultGson().fromJson(json ?: "{}", type)
        }
    }


}
