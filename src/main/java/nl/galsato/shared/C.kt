/*
 * Holds app-wide constants in one object: tariffs, yearly usage tables, nl-NL number and date
 * formatters, validation regex strings, digit reference arrays, preference keys and intent
 * strings. All values are read-only and set up when C is first accessed, except zoneAmsterdam,
 * which is resolved on its first read.
 */
package nl.galsato.shared

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object C {
    const val TARIFF_POWER_DOUBLE = 0.23102
    const val TARIFF_POWER_SINGLE = 0.22337
    const val TARIFF_POWER_LOW_DOUBLE = 0.21456
    const val TARIFF_GAS = 0.73691

    /**
     * This is a Float, unlike the Double tariffs, so multiplying it with them gives a Double.
     */
    const val PERCENTAGE_POWER_NORMAL = 0.6f // 60%

    /**
     * Both formatters use the nl-NL locale, so decimals get a comma and thousands a dot, and every
     * caller shares one instance.
     */
    val CURRENCY_FORMAT: NumberFormat = DecimalFormat.getCurrencyInstance(Locale("nl", "NL"))
    val NUMBER_FORMAT: NumberFormat = DecimalFormat.getNumberInstance(Locale("nl", "NL"))

    // yyyy-MM-dd
    val dateFormatYearFirst: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    // dd-MM-yyyy
    val dateFormatDayFirst: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy")

    val monthFormatYearFirst: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM")

    val atomDateTime: DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis()

    /**
     * These are plain pattern strings: an unpadded day and the full month name, and the older
     * variant adds the year.
     */
    const val newsDateFormat = "d MMMM"
    const val newsDateFormatOld = "d MMMM yyyy"

    val zoneAmsterdam: DateTimeZone by lazy { DateTimeZone.forID("Europe/Amsterdam") }

    // Yearly power usage by number of residents
    val powerUsagePerResidents = mapOf(
        1 to 1870,
        2 to 2990,
        3 to 3660,
        4 to 4610,
        5 to 4610,
        6 to 4930
    )

    // Yearly gas usage by property type
    val gasUsagePerProperty = mapOf(
        "detached" to 2440,         //Vrijstaande woning
        "2-under-1-roof" to 1870,   //2 onder 1 kap woning
        "corner" to 1580,           //Hoekwoning
        "house" to 1310,            //Tussenwoning
        "flat" to 940               //Appartement
    )

    /**
     * Matches only a whole input of exactly ten digits starting with 06.
     */
    const val patternMobilePhone = "^(06[0-9]{8})$"
    /**
     * Not anchored: it takes 1 to 256 local characters, an @, a label starting with a letter or
     * digit, then one or more dot-separated labels.
     */
    const val patternEmail = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    /**
     * The lookaheads require at least one digit, lowercase letter, uppercase letter and one of
     * !@#$%&*, and the total length must be 8 to 100.
     */
    const val patternPassword = "^((?=.*\\d+)(?=.*[a-z]+)(?=.*[A-Z]+)(?=.*[!@#\$%&*]+)).{8,100}\$"
    /**
     * Matches four digits with a non-zero first digit, optional whitespace, then two letters, with
     * group 1 holding the digits and group 2 the letters.
     */
    const val patternZipCode = "^([1-9]\\d{3})\\s*([A-Za-z]{2})$"
    /**
     * Matches ten digits starting with 0 whose second digit is neither 0 nor 6, so numbers
     * starting with 06 fall to patternMobilePhone instead.
     */
    const val patternPhone = "^(0[1-57-9]{1}[0-9]{8})$"
    /**
     * The prefix is +NN, +NN(0), (+NN)(0), 00NN or a single 0, followed to the end by nine digits
     * or by ten digits, hyphens or spaces.
     */
    const val patternDutchPhone = "(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}\$|[0-9\\-\\s]{10}\$)"

    /**
     * Entry d is orange<d>, so a digit 0 to 9 indexes its entry directly, and the green and blue
     * arrays below use the same order.
     */
    val GAS_NUMBERS = intArrayOf(
        R.drawable.orange0, R.drawable.orange1,
        R.drawable.orange2, R.drawable.orange3,
        R.drawable.orange4, R.drawable.orange5,
        R.drawable.orange6, R.drawable.orange7,
        R.drawable.orange8, R.drawable.orange9
    )
    val ELECTRICITY_NUMBERS = intArrayOf(
        R.drawable.green0, R.drawable.green1,
        R.drawable.green2, R.drawable.green3,
        R.drawable.green4, R.drawable.green5,
        R.drawable.green6, R.drawable.green7,
        R.drawable.green8, R.drawable.green9
    )
    val NEUTRAL_NUMBERS = intArrayOf(
        R.drawable.blue0, R.drawable.blue1,
        R.drawable.blue2, R.drawable.blue3,
        R.drawable.blue4, R.drawable.blue5,
        R.drawable.blue6, R.drawable.blue7,
        R.drawable.blue8, R.drawable.blue9
    )

    /**
     * Builds one key per address, so addressId "42" gives "comparable-household-42".
     */
    fun prefComparableHouseHold(addressId: String): String = "comparable-household-$addressId"
    const val prefActiveAddress = "active_address"
    const val prefDongleOrderDate = "dongle_order_date"
    const val prefDonglePreOrderDate = "dongle_preorder_date"
    const val prefTermsAccepted = "terms_accepted"
    const val prefLastReviewDate = "last_review_date"

    object Intent {
        const val ACTION_SHOW_ADVICE = "nl.galsato.engieapp.intent.action.SHOW_ADVICE"
        const val ACTION_SHOW_SERVICE = "nl.galsato.engieapp.intent.action.SHOW_SERVICE"
        const val ACTION_SHOW_VERIFICATION = "nl.galsato.engieapp.intent.action.SHOW_VERIFICATION"
        const val ACTION_SHOW_MER = "nl.galsato.engieapp.intent.action.SHOW_MER"
        const val ACTION_SHOW_EXTEND_CONTRACT = "nl.galsato.engieapp.intent.action.SHOW_EXTEND_CONTRACT"
        const val ACTION_SHOW_PAYMENT_DETAILS = "nl.galsato.engieapp.intent.action.SHOW_PAYMENT_DETAILS"
        const val ACTION_SHOW_HOME = "nl.galsato.engieapp.intent.action.SHOW_HOME"
        const val ACTION_SHOW_GRAPH = "nl.galsato.engieapp.intent.action.SHOW_GRAPH"
        const val ACTION_SHOW_CONTACT = "nl.galsato.engieapp.intent.action.SHOW_CONTACT"
        const val ACTION_SHOW_GALSATO_PLUS_INTRO = "nl.galsato.engieapp.intent.action.SHOW_GALSATO_PLUS_INTRO"
        const val ACTION_SHOW_CHANGE_ADDRESS = "nl.galsato.engieapp.intent.action.SHOW_CHANGE_ADDRESS"
        const val ACTION_INBOX_MESSAGE = "nl.galsato.engieapp.intent.action.VIEW_INBOX_MESSAGE"
        const val EXTRA_ADDRESS_ID = "nl.galsato.engieapp.intent.extra.ADDRESS_ID"
        const val EXTRA_METER_EAN = "nl.galsato.engieapp.intent.extra.graphs.METER_EAN"
        const val EXTRA_DISPLAY_MODE = "nl.galsato.engieapp.intent.extra.graphs.DISPLAY_MODE"
        const val EXTRA_INBOX_MESSAGE_ID = "nl.galsato.engieapp.intent.extra.INBOX_ID"
        const val EXTRA_IS_FROM_MARKETING_CLOUD = "MC"
    }
}
