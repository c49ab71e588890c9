/*
 * Accepts an answer only if it is a whole number made of digits that reaches at least a limit
 * parsed from a rule such as "min:3".
 */
package nl.galsato.questionnaire.data.validation

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class MinValidator(matcher: Matcher) : Validator {

    companion object {
        var sPattern: Pattern = Pattern.compile("min:(\\d+)")
    }

    private var mMin: Int = Int.MIN_VALUE

    init {
        // The matcher must already have matched sPattern, or group(1) throws.
        val value = matcher.group(1)!!
        mMin = value.toInt()
    }

    override fun isValid(value: String?): Boolean {
        // With min:3, "2" fails. A digit string too big for Int counts as Int.MAX_VALUE and
        // passes.
        return value != null && value.isNotEmpty() &&
                TextUtils.isDigitsOnly(value) && (value.toIntOrNull() ?: Int.MAX_VALUE) >= mMin
    }
}
