package nl.galsato.transactions.tmp

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity

@RunWith(RobolectricTestRunner::class)
class SvcBLayoutSmokeTmpTest {
    @Test
    fun inflateAll() {
        val act = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inf = LayoutInflater.from(act)
        val parent = FrameLayout(act)
        fun v(id: Int): View = inf.inflate(id, parent, false)
        val fails = mutableListOf<String>()
        fun t(name: String, f: () -> Any) = try { f() } catch (e: Throwable) { fails += "$name: $e ${generateSequence(e) { it.cause }.toList().last()}" }
        t("item_transaction") { nl.galsato.databinding.ItemTransactionBindingImpl(null, v(nl.galsato.R.layout.item_transaction)).btnPay!! }
        t("item_transaction_header") { nl.galsato.databinding.ItemTransactionHeaderBindingImpl(null, v(nl.galsato.R.layout.item_transaction_header)).text!! }
        t("fragment_transaction_list") { nl.galsato.databinding.FragmentTransactionListBindingImpl(null, v(nl.galsato.R.layout.fragment_transaction_list)).swipeRefresh!! }
        t("sheet_transaction_options") { nl.galsato.databinding.SheetTransactionOptionsBindingImpl(null, v(nl.galsato.R.layout.sheet_transaction_options)).btnInfo!! }
        t("fragment_news_list") { nl.galsato.databinding.FragmentNewsListBindingImpl(null, v(nl.galsato.R.layout.fragment_news_list)).recyclerView!! }
        t("item_news") { nl.galsato.databinding.ItemNewsBindingImpl(null, v(nl.galsato.R.layout.item_news)).busy!! }
        t("fragment_news_details") { nl.galsato.databinding.FragmentNewsDetailsBindingImpl(null, v(nl.galsato.R.layout.fragment_news_details)).btnLink!! }
        t("fragment_service") { nl.galsato.databinding.FragmentServiceBinding.inflate(inf, parent, false) }
        t("item_profile_item") { nl.galsato.databinding.ItemProfileItemBinding.inflate(inf, parent, false) }
        t("fragment_profile") { nl.galsato.databinding.FragmentProfileBindingImpl(null, v(nl.galsato.R.layout.fragment_profile)).eans!! }
        t("fragment_edit_address") { nl.galsato.databinding.FragmentEditAddressBindingImpl(null, v(nl.galsato.R.layout.fragment_edit_address)) }
        t("fragment_edit_email_address") { nl.galsato.databinding.FragmentEditEmailAddressBindingImpl(null, v(nl.galsato.R.layout.fragment_edit_email_address)) }
        t("fragment_edit_phone_nrs") { nl.galsato.databinding.FragmentEditPhoneNrsBindingImpl(null, v(nl.galsato.R.layout.fragment_edit_phone_nrs)) }
        t("fragment_eml_details") { nl.galsato.databinding.FragmentEmlDetailsBindingImpl(null, v(nl.galsato.R.layout.fragment_eml_details)) }
        t("fragment_mc_inbox_message") { nl.galsato.databinding.FragmentMcInboxMessageBinding.inflate(inf, parent, false) }
        t("activity_fine_redux") { nl.galsato.boetevergoeding.databinding.ActivityFineReduxBinding.bind(v(nl.galsato.boetevergoeding.R.layout.activity_fine_redux)) }
        t("fragment_check_details") { nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl(null, v(nl.galsato.boetevergoeding.R.layout.fragment_check_details)) }
        t("fragment_check_photo") { nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl(null, v(nl.galsato.boetevergoeding.R.layout.fragment_check_photo)).btnDone!! }
        t("fragment_photo_instructions") { nl.galsato.boetevergoeding.databinding.FragmentPhotoInstructionsBindingImpl(null, v(nl.galsato.boetevergoeding.R.layout.fragment_photo_instructions)) }
        t("fragment_prepared_form") { nl.galsato.boetevergoeding.databinding.FragmentPreparedFormBinding.bind(v(nl.galsato.boetevergoeding.R.layout.fragment_prepared_form)) }
        t("fragment_upload_result") { nl.galsato.boetevergoeding.databinding.FragmentUploadResultBindingImpl(null, v(nl.galsato.boetevergoeding.R.layout.fragment_upload_result)).toolbar!! }
        t("menu_item_info") { nl.galsato.boetevergoeding.databinding.MenuItemInfoBindingImpl(null, v(nl.galsato.boetevergoeding.R.layout.menu_item_info)) }
        t("fragment_fine_amount") { nl.galsato.boetevergoeding.databinding.FragmentFineAmountBinding.inflate(inf, parent, false) }
        t("fragment_fine_redux_conditions") { nl.galsato.boetevergoeding.databinding.FragmentFineReduxConditionsBinding.inflate(inf, parent, false) }
        t("fragment_not_eligable") { nl.galsato.boetevergoeding.databinding.FragmentNotEligableBinding.inflate(inf, parent, false) }
        t("view_header") { nl.galsato.trackandtrace.databinding.ViewHeaderBindingImpl(null, v(nl.galsato.trackandtrace.R.layout.view_header)) }
        t("view_card_button") { nl.galsato.trackandtrace.databinding.ViewCardButtonBindingImpl(null, v(nl.galsato.trackandtrace.R.layout.view_card_button)) }
        t("view_card_ribbon") { nl.galsato.trackandtrace.databinding.ViewCardRibbonBindingImpl(null, v(nl.galsato.trackandtrace.R.layout.view_card_ribbon)).also { it.executePendingBindings() } }
        t("fragment_tnt_info") { nl.galsato.trackandtrace.databinding.FragmentTntInfoBindingImpl(null, v(nl.galsato.trackandtrace.R.layout.fragment_tnt_info)) }
        t("fragment_trackandtrace") { nl.galsato.trackandtrace.databinding.FragmentTrackandtraceBinding.inflate(inf, parent, false) }
        t("fragment_export_data") { nl.galsato.databinding.FragmentExportDataBindingImpl(null, v(nl.galsato.R.layout.fragment_export_data)) }
        if (fails.isNotEmpty()) throw AssertionError(fails.joinToString("\n"))
    }
}
