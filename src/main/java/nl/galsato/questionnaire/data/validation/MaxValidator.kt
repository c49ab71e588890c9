/*
 * Accepts an answer only if it is a whole number made of digits that does not exceed a limit
 * parsed from a rule such as "max:10".
 */
package nl.galsato.questionnaire.data.validation

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class MaxValidator(matcher: Matcher) : Validator {

    companion object {
        var sPattern: Pattern = Pattern.compile("max:(\\d+)")
    }

    private var mMax: Int = Int.MAX_VALUE

    init {
        // The matcher must already have matched sPattern, or group(1) throws.
        val value = matcher.group(1)!!
        mMax = value.toInt()
    }

    override fun isValid(value: String?): Boolean {
        // With max:10, "12" fails. A digit string too big for Int makes toIntOrNull return null,
        // so it fails too.
        return value != null && value.isNotEmpty() &&
                TextUtils.isDigitsOnly(value) && value.toIntOrNull()?.let { it <= mMax } == true
    }
}
