/*
 * Sends screen views, display-mode choices, item views and notification toggles to Firebase
 * Analytics. It uses the screen names, parameter keys and event names declared in the nested enums
 * and objects. The three logScreen overloads differ only in how they get a Context and a screen
 * class name, and all of them end in the Context version, which builds the screen_view bundle.
 * logDisplayMode and logItemView fetch the FirebaseAnalytics instance on each call and build their
 * own bundles. logNotificationToggle hands its bundle to the imported logEvent extension after
 * addIsClientParameter reads the active account from AccountModule.
 */
package nl.galsato.shared.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logEvent

object AnalyticsHelper {
    /**
     * Each constant's value is the string sent as screen_name, and it does not always match the
     * constant name: QUOTE sends solar_offer and MY_ACCOUNT sends my_galsato.
     */
    enum class Screen(var value: String) {
        LOGIN("login"),
        OVERVIEW("overview"),
        GRAPHS("graphs"),
        METERSTANDS_EDIT("add_readings"),
        METERSTANDS_LIST("my_readings"),
        METERSTANDS_DETAILS("readings_details"),
        MY_PROFILE("my_profile"),
        MY_ACCOUNT("my_galsato"),
        CONTRACT_INFO("contract_info"),
        CHAT("chat"),
        CORRESPONDENCE("correspondence"),
        EXPORT("export"),
        COMPARE("compare"),
        CUSTOMER_INSTALLATION("customer_installation"),
        PAYMENTS("payments"),
        ONBOARDING("onboarding"),
        MY_AGREEMENT("my_agreement"),
        CHANGE_DEPOSIT("change_deposit"),
        CHANGE_DEPOSIT_DETAIL("change_deposit_detail"),
        FAQ("faq"),
        FEEDBACK("feedback"),
        MANAGE("manage"),
        WEBVIEW_FALLBACK("android-webview-fallback"),
        REALTIME_HOUSE("realtime_house"),
        REALTIME_LANDING("realtime_landing"),
        REALTIME_ORDER("realtime_order"),
        REALTIME_INSTALL_REQUIREMENTS("realtime_install_requirements"),
        REGISTER("register"),
        INITIAL_LOGIN("initial_login"),
        SETTINGS("settings"),
        TERMS_PRIVACY("terms_and_mandate"),
        CORRESPONDENCE_EML("correspondence_eml"),
        NEWS_ITEM("news_item"),
        TERMS_DETAILS("terms_details"),
        CHANGE_ADDRESS("change_address"),
        CHANGE_PHONE_NRS("change_phone_nrs"),
        CHANGE_EMAIL("change_email"),
        CHANGE_PAYMENT_METHOD("change_payment_method"),
        QUESTIONNAIRE("questionnaire"),
        QUOTE("solar_offer"),
        QUOTE_THANKS("solar_offer_thanks"),
        PROSPECT_LANDING("prospect_landing"),
        PROSPECT_LOGIN("prospect_login"),
        PROSPECT_PASSWORD("prospect_password"),
        PROSPECT_REGISTER("prospect_register"),
        PROSPECT_VERIFICATION("prospect_verification"),
        PROSPECT_TARIFFS("prospect_tariffs"),
        PROSPECT_TARIFFS_UPDATE("prospect_update_tariffs"),
        PROSPECT_PASSWORD_FORGOTTEN("prospect_password_forgotten"),
        SOLAR_OFFER_PHONE("solar_offer_phone"),
        SOLAR_OFFER_FIRST_NAME("solar_offer_first_name"),
        SOLAR_OFFER_EMAIL("solar_offer_email"),
        PROFILE_DETAILS("my_profile_info"),
        CHAT_FEEDBACK("chat_feedback"),
        ABOUT("about"),
        ADVICE("advice"),
        MEASURES_OVERVIEW("advice_article_list"),
        MEASURE_DETAIL("advice_article"),
        HOME_PROFILE("advice_property_profile"),
        HOME_PROFILE_INFO("advice_property_profile_info"),
        INTERESTAREA_WIZARD("advice_wizard"),
        CONTRACT_EXTENSION_OFFERS("extension_product_offers"),
        CONTRACT_EXTENSION_CONFIRM_PRODUCT("extension_confirm_product"),
        CONTRACT_EXTENSION_FINISH("extension_finish"),
        CONTRACT_EXTENSION_CLIENT_INFORMATION("extension_client_information"),
        CONTRACT_EXTENSION_PRICE_STRUCTURE("extension_price_structure"),
        CONTRACT_EXTENSION_TERMS("extension_terms"),
        PROSPECT_CREATE_ACCOUNT("prospect_create_account"),
        PROSPECT_CREATE_ACCOUNT_YOUR_INFO("prospect_create_account_your_info"),
        PROSPECT_CREATE_ACCOUNT_PASSWORD("prospect_create_account_password"),
        PROSPECT_CREATE_ACCOUNT_USAGE("prospect_create_account_usage"),
        PROSPECT_CREATE_ACCOUNT_CURRENT_CONTRACT("prospect_create_account_current_contract"),
        SMART_CHARGING_INTRO("smart_charging_intro"),
        SMART_CHARGING_REGISTER_HAS_CAR("smart_charging_register_has_car"),
        SMART_CHARGING_REGISTER_SELECT_CAR("smart_charging_register_select_car"),
        SMART_CHARGING_REGISTER_HAS_CHARGER("smart_charging_register_has_charger"),
        SMART_CHARGING_REGISTER_TERMS("smart_charging_register_terms"),
        SMART_CHARGING_REGISTER_SELECT_ADDRESS("smart_charging_register_select_address"),
        SMART_CHARGING_CONNECT_CAR_INTRO("smart_charging_connect_car_intro"),
        SMART_CHARGING_CONNECT_CAR_NOT_FOUND("smart_charging_connect_car_not_found"),
        SMART_CHARGING_CONNECT_CAR_LOADING("smart_charging_connect_car_loading"),
        SMART_CHARGING_CONNECT_CAR_SUCCESS("smart_charging_connect_car_success"),
        SMART_CHARGING_CONNECT_CAR_FAILURE("smart_charging_connect_car_failure"),
        SMART_CHARGING_CONNECT_CHARGER_INTRO("smart_charging_connect_charger_intro"),
        SMART_CHARGING_CONNECT_CHARGER_NOT_FOUND("smart_charging_connect_charger_not_found"),
        SMART_CHARGING_CONNECT_CHARGER_LOADING("smart_charging_connect_charger_loading"),
        SMART_CHARGING_CONNECT_CHARGER_SUCCESS("smart_charging_connect_charger_success"),
        SMART_CHARGING_CONNECT_CHARGER_FAILURE("smart_charging_connect_charger_failure"),
        SMART_CHARGING_SOLAR_INTRO("smart_charging_solar_intro");
    }

