/*
 * Keeps a text log for each day in the analytics_logger shared preferences. Each day's entries sit
 * under log_text_ plus today's date formatted as yyyyMMdd. A new day therefore starts with an
 * empty log, and earlier days stay under their own keys. Reading, adding and clearing only touch
 * the current day's key.
 */
package nl.galsato.analytics

import android.content.Context
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

object AnalyticsLoggerPreferences {

    private const val PATTERN_TIME_STAMP = "dd-MM-yyyy HH:mm:ss"
    private const val PATTERN_CURRENT_DAY = "yyyyMMdd"

    private const val PREF_NAME = "analytics_logger"

    private const val PREF_LOG_TEXT = "log_text_"
    private const val PREF_LOG_EMPTY = "Nog geen logging."

    fun getAnalyticsLog(context: Context): String {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(PREF_LOG_TEXT + LocalDate.now().toString(PATTERN_CURRENT_DAY), PREF_LOG_EMPTY) ?: PREF_LOG_EMPTY
    }

    /**
     * Each new entry goes in front of the stored text, so the log reads newest first. An entry is
     * a dd-MM-yyyy HH:mm:ss timestamp, " - ", the text and a blank line, followed by the older
     * entries.
     */
    fun addAnalyticsLog(context: Context, log: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PREF_LOG_TEXT + LocalDate.now().toString(PATTERN_CURRENT_DAY),
                LocalDateTime.now().toString(PATTERN_TIME_STAMP) + " - " + log + "\n\n" +
                    (context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .getString(PREF_LOG_TEXT + LocalDate.now().toString(PATTERN_CURRENT_DAY), "") ?: ""))
            .apply()
    }

    /**
     * This stores an empty string rather than removing the key. Afterwards getAnalyticsLog returns
     * empty text, not the placeholder, and the placeholder is only handed back to the caller.
     */
    fun clearAnalyticsLog(context: Context): String {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PREF_LOG_TEXT + LocalDate.now().toString(PATTERN_CURRENT_DAY), "")
            .apply()

        return PREF_LOG_EMPTY
    }
}