    /**
     * logNotificationToggle sends the lowercased constant name, so SYSTEM becomes system and USER
     * becomes user, and renaming a constant changes the logged value.
     */
    enum class Source {
        SYSTEM, USER
    }

    /**
     * logDisplayMode logs the constant name, such as MONEY, not the value string such as id-money.
     */
    enum class DisplayMode(var value: String) {
        MONEY("id-money"), POWER("id-power"), REALTIME("id-realtime"), GAS("id-gas")
    }

    /**
     * Custom parameter keys used alongside Firebase's predefined ones; ON and IS_CLIENT carry the
     * strings true or false.
     */
    object Param {
        const val ON = "on"
        const val IS_CLIENT = "is_client"
        const val INCREASED_AMOUNT = "increased_amount"
    }

    /**
     * Custom event names passed as plain strings; TOGGLE_NOTIFICATION is the one sent by
     * logNotificationToggle.
     */
    object Event {
        const val EDIT_PROFILE = "edit_profile"
        const val TOGGLE_NOTIFICATION = "toggle_notification_setting"
        const val CHANGE_PREPAYMENT = "change_prepayment"
        const val QUOTE_REQUESTED = "quote_requested"
        const val MANAGE = "manage"
        const val DONGLE_ORDER_CLICKED = "dongle_order_clicked"
        const val DONGLE_WIFI_CLICKED = "dongle_wifi_clicked"
        const val DONGLE_WIFI_ERROR = "dongle_wifi_error"
        const val DONGLE_ACTIVATION_SUCCESS = "dongle_activation_success"
        const val DONGLE_ACTIVATION_ERRORS = "dongle_activation_errors"
        const val DONGLE_SCAN_SUCCESS = "dongle_scan_success"

    }


    /**
     * Uses the activity itself as the Context and its localClassName, the class name relative to
     * the app package, as screen_class.
     */
    fun logScreen(activity: Activity, screen: Screen, customParameters: Bundle? = null) {
        logScreen(
            context = activity,
            screen = screen,
            screenClass = activity.localClassName,
            customParameters = customParameters
        )
    }


    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached; screen_class is the simple name of the runtime fragment class.
     */
    fun logScreen(fragment: Fragment, screen: Screen, customParameters: Bundle? = null) {
        logScreen(
            context = fragment.requireContext(),
            screen = screen,
            screenClass = fragment.javaClass.simpleName,
            customParameters = customParameters
        )
    }

    fun logScreen(context: Context, screen: Screen, screenClass: String? = null, customParameters: Bundle? = null) {
        @Suppress("DEPRECATION")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // screen_class can be null when this overload is called directly, and then the bundle
        // holds null under that key.
        val eventParams = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screen.value,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
        )
        // Custom parameters are merged after the two base keys, so a custom bundle holding
        // screen_name or screen_class overwrites them: passing screen_name=x with Screen.CHAT logs
        // x, not chat.
        customParameters?.let {
            eventParams.putAll(customParameters)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventParams)
    }

    /**
     * Logs a select_content event with content_type display_mode and item_id set to the constant
     * name, so GAS yields item_id GAS.
     */
    fun logDisplayMode(activity: Activity, which: DisplayMode) {
        @Suppress("DEPRECATION")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val event = FirebaseAnalytics.Event.SELECT_CONTENT
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "display_mode")
        params.putString(FirebaseAnalytics.Param.ITEM_ID, which.name)
        firebaseAnalytics.logEvent(event, params)
    }

    /**
     * Logs a view_item event; any null argument is stored as a null value under its key rather
     * than left out.
     */
    fun logItemView(activity: Activity, id: String?, name: String?, category: String?) {
        @Suppress("DEPRECATION")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val event = FirebaseAnalytics.Event.VIEW_ITEM
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        firebaseAnalytics.logEvent(event, params)
    }

    /**
     * Adds is_client as the string true or false only when the active account has loaded user
     * data; with no account or null data the bundle is left unchanged. The flag is true only when
     * AccountModule.requireUserType returns UserType.CLIENT for that user.
     */
    fun addIsClientParameter(bundle: Bundle) {
        AccountModule.activeAccount.value?.data?.let { user ->
            bundle.putString(Param.IS_CLIENT, (AccountModule.requireUserType(user) == UserType.CLIENT).toString())
        }
    }

    /**
     *  @param source, indicate whether it was called from UI (user) or background/process
     */
    fun logNotificationToggle(name: String, on: Boolean, source: Source) {
        // The on flag becomes the string true or false, and source is lowercased with Locale.ROOT
        // so the value does not change with the device locale.
        logEvent(
            Event.TOGGLE_NOTIFICATION,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_NAME to name,
                Param.ON to on.toString(),
                "source" to source.name.lowercase(
                    Locale.ROOT
                )
            ).apply {
                // apply adds is_client to the same bundle before it is passed on, so each toggle
                // event carries it whenever an account with data is active.
                addIsClientParameter(this)
            }
        )
    }
}
