/*
 * Maps each layout resource of this module to the binding class that wraps an inflated view of it,
 * and maps root-view tag strings back to layout ids. getDataBinder turns an R.layout id into a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two helper methods by
 * that index, and the helper picks the binding class whose tag string equals the root view's tag.
 * getLayoutId and convertBrIdToString read two nested static tables, each filled when its nested
 * class is first touched. Every piece of state is static and is written only in static
 * initialisers.
 */
package nl.galsato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.databinding.FragmentChatBindingImpl;
import nl.galsato.databinding.FragmentDepositBindingImpl;
import nl.galsato.databinding.FragmentDepositBindingLandImpl;
import nl.galsato.databinding.FragmentDepositDetailsBindingImpl;
import nl.galsato.databinding.ActivityBottomNavBindingImpl;
import nl.galsato.databinding.BtnChatOptionBindingImpl;
import nl.galsato.databinding.FragmentAboutPagerBindingImpl;
import nl.galsato.databinding.FragmentAboutPagerBindingLandImpl;
import nl.galsato.databinding.FragmentAccountBindingImpl;
import nl.galsato.databinding.FragmentAddMeterstandsBindingImpl;
import nl.galsato.databinding.FragmentAddressVerificationBindingImpl;
import nl.galsato.databinding.FragmentCompareBindingImpl;
import nl.galsato.databinding.FragmentCompareHouseholdBindingImpl;
import nl.galsato.databinding.FragmentCompareSelfBindingImpl;
import nl.galsato.databinding.FragmentCompareSolarPanelsBindingH480dpImpl;
import nl.galsato.databinding.FragmentCompareSolarPanelsBindingImpl;
import nl.galsato.databinding.FragmentConventionalErrorBindingImpl;
import nl.galsato.databinding.FragmentConventionalErrorBindingLandImpl;
import nl.galsato.databinding.FragmentEditAddressBindingImpl;
import nl.galsato.databinding.FragmentEditEmailAddressBindingImpl;
import nl.galsato.databinding.FragmentEditPhoneNrsBindingImpl;
import nl.galsato.databinding.FragmentEmlDetailsBindingImpl;
import nl.galsato.databinding.FragmentExportDataBindingImpl;
import nl.galsato.databinding.FragmentFeedbackFormBindingImpl;
import nl.galsato.databinding.FragmentGraphsBindingH480dpImpl;
import nl.galsato.databinding.FragmentGraphsBindingImpl;
import nl.galsato.databinding.FragmentInsightDepositDetailsBindingImpl;
import nl.galsato.databinding.FragmentInsightScrollviewBindingImpl;
import nl.galsato.databinding.FragmentInsightScrollviewBindingW1024dpImpl;
import nl.galsato.databinding.FragmentMeterstandsBindingImpl;
import nl.galsato.databinding.FragmentNegativeUsageBindingH480dpImpl;
import nl.galsato.databinding.FragmentNegativeUsageBindingImpl;
import nl.galsato.databinding.FragmentNewsDetailsBindingImpl;
import nl.galsato.databinding.FragmentNewsListBindingImpl;
import nl.galsato.databinding.FragmentOnboardingBindingImpl;
import nl.galsato.databinding.FragmentOnboardingBindingLandImpl;
import nl.galsato.databinding.FragmentOverviewNeedsAttentionBindingImpl;
import nl.galsato.databinding.FragmentOverviewNeedsAttentionBindingLandImpl;
import nl.galsato.databinding.FragmentOverviewBindingImpl;
import nl.galsato.databinding.FragmentOverviewPagerBindingImpl;
import nl.galsato.databinding.FragmentOverviewPagerBindingLandImpl;
import nl.galsato.databinding.FragmentProfileBindingImpl;
import nl.galsato.databinding.FragmentQuoteBindingImpl;
import nl.galsato.databinding.FragmentSelfServiceBindingImpl;
import nl.galsato.databinding.FragmentSendFeedbackBindingImpl;
import nl.galsato.databinding.FragmentTermsAndPrivacyBindingImpl;
import nl.galsato.databinding.FragmentTermsBindingImpl;
import nl.galsato.databinding.FragmentChangePasswordBindingImpl;
import nl.galsato.databinding.FragmentContractDataBindingImpl;
import nl.galsato.databinding.FragmentCreatePasswordBindingImpl;
import nl.galsato.databinding.FragmentForgotPasswordBindingImpl;
import nl.galsato.databinding.ItemTariffsGasBindingImpl;
import nl.galsato.databinding.ItemTariffsPowerBindingImpl;
import nl.galsato.databinding.ContractExtendHeaderBindingImpl;
import nl.galsato.databinding.FragmentThanksBindingH480dpImpl;
import nl.galsato.databinding.FragmentThanksBindingImpl;
import nl.galsato.databinding.FragmentTransactionListBindingImpl;
import nl.galsato.databinding.FragmentWaitingForDataBindingImpl;
import nl.galsato.databinding.FragmentWaitingForGridOwnerDetailBindingImpl;
import nl.galsato.databinding.ItemBotVideoBindingImpl;
import nl.galsato.databinding.ItemChatBotBindingImpl;
import nl.galsato.databinding.ItemChatPersonBindingImpl;
import nl.galsato.databinding.ItemIncentiveBindingImpl;
import nl.galsato.databinding.ItemInsightOverviewDataBindingImpl;
import nl.galsato.databinding.ItemLiveChatPersonBindingImpl;
import nl.galsato.databinding.ItemLiveChatStartBindingImpl;
import nl.galsato.databinding.ItemLiveChatSystemBindingImpl;
import nl.galsato.databinding.ItemMeterstandRowBindingImpl;
import nl.galsato.databinding.ItemMeterstandsButtonBindingImpl;
import nl.galsato.databinding.ItemNewsBindingImpl;
import nl.galsato.databinding.ItemOutageBindingImpl;
import nl.galsato.databinding.ItemNotificationSettingBindingImpl;
import nl.galsato.databinding.ItemTransactionBindingImpl;
import nl.galsato.databinding.ItemTransactionHeaderBindingImpl;
import nl.galsato.databinding.ItemUsageGraphBindingImpl;
import nl.galsato.databinding.MenuItemCompareModeBindingImpl;
import nl.galsato.databinding.MenuItemEditBindingImpl;
import nl.galsato.databinding.OnboardingPageBindingImpl;
import nl.galsato.databinding.PageAboutBindingImpl;
import nl.galsato.databinding.PageAboutBindingLandImpl;
import nl.galsato.databinding.SheetGraphModeBindingImpl;
import nl.galsato.databinding.SheetSolarPotentialBindingImpl;
import nl.galsato.databinding.SheetTransactionOptionsBindingImpl;
import nl.galsato.databinding.TypeSwitchVerticalBindingImpl;
import nl.galsato.databinding.ViewCompareDetailsBindingImpl;
import nl.galsato.databinding.ViewCompareHouseholdDetailsBindingImpl;
import nl.galsato.databinding.ViewGraphDetailsBindingImpl;
import nl.galsato.databinding.ViewUnreadBindingImpl;

/**
 * Every override either reads the static tables below or builds a new binding object. The class
 * has no instance fields, so separate instances of this mapper behave the same way and can be
 * created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 53 in alphabetical order of layout name, then 54 for
   * fragment_address_verification, 55 for fragment_overview_needs_attention, 56 for
   * fragment_terms, 57 for fragment_deposit and 58 for fragment_deposit_details. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a
   * layout of this mapper". Renumbering can move a layout across a block of 50 in getDataBinder.
   * Its case must then move to the other helper, or lookups for it return null.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMNAV = 1;

  /**
   * Each constant here does two jobs: it is the value stored in INTERNAL_LAYOUT_ID_LOOKUP, and it
   * is a case label in one of the two helpers. The two uses must agree. Two constants sharing a
   * value would stop the class from compiling, because Java rejects duplicate case labels in one
   * switch.
   */
  private static final int LAYOUT_BTNCHATOPTION = 2;

  private static final int LAYOUT_FRAGMENTABOUTPAGER = 3;

  private static final int LAYOUT_FRAGMENTACCOUNT = 4;

  private static final int LAYOUT_FRAGMENTADDMETERSTANDS = 5;

  private static final int LAYOUT_FRAGMENTCOMPARE = 6;

  private static final int LAYOUT_FRAGMENTCOMPAREHOUSEHOLD = 7;

  private static final int LAYOUT_FRAGMENTCOMPARESELF = 8;

  private static final int LAYOUT_FRAGMENTCOMPARESOLARPANELS = 9;

  private static final int LAYOUT_FRAGMENTCONVENTIONALERROR = 10;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 11;

  private static final int LAYOUT_FRAGMENTEDITEMAILADDRESS = 12;

  private static final int LAYOUT_FRAGMENTEDITPHONENRS = 13;

  private static final int LAYOUT_FRAGMENTEMLDETAILS = 14;

  private static final int LAYOUT_FRAGMENTEXPORTDATA = 15;

  private static final int LAYOUT_FRAGMENTGRAPHS = 16;

  private static final int LAYOUT_FRAGMENTMETERSTANDS = 17;

  private static final int LAYOUT_FRAGMENTNEGATIVEUSAGE = 18;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 19;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 20;

  private static final int LAYOUT_FRAGMENTONBOARDING = 21;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 22;

  private static final int LAYOUT_FRAGMENTOVERVIEWPAGER = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTQUOTE = 25;

  private static final int LAYOUT_FRAGMENTSELFSERVICE = 26;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTTERMSANDPRIVACY = 28;

  private static final int LAYOUT_FRAGMENTTHANKS = 29;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 30;

  private static final int LAYOUT_FRAGMENTWAITINGFORDATA = 31;

  private static final int LAYOUT_FRAGMENTWAITINGFORGRIDOWNERDETAIL = 32;

  private static final int LAYOUT_ITEMINCENTIVE = 33;

  private static final int LAYOUT_ITEMINSIGHTOVERVIEWDATA = 34;

  private static final int LAYOUT_ITEMMETERSTANDROW = 35;

  private static final int LAYOUT_ITEMMETERSTANDSBUTTON = 36;

  private static final int LAYOUT_ITEMNEWS = 37;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 38;

  private static final int LAYOUT_ITEMTRANSACTION = 39;

  private static final int LAYOUT_ITEMTRANSACTIONHEADER = 40;

  private static final int LAYOUT_ITEMUSAGEGRAPH = 41;

  private static final int LAYOUT_MENUITEMCOMPAREMODE = 42;

  private static final int LAYOUT_MENUITEMEDIT = 43;

  private static final int LAYOUT_ONBOARDINGPAGE = 44;

  private static final int LAYOUT_PAGEABOUT = 45;

  private static final int LAYOUT_SHEETGRAPHMODE = 46;

  private static final int LAYOUT_SHEETSOLARPOTENTIAL = 47;

  private static final int LAYOUT_SHEETTRANSACTIONOPTIONS = 48;

  private static final int LAYOUT_TYPESWITCHVERTICAL = 49;

  private static final int LAYOUT_VIEWCOMPAREDETAILS = 50;

  private static final int LAYOUT_VIEWCOMPAREHOUSEHOLDDETAILS = 51;

  private static final int LAYOUT_VIEWGRAPHDETAILS = 52;

  private static final int LAYOUT_VIEWUNREAD = 53;

  /**
   * 54 to 56 come after 53 and stay below 101. (54 - 1) / 50 = 1, so getDataBinder sends them to
   * the second helper, and their cases sit there rather than beside the other fragment layouts in
   * the first helper.
   */
  private static final int LAYOUT_FRAGMENTADDRESSVERIFICATION = 54;

  private static final int LAYOUT_FRAGMENTOVERVIEWNEEDSATTENTION = 55;

  private static final int LAYOUT_FRAGMENTTERMS = 56;

  /**
   * This group uses 81 to 87 rather than continuing from 58, and no constant takes a value from 59
   * to 70. For 81 the split gives (81 - 1) / 50 = 1, and for 87 it gives 86 / 50 = 1, so all seven
   * are handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 81;

  private static final int LAYOUT_FRAGMENTCONTRACTDATA = 82;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 83;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 84;

  private static final int LAYOUT_ITEMTARIFFSGAS = 85;

  private static final int LAYOUT_ITEMTARIFFSPOWER = 86;

  private static final int LAYOUT_CONTRACTEXTENDHEADER = 87;

  /**
   * 57 and 58 fill the two values right after 56, although they are declared after the 81 to 87
   * group. Both give (57 - 1) / 50 = 1 and (58 - 1) / 50 = 1, so they also belong to the second
   * helper.
   */
  private static final int LAYOUT_FRAGMENTDEPOSIT = 57;

  private static final int LAYOUT_FRAGMENTDEPOSITDETAILS = 58;

  /**
   * 71 to 80 sit between 58 and 81. 71 gives 70 / 50 = 1, so these cases also live in
   * internalGetViewDataBinding1. Only the numeric value matters for routing, not where a constant
   * is declared.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACKFORM = 71;

  private static final int LAYOUT_ITEMOUTAGE = 72;

  private static final int LAYOUT_FRAGMENTCHAT = 73;

  private static final int LAYOUT_ITEMBOTVIDEO = 74;

  private static final int LAYOUT_ITEMCHATBOT = 75;

  private static final int LAYOUT_ITEMCHATPERSON = 76;

  private static final int LAYOUT_ITEMLIVECHATPERSON = 77;

  private static final int LAYOUT_ITEMLIVECHATSTART = 78;

  private static final int LAYOUT_ITEMLIVECHATSYSTEM = 79;

  /**
   * 80 is numerically just below the 81 to 87 group but is declared after it. A switch matches by
   * value alone, so declaration order has no effect on which case runs.
   */
  private static final int LAYOUT_FRAGMENTINSIGHTSCROLLVIEW = 80;

  /**
   * 88 is the highest local index in use. (88 - 1) / 50 = 1, so it still goes to the second
   * helper, and any free value up to 100 would go there as well.
   */
  private static final int LAYOUT_FRAGMENTINSIGHTDEPOSITDETAILS = 88;

  /**
   * Keys are R.layout ids and values are the local indices 1 to 58. The capacity of 58 equals the
   * number of layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Registers 76 layouts, pairing each R.layout id with its local index. A layout left out here
    // makes getDataBinder return null for it even when a helper has a case, because the lookup
    // then yields 0. The array starts with room for 58 keys and SparseIntArray enlarges itself as
    // the later puts arrive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.activity_bottom_nav, LAYOUT_ACTIVITYBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.btn_chat_option, LAYOUT_BTNCHATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_about_pager, LAYOUT_FRAGMENTABOUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_add_meterstands, LAYOUT_FRAGMENTADDMETERSTANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_compare, LAYOUT_FRAGMENTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_compare_household, LAYOUT_FRAGMENTCOMPAREHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_compare_self, LAYOUT_FRAGMENTCOMPARESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_compare_solar_panels, LAYOUT_FRAGMENTCOMPARESOLARPANELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_conventional_error, LAYOUT_FRAGMENTCONVENTIONALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_edit_email_address, LAYOUT_FRAGMENTEDITEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_edit_phone_nrs, LAYOUT_FRAGMENTEDITPHONENRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_eml_details, LAYOUT_FRAGMENTEMLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_export_data, LAYOUT_FRAGMENTEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_graphs, LAYOUT_FRAGMENTGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_meterstands, LAYOUT_FRAGMENTMETERSTANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_negative_usage, LAYOUT_FRAGMENTNEGATIVEUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_overview_pager, LAYOUT_FRAGMENTOVERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_quote, LAYOUT_FRAGMENTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_self_service, LAYOUT_FRAGMENTSELFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_send_feedback, LAYOUT_FRAGMENTSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_terms_and_privacy, LAYOUT_FRAGMENTTERMSANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_thanks, LAYOUT_FRAGMENTTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_waiting_for_data, LAYOUT_FRAGMENTWAITINGFORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_waiting_for_grid_owner_detail, LAYOUT_FRAGMENTWAITINGFORGRIDOWNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_incentive, LAYOUT_ITEMINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_insight_overview_data, LAYOUT_ITEMINSIGHTOVERVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_meterstand_row, LAYOUT_ITEMMETERSTANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_meterstands_button, LAYOUT_ITEMMETERSTANDSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_transaction_header, LAYOUT_ITEMTRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_usage_graph, LAYOUT_ITEMUSAGEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.menu_item_compare_mode, LAYOUT_MENUITEMCOMPAREMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.menu_item_edit, LAYOUT_MENUITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.onboarding_page, LAYOUT_ONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.page_about, LAYOUT_PAGEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.sheet_graph_mode, LAYOUT_SHEETGRAPHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.sheet_solar_potential, LAYOUT_SHEETSOLARPOTENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.sheet_transaction_options, LAYOUT_SHEETTRANSACTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.type_switch_vertical, LAYOUT_TYPESWITCHVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.view_compare_details, LAYOUT_VIEWCOMPAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.view_compare_household_details, LAYOUT_VIEWCOMPAREHOUSEHOLDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.view_graph_details, LAYOUT_VIEWGRAPHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.view_unread, LAYOUT_VIEWUNREAD);
    // From here the puts leave alphabetical order. SparseIntArray keeps its keys, the R.layout
    // ids, sorted for its binary search, so the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_address_verification, LAYOUT_FRAGMENTADDRESSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_overview_needs_attention, LAYOUT_FRAGMENTOVERVIEWNEEDSATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    // These seven puts map to 81 through 87 in sequence, matching the seven single-tag cases for
    // the same layouts in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_contract_data, LAYOUT_FRAGMENTCONTRACTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_tariffs_gas, LAYOUT_ITEMTARIFFSGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_tariffs_power, LAYOUT_ITEMTARIFFSPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.contract_extend_header, LAYOUT_CONTRACTEXTENDHEADER);
    // fragment_deposit and fragment_deposit_details receive 57 and 58, the values that directly
    // follow fragment_terms at 56, even though they are registered after the 81 to 87 group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_deposit_details, LAYOUT_FRAGMENTDEPOSITDETAILS);
    // The feedback form and outage item take 71 and 72. The chat layouts that follow take 73 to
    // 79, so 71 to 79 form one unbroken run of values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_feedback_form, LAYOUT_FRAGMENTFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_outage, LAYOUT_ITEMOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_bot_video, LAYOUT_ITEMBOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_chat_bot, LAYOUT_ITEMCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_chat_person, LAYOUT_ITEMCHATPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_live_chat_person, LAYOUT_ITEMLIVECHATPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_live_chat_start, LAYOUT_ITEMLIVECHATSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.item_live_chat_system, LAYOUT_ITEMLIVECHATSYSTEM);
    // fragment_insight_scrollview is the only layout with a w1024dp variant. Both of its tags come
    // through this one entry to local index 80, and the helper then tells the two variants apart
    // by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_insight_scrollview, LAYOUT_FRAGMENTINSIGHTSCROLLVIEW);
    // Last put, local index 88. A layout added after it needs an unused value, a case in the
    // helper that value selects, and every one of its tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.R.layout.fragment_insight_deposit_details, LAYOUT_FRAGMENTINSIGHTDEPOSITDETAILS);
  }

  /**
   * Builds the binding for one inflated root view. For R.layout.fragment_chat the lookup gives 73,
   * and (73 - 1) / 50 = 1, so internalGetViewDataBinding1 runs. It returns a new
   * FragmentChatBindingImpl when the tag is "layout/fragment_chat_0" and throws
   * IllegalArgumentException for any other tag. A layout id this mapper does not register yields
   * 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put. That is how an id not registered
    // in the static block is recognised, with no separate containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No registered index is zero or negative, so this test is the same as asking whether the id
    // was registered at all.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known. For an unknown layout, a null view is therefore
      // never dereferenced; for a known layout, a null view throws NullPointerException here.
      final Object tag = view.getTag();
      // A known layout must have its root tag set. A null tag stops here with a plain
      // RuntimeException, before any helper runs, instead of the IllegalArgumentException a helper
      // would raise for a tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over helper methods in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the split: local id 50 gives (50 - 1) / 50 = 0 and goes to
      // internalGetViewDataBinding0. Local id 51 gives 50 / 50 = 1 and goes to
      // internalGetViewDataBinding1, and the highest id, 56, also gives 1. Any other index has no
      // case and falls through to the null return, so a layout numbered 101 or above would need a
      // third helper and a case here.
      switch(methodIndex) {
        // Indices 1 to 50, from activity_bottom_nav through view_compare_details, all have a case
        // in this helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // The registered indices that give 1 are 51 to 58 and 71 to 88, twenty-six in all, and
        // each has a case in internalGetViewDataBinding1. The unused values 59 to 70 and 89 to 100
        // would also come here but find no case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered id or for a method index with no case. A null from a helper that
    // finds no case is returned directly by the case above and never gets here.
    return null;
  }

  /**
   * Takes several views for one layout. It reads only the first element's tag and has no branch
   * that builds a binding. A registered layout with a null tag on views[0] throws, and every other
   * path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below can never be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the id is not registered, and the tag is then
    // not read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Elements after views[0] are not examined, so only the first view's tag decides whether
      // this call throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the helpers' tag checks: turns a root tag string into its R.layout id. Both
   * "layout/fragment_deposit_0" and "layout-land/fragment_deposit_0" give
   * R.layout.fragment_deposit. 0 is returned for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 here without touching InnerLayoutIdLookup, so a call with a null tag
    // never causes that table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map of 88
    // tags is therefore built on the first call with a non-null tag, not when this mapper is
    // created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, and a miss returns null. The null is turned into 0 before any
    // unboxing, since unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the binding property name for a BR index. For example, 41 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. Keys 0 to 42 are present, and SparseArray.get returns
    // null for any other index, including negative ones.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A miss is passed to the caller as null, not turned into an empty string or an exception.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper object for each package named below,
   * seventeen in all. The first is the base-adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 16 is only the starting capacity. The seventeenth add makes the ArrayList grow once, which
    // changes nothing about the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Each add creates a new instance with new, so two calls return lists of different mapper
    // objects. The list keeps the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brimelin.whatsnew.DataBinderMapperImpl());
    result.add(new nl.galsato.advice.DataBinderMapperImpl());
    result.add(new nl.galsato.boetevergoeding.DataBinderMapperImpl());
    result.add(new nl.galsato.chat_presentation.DataBinderMapperImpl());
    result.add(new nl.galsato.compose.DataBinderMapperImpl());
    result.add(new nl.galsato.deposit_presentation.DataBinderMapperImpl());
    result.add(new nl.galsato.engieplus.presentation.DataBinderMapperImpl());
    result.add(new nl.galsato.feedback.DataBinderMapperImpl());
    result.add(new nl.galsato.login.DataBinderMapperImpl());
    result.add(new nl.galsato.login_presentation.DataBinderMapperImpl());
    result.add(new nl.galsato.mandates.DataBinderMapperImpl());
    result.add(new nl.galsato.priceceiling_presentation.DataBinderMapperImpl());
    result.add(new nl.galsato.questionnaire.DataBinderMapperImpl());
    result.add(new nl.galsato.rating.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    result.add(new nl.galsato.trackandtrace.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local indices 1 to 50. Each case accepts only its own exact tag strings and builds the
   * matching binding class, passing component and view straight to its constructor. Any other tag
   * in a matched case throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are matched by value. An index of 51 or higher finds no case here, and the method
    // falls through to return null.
    switch(localizedLayoutId) {
          // A single-variant layout accepts one tag of the form "layout/<name>_0". The case for
          // activity_bottom_nav is the pattern that the other single-variant cases here repeat
          // with their own names.
          case LAYOUT_ACTIVITYBOTTOMNAV: {
            if ("layout/activity_bottom_nav_0".equals(tag)) {
              return new ActivityBottomNavBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bottom_nav is invalid. Received: " + tag);
          }
          case LAYOUT_BTNCHATOPTION: {
            if ("layout/btn_chat_option_0".equals(tag)) {
              return new BtnChatOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for btn_chat_option is invalid. Received: " + tag);
          }
          // fragment_about_pager has a landscape folder variant, so this case has two tags, each
          // leading to its own binding class.
          case LAYOUT_FRAGMENTABOUTPAGER: {
            // The two tags are different strings, so at most one test can succeed, and the order
            // of the two checks cannot change the result.
            if ("layout-land/fragment_about_pager_0".equals(tag)) {
              return new FragmentAboutPagerBindingLandImpl(component, view);
            }
            if ("layout/fragment_about_pager_0".equals(tag)) {
              return new FragmentAboutPagerBindingImpl(component, view);
            }
            // Reached when the tag equals neither string, for example "layout/fragment_account_0"
            // on an about-pager root. String.equals is false for any tag that is not a String, so
            // such a tag also ends here.
            throw new IllegalArgumentException("The tag for fragment_about_pager is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new FragmentAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTADDMETERSTANDS: {
            if ("layout/fragment_add_meterstands_0".equals(tag)) {
              return new FragmentAddMeterstandsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_meterstands is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCOMPARE: {
            if ("layout/fragment_compare_0".equals(tag)) {
              return new FragmentCompareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_compare is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCOMPAREHOUSEHOLD: {
            if ("layout/fragment_compare_household_0".equals(tag)) {
              return new FragmentCompareHouseholdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_compare_household is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCOMPARESELF: {
            if ("layout/fragment_compare_self_0".equals(tag)) {
              return new FragmentCompareSelfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_compare_self is invalid. Received: " + tag);
          }
          // fragment_compare_solar_panels has a default and an h480dp variant. Here the default
          // tag is tested first, the reverse of the landscape case above, with no effect on the
          // outcome.
          case LAYOUT_FRAGMENTCOMPARESOLARPANELS: {
            if ("layout/fragment_compare_solar_panels_0".equals(tag)) {
              return new FragmentCompareSolarPanelsBindingImpl(component, view);
            }
            // An h480dp tag yields FragmentCompareSolarPanelsBindingH480dpImpl. Both classes are
            // built from the same component and view, and only the tag chooses between them.
            if ("layout-h480dp/fragment_compare_solar_panels_0".equals(tag)) {
              return new FragmentCompareSolarPanelsBindingH480dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_compare_solar_panels is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCONVENTIONALERROR: {
            if ("layout-land/fragment_conventional_error_0".equals(tag)) {
              return new FragmentConventionalErrorBindingLandImpl(component, view);
            }
            if ("layout/fragment_conventional_error_0".equals(tag)) {
              return new FragmentConventionalErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conventional_error is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTEDITADDRESS: {
            if ("layout/fragment_edit_address_0".equals(tag)) {
              return new FragmentEditAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTEDITEMAILADDRESS: {
            if ("layout/fragment_edit_email_address_0".equals(tag)) {
              return new FragmentEditEmailAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_email_address is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTEDITPHONENRS: {
            if ("layout/fragment_edit_phone_nrs_0".equals(tag)) {
              return new FragmentEditPhoneNrsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_phone_nrs is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTEMLDETAILS: {
            if ("layout/fragment_eml_details_0".equals(tag)) {
              return new FragmentEmlDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_eml_details is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTEXPORTDATA: {
            if ("layout/fragment_export_data_0".equals(tag)) {
              return new FragmentExportDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_export_data is invalid. Received: " + tag);
          }
          // fragment_graphs follows the same two-tag pattern with an h480dp variant, as do
          // fragment_negative_usage and fragment_thanks further down.
          case LAYOUT_FRAGMENTGRAPHS: {
            if ("layout/fragment_graphs_0".equals(tag)) {
              return new FragmentGraphsBindingImpl(component, view);
            }
            if ("layout-h480dp/fragment_graphs_0".equals(tag)) {
              return new FragmentGraphsBindingH480dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_graphs is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMETERSTANDS: {
            if ("layout/fragment_meterstands_0".equals(tag)) {
              return new FragmentMeterstandsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meterstands is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTNEGATIVEUSAGE: {
            if ("layout/fragment_negative_usage_0".equals(tag)) {
              return new FragmentNegativeUsageBindingImpl(component, view);
            }
            // The h480dp tag for fragment_negative_usage leads to its own binding class, just as
            // the solar-panels and graphs cases above.
            if ("layout-h480dp/fragment_negative_usage_0".equals(tag)) {
              return new FragmentNegativeUsageBindingH480dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_negative_usage is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTNEWSDETAILS: {
            if ("layout/fragment_news_details_0".equals(tag)) {
              return new FragmentNewsDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTNEWSLIST: {
            if ("layout/fragment_news_list_0".equals(tag)) {
              return new FragmentNewsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
          }
          // fragment_onboarding tests its default tag before its landscape tag. The order again
          // does not matter, because the two literals can never both equal one tag.
          case LAYOUT_FRAGMENTONBOARDING: {
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new FragmentOnboardingBindingImpl(component, view);
            }
            if ("layout-land/fragment_onboarding_0".equals(tag)) {
              return new FragmentOnboardingBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTOVERVIEW: {
            if ("layout/fragment_overview_0".equals(tag)) {
              return new FragmentOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
          }
          // fragment_overview_pager tests landscape first, then default, and maps each to its own
          // binding class.
          case LAYOUT_FRAGMENTOVERVIEWPAGER: {
            if ("layout-land/fragment_overview_pager_0".equals(tag)) {
              return new FragmentOverviewPagerBindingLandImpl(component, view);
            }
            if ("layout/fragment_overview_pager_0".equals(tag)) {
              return new FragmentOverviewPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overview_pager is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTQUOTE: {
            if ("layout/fragment_quote_0".equals(tag)) {
              return new FragmentQuoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quote is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTSELFSERVICE: {
            if ("layout/fragment_self_service_0".equals(tag)) {
              return new FragmentSelfServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_self_service is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTSENDFEEDBACK: {
            if ("layout/fragment_send_feedback_0".equals(tag)) {
              return new FragmentSendFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_feedback is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTERMSANDPRIVACY: {
            if ("layout/fragment_terms_and_privacy_0".equals(tag)) {
              return new FragmentTermsAndPrivacyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_and_privacy is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTHANKS: {
            if ("layout/fragment_thanks_0".equals(tag)) {
              return new FragmentThanksBindingImpl(component, view);
            }
            // The fourth and last h480dp variant in this helper. Its tag also appears in
            // InnerLayoutIdLookup, mapped to R.layout.fragment_thanks.
            if ("layout-h480dp/fragment_thanks_0".equals(tag)) {
              return new FragmentThanksBindingH480dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_thanks is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTRANSACTIONLIST: {
            if ("layout/fragment_transaction_list_0".equals(tag)) {
              return new FragmentTransactionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTWAITINGFORDATA: {
            if ("layout/fragment_waiting_for_data_0".equals(tag)) {
              return new FragmentWaitingForDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_waiting_for_data is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTWAITINGFORGRIDOWNERDETAIL: {
            if ("layout/fragment_waiting_for_grid_owner_detail_0".equals(tag)) {
              return new FragmentWaitingForGridOwnerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_waiting_for_grid_owner_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMINCENTIVE: {
            if ("layout/item_incentive_0".equals(tag)) {
              return new ItemIncentiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_incentive is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMINSIGHTOVERVIEWDATA: {
            if ("layout/item_insight_overview_data_0".equals(tag)) {
              return new ItemInsightOverviewDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_insight_overview_data is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMMETERSTANDROW: {
            if ("layout/item_meterstand_row_0".equals(tag)) {
              return new ItemMeterstandRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_meterstand_row is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMMETERSTANDSBUTTON: {
            if ("layout/item_meterstands_button_0".equals(tag)) {
              return new ItemMeterstandsButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_meterstands_button is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWS: {
            if ("layout/item_news_0".equals(tag)) {
              return new ItemNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNOTIFICATIONSETTING: {
            if ("layout/item_notification_setting_0".equals(tag)) {
              return new ItemNotificationSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTRANSACTION: {
            if ("layout/item_transaction_0".equals(tag)) {
              return new ItemTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTRANSACTIONHEADER: {
            if ("layout/item_transaction_header_0".equals(tag)) {
              return new ItemTransactionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transaction_header is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMUSAGEGRAPH: {
            if ("layout/item_usage_graph_0".equals(tag)) {
              return new ItemUsageGraphBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_usage_graph is invalid. Received: " + tag);
          }
          case LAYOUT_MENUITEMCOMPAREMODE: {
            if ("layout/menu_item_compare_mode_0".equals(tag)) {
              return new MenuItemCompareModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_item_compare_mode is invalid. Received: " + tag);
          }
          case LAYOUT_MENUITEMEDIT: {
            if ("layout/menu_item_edit_0".equals(tag)) {
              return new MenuItemEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_item_edit is invalid. Received: " + tag);
          }
          case LAYOUT_ONBOARDINGPAGE: {
            if ("layout/onboarding_page_0".equals(tag)) {
              return new OnboardingPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_page is invalid. Received: " + tag);
          }
          // page_about is the last case in this helper with a landscape variant. Between them, the
          // two helpers accept seven landscape tags.
          case LAYOUT_PAGEABOUT: {
            if ("layout/page_about_0".equals(tag)) {
              return new PageAboutBindingImpl(component, view);
            }
            if ("layout-land/page_about_0".equals(tag)) {
              return new PageAboutBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for page_about is invalid. Received: " + tag);
          }
          case LAYOUT_SHEETGRAPHMODE: {
            if ("layout/sheet_graph_mode_0".equals(tag)) {
              return new SheetGraphModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_graph_mode is invalid. Received: " + tag);
          }
          case LAYOUT_SHEETSOLARPOTENTIAL: {
            if ("layout/sheet_solar_potential_0".equals(tag)) {
              return new SheetSolarPotentialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_solar_potential is invalid. Received: " + tag);
          }
          case LAYOUT_SHEETTRANSACTIONOPTIONS: {
            if ("layout/sheet_transaction_options_0".equals(tag)) {
              return new SheetTransactionOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_transaction_options is invalid. Received: " + tag);
          }
          case LAYOUT_TYPESWITCHVERTICAL: {
            if ("layout/type_switch_vertical_0".equals(tag)) {
              return new TypeSwitchVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_switch_vertical is invalid. Received: " + tag);
          }
          // Last case here. The next index, 51, belongs to view_compare_household_details, whose
          // case sits in internalGetViewDataBinding1.
          case LAYOUT_VIEWCOMPAREDETAILS: {
            if ("layout/view_compare_details_0".equals(tag)) {
              return new ViewCompareDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_compare_details is invalid. Received: " + tag);
          }
    }
    // Reached only when the index matches no case. getDataBinder never causes this, because it
    // sends only 1 to 50 here and every one of those values has a case.
    return null;
  }

  /**
   * This helper handles the second block, local ids 51 to 56, chosen when (id - 1) / 50 is 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases below appear in a different order from their values, which makes no difference to
    // a switch. Twenty-six cases cover 51 to 58 and 71 to 88.
    switch(localizedLayoutId) {
          // fragment_insight_scrollview is the only layout with a w1024dp variant. The wide tag is
          // tested before the default one, and each tag builds a different binding class.
          case LAYOUT_FRAGMENTINSIGHTSCROLLVIEW: {
            if ("layout-w1024dp/fragment_insight_scrollview_0".equals(tag)) {
              return new FragmentInsightScrollviewBindingW1024dpImpl(component, view);
            }
            if ("layout/fragment_insight_scrollview_0".equals(tag)) {
              return new FragmentInsightScrollviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insight_scrollview is invalid. Received: " + tag);
          }
          // Index 88 is checked second, straight after index 80. Case order in a switch does not
          // affect matching.
          case LAYOUT_FRAGMENTINSIGHTDEPOSITDETAILS: {
            if ("layout/fragment_insight_deposit_details_0".equals(tag)) {
              return new FragmentInsightDepositDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insight_deposit_details is invalid. Received: " + tag);
          }
          // Indices 73 to 79 follow: fragment_chat, then the item layouts whose names begin with
          // bot, chat or live_chat. Each of these accepts a single default tag.
          case LAYOUT_FRAGMENTCHAT: {
            if ("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOTVIDEO: {
            if ("layout/item_bot_video_0".equals(tag)) {
              return new ItemBotVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bot_video is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHATBOT: {
            if ("layout/item_chat_bot_0".equals(tag)) {
              return new ItemChatBotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_bot is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHATPERSON: {
            if ("layout/item_chat_person_0".equals(tag)) {
              return new ItemChatPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_person is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLIVECHATPERSON: {
            if ("layout/item_live_chat_person_0".equals(tag)) {
              return new ItemLiveChatPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_person is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLIVECHATSTART: {
            if ("layout/item_live_chat_start_0".equals(tag)) {
              return new ItemLiveChatStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_start is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLIVECHATSYSTEM: {
            if ("layout/item_live_chat_system_0".equals(tag)) {
              return new ItemLiveChatSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_system is invalid. Received: " + tag);
          }
          // Indices 71 and 72 are listed after the 73 to 79 group, even though they are lower.
          case LAYOUT_FRAGMENTFEEDBACKFORM: {
            if ("layout/fragment_feedback_form_0".equals(tag)) {
              return new FragmentFeedbackFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback_form is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMOUTAGE: {
            if ("layout/item_outage_0".equals(tag)) {
              return new ItemOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_outage is invalid. Received: " + tag);
          }
          // Indices 51 to 53 come here because (51 - 1) / 50 = 1, even though their constants are
          // declared among the first fifty-three values.
          case LAYOUT_VIEWCOMPAREHOUSEHOLDDETAILS: {
            if ("layout/view_compare_household_details_0".equals(tag)) {
              return new ViewCompareHouseholdDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_compare_household_details is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWGRAPHDETAILS: {
            if ("layout/view_graph_details_0".equals(tag)) {
              return new ViewGraphDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_graph_details is invalid. Received: " + tag);
          }
          case LAYOUT_VIEWUNREAD: {
            if ("layout/view_unread_0".equals(tag)) {
              return new ViewUnreadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_unread is invalid. Received: " + tag);
          }
          // Indices 54 to 56 begin here, with fragment_address_verification at 54.
          case LAYOUT_FRAGMENTADDRESSVERIFICATION: {
            if ("layout/fragment_address_verification_0".equals(tag)) {
              return new FragmentAddressVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_address_verification is invalid. Received: " + tag);
          }
          // fragment_overview_needs_attention is one of two layouts in this helper with a
          // landscape tag; fragment_deposit is the other. The default tag is tested first.
          case LAYOUT_FRAGMENTOVERVIEWNEEDSATTENTION: {
            if ("layout/fragment_overview_needs_attention_0".equals(tag)) {
              return new FragmentOverviewNeedsAttentionBindingImpl(component, view);
            }
            if ("layout-land/fragment_overview_needs_attention_0".equals(tag)) {
              return new FragmentOverviewNeedsAttentionBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overview_needs_attention is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTERMS: {
            if ("layout/fragment_terms_0".equals(tag)) {
              return new FragmentTermsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
          }
          // Indices 81 to 87 follow, one single-tag case each, in the same order as their puts in
          // the static block.
          case LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCONTRACTDATA: {
            if ("layout/fragment_contract_data_0".equals(tag)) {
              return new FragmentContractDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contract_data is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCREATEPASSWORD: {
            if ("layout/fragment_create_password_0".equals(tag)) {
              return new FragmentCreatePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTFORGOTPASSWORD: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new FragmentForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
          // The two tariff item layouts, indices 85 and 86, differ only in their tag strings and
          // binding classes.
          case LAYOUT_ITEMTARIFFSGAS: {
            if ("layout/item_tariffs_gas_0".equals(tag)) {
              return new ItemTariffsGasBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tariffs_gas is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTARIFFSPOWER: {
            if ("layout/item_tariffs_power_0".equals(tag)) {
              return new ItemTariffsPowerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tariffs_power is invalid. Received: " + tag);
          }
          case LAYOUT_CONTRACTEXTENDHEADER: {
            if ("layout/contract_extend_header_0".equals(tag)) {
              return new ContractExtendHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contract_extend_header is invalid. Received: " + tag);
          }
          // fragment_deposit, index 57, accepts a default tag and a landscape tag, each building
          // its own binding class.
          case LAYOUT_FRAGMENTDEPOSIT: {
            if ("layout/fragment_deposit_0".equals(tag)) {
              return new FragmentDepositBindingImpl(component, view);
            }
            if ("layout-land/fragment_deposit_0".equals(tag)) {
              return new FragmentDepositBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
          }
          // fragment_deposit_details, index 58, is the last case in the switch. After it, an
          // unmatched index leaves the switch and the method returns null.
          case LAYOUT_FRAGMENTDEPOSITDETAILS: {
            if ("layout/fragment_deposit_details_0".equals(tag)) {
              return new FragmentDepositDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deposit_details is invalid. Received: " + tag);
          }
    }
    // This is reached only for a local id outside 51 to 58.
    return null;
  }

  /**
   * Table from BR property index to property name. In this class only convertBrIdToString reads
   * it, and it is filled the first time that method touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 43 keys, 0 through 42, put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Index 0 holds "_all", and indices 1 to 42 hold the property names in alphabetical order,
      // from "card" to "youTubeImg". convertBrIdToString returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardButton");
      sKeys.put(3, "channel");
      sKeys.put(4, "collective");
      sKeys.put(5, "completed");
      sKeys.put(6, "count");
      sKeys.put(7, "customerData");
      sKeys.put(8, "dateTime");
      sKeys.put(9, "enableNotifications");
      sKeys.put(10, "from");
      sKeys.put(11, "greeting");
      sKeys.put(12, "hasConventional");
      sKeys.put(13, "hasSmartMeter");
      sKeys.put(14, "hideInfoButton");
      sKeys.put(15, "isDone");
      sKeys.put(16, "isFirst");
      sKeys.put(17, "isLast");
      sKeys.put(18, "isLink");
      sKeys.put(19, "isLoading");
      sKeys.put(20, "isMonthly");
      sKeys.put(21, "isProspect");
      sKeys.put(22, "isShowingFirst");
      sKeys.put(23, "isShowingLast");
      sKeys.put(24, "label");
      sKeys.put(25, "meterstand");
      sKeys.put(26, "mode");
      sKeys.put(27, "newsItem");
      sKeys.put(28, "onClickListener");
      sKeys.put(29, "page");
      sKeys.put(30, "readingCount");
      sKeys.put(31, "showJules");
      sKeys.put(32, "showPermission");
      sKeys.put(33, "showPredictions");
      sKeys.put(34, "stateId");
      sKeys.put(35, "text");
      sKeys.put(36, "treatAsDumb");
      sKeys.put(37, "ui");
      sKeys.put(38, "unread");
      sKeys.put(39, "unreadMessageCount");
      sKeys.put(40, "userType");
      sKeys.put(41, "viewModel");
      // 42 is the highest key. convertBrIdToString(43) finds nothing and returns null.
      sKeys.put(42, "youTubeImg");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Its 69 entries are the 58 layouts plus 11 extra
   * qualified-folder tags: seven "layout-land" tags and four "layout-h480dp" tags. Every tag
   * accepted by the switch cases in the helpers has an entry here, and a new variant needs both.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 88 entries, one for each accepted tag: 76 default "layout/" tags, plus seven
     * landscape, four h480dp and one w1024dp tag. 69 is only the starting capacity; the HashMap
     * resizes as the puts pass its load threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys are the exact tag strings the helpers compare against, and values are R.layout ids.
      // getLayoutId returns that id, not the local index used in the switches.
      sKeys.put("layout/activity_bottom_nav_0", nl.galsato.R.layout.activity_bottom_nav);
      sKeys.put("layout/btn_chat_option_0", nl.galsato.R.layout.btn_chat_option);
      // The landscape and default tags of one layout map to the same R.layout id, so getLayoutId
      // cannot tell which folder a tag came from. The helpers make that choice when they pick the
      // binding class.
      sKeys.put("layout-land/fragment_about_pager_0", nl.galsato.R.layout.fragment_about_pager);
      sKeys.put("layout/fragment_about_pager_0", nl.galsato.R.layout.fragment_about_pager);
      sKeys.put("layout/fragment_account_0", nl.galsato.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_meterstands_0", nl.galsato.R.layout.fragment_add_meterstands);
      sKeys.put("layout/fragment_compare_0", nl.galsato.R.layout.fragment_compare);
      sKeys.put("layout/fragment_compare_household_0", nl.galsato.R.layout.fragment_compare_household);
      sKeys.put("layout/fragment_compare_self_0", nl.galsato.R.layout.fragment_compare_self);
      sKeys.put("layout/fragment_compare_solar_panels_0", nl.galsato.R.layout.fragment_compare_solar_panels);
      // The h480dp tags likewise resolve to the id of the base layout name, here
      // R.layout.fragment_compare_solar_panels.
      sKeys.put("layout-h480dp/fragment_compare_solar_panels_0", nl.galsato.R.layout.fragment_compare_solar_panels);
      sKeys.put("layout-land/fragment_conventional_error_0", nl.galsato.R.layout.fragment_conventional_error);
      sKeys.put("layout/fragment_conventional_error_0", nl.galsato.R.layout.fragment_conventional_error);
      sKeys.put("layout/fragment_edit_address_0", nl.galsato.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_email_address_0", nl.galsato.R.layout.fragment_edit_email_address);
      sKeys.put("layout/fragment_edit_phone_nrs_0", nl.galsato.R.layout.fragment_edit_phone_nrs);
      sKeys.put("layout/fragment_eml_details_0", nl.galsato.R.layout.fragment_eml_details);
      sKeys.put("layout/fragment_export_data_0", nl.galsato.R.layout.fragment_export_data);
      sKeys.put("layout/fragment_graphs_0", nl.galsato.R.layout.fragment_graphs);
      sKeys.put("layout-h480dp/fragment_graphs_0", nl.galsato.R.layout.fragment_graphs);
      sKeys.put("layout/fragment_meterstands_0", nl.galsato.R.layout.fragment_meterstands);
      sKeys.put("layout/fragment_negative_usage_0", nl.galsato.R.layout.fragment_negative_usage);
      sKeys.put("layout-h480dp/fragment_negative_usage_0", nl.galsato.R.layout.fragment_negative_usage);
      sKeys.put("layout/fragment_news_details_0", nl.galsato.R.layout.fragment_news_details);
      sKeys.put("layout/fragment_news_list_0", nl.galsato.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_onboarding_0", nl.galsato.R.layout.fragment_onboarding);
      sKeys.put("layout-land/fragment_onboarding_0", nl.galsato.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_overview_0", nl.galsato.R.layout.fragment_overview);
      sKeys.put("layout-land/fragment_overview_pager_0", nl.galsato.R.layout.fragment_overview_pager);
      sKeys.put("layout/fragment_overview_pager_0", nl.galsato.R.layout.fragment_overview_pager);
      sKeys.put("layout/fragment_profile_0", nl.galsato.R.layout.fragment_profile);
      sKeys.put("layout/fragment_quote_0", nl.galsato.R.layout.fragment_quote);
      sKeys.put("layout/fragment_self_service_0", nl.galsato.R.layout.fragment_self_service);
      sKeys.put("layout/fragment_send_feedback_0", nl.galsato.R.layout.fragment_send_feedback);
      sKeys.put("layout/fragment_terms_and_privacy_0", nl.galsato.R.layout.fragment_terms_and_privacy);
      sKeys.put("layout/fragment_thanks_0", nl.galsato.R.layout.fragment_thanks);
      sKeys.put("layout-h480dp/fragment_thanks_0", nl.galsato.R.layout.fragment_thanks);
      sKeys.put("layout/fragment_transaction_list_0", nl.galsato.R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_waiting_for_data_0", nl.galsato.R.layout.fragment_waiting_for_data);
      sKeys.put("layout/fragment_waiting_for_grid_owner_detail_0", nl.galsato.R.layout.fragment_waiting_for_grid_owner_detail);
      sKeys.put("layout/item_incentive_0", nl.galsato.R.layout.item_incentive);
      sKeys.put("layout/item_insight_overview_data_0", nl.galsato.R.layout.item_insight_overview_data);
      sKeys.put("layout/item_meterstand_row_0", nl.galsato.R.layout.item_meterstand_row);
      sKeys.put("layout/item_meterstands_button_0", nl.galsato.R.layout.item_meterstands_button);
      sKeys.put("layout/item_news_0", nl.galsato.R.layout.item_news);
      sKeys.put("layout/item_notification_setting_0", nl.galsato.R.layout.item_notification_setting);
      sKeys.put("layout/item_transaction_0", nl.galsato.R.layout.item_transaction);
      sKeys.put("layout/item_transaction_header_0", nl.galsato.R.layout.item_transaction_header);
      sKeys.put("layout/item_usage_graph_0", nl.galsato.R.layout.item_usage_graph);
      sKeys.put("layout/menu_item_compare_mode_0", nl.galsato.R.layout.menu_item_compare_mode);
      sKeys.put("layout/menu_item_edit_0", nl.galsato.R.layout.menu_item_edit);
      sKeys.put("layout/onboarding_page_0", nl.galsato.R.layout.onboarding_page);
      sKeys.put("layout/page_about_0", nl.galsato.R.layout.page_about);
      sKeys.put("layout-land/page_about_0", nl.galsato.R.layout.page_about);
      sKeys.put("layout/sheet_graph_mode_0", nl.galsato.R.layout.sheet_graph_mode);
      sKeys.put("layout/sheet_solar_potential_0", nl.galsato.R.layout.sheet_solar_potential);
      sKeys.put("layout/sheet_transaction_options_0", nl.galsato.R.layout.sheet_transaction_options);
      sKeys.put("layout/type_switch_vertical_0", nl.galsato.R.layout.type_switch_vertical);
      sKeys.put("layout/view_compare_details_0", nl.galsato.R.layout.view_compare_details);
      sKeys.put("layout/view_compare_household_details_0", nl.galsato.R.layout.view_compare_household_details);
      sKeys.put("layout/view_graph_details_0", nl.galsato.R.layout.view_graph_details);
      sKeys.put("layout/view_unread_0", nl.galsato.R.layout.view_unread);
      sKeys.put("layout/fragment_address_verification_0", nl.galsato.R.layout.fragment_address_verification);
      sKeys.put("layout/fragment_overview_needs_attention_0", nl.galsato.R.layout.fragment_overview_needs_attention);
      sKeys.put("layout-land/fragment_overview_needs_attention_0", nl.galsato.R.layout.fragment_overview_needs_attention);
      sKeys.put("layout/fragment_terms_0", nl.galsato.R.layout.fragment_terms);
      sKeys.put("layout/fragment_change_password_0", nl.galsato.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contract_data_0", nl.galsato.R.layout.fragment_contract_data);
      sKeys.put("layout/fragment_create_password_0", nl.galsato.R.layout.fragment_create_password);
      sKeys.put("layout/fragment_forgot_password_0", nl.galsato.R.layout.fragment_forgot_password);
      sKeys.put("layout/item_tariffs_gas_0", nl.galsato.R.layout.item_tariffs_gas);
      sKeys.put("layout/item_tariffs_power_0", nl.galsato.R.layout.item_tariffs_power);
      sKeys.put("layout/contract_extend_header_0", nl.galsato.R.layout.contract_extend_header);
      sKeys.put("layout/fragment_deposit_0", nl.galsato.R.layout.fragment_deposit);
      sKeys.put("layout-land/fragment_deposit_0", nl.galsato.R.layout.fragment_deposit);
      sKeys.put("layout/fragment_deposit_details_0", nl.galsato.R.layout.fragment_deposit_details);
      sKeys.put("layout/fragment_feedback_form_0", nl.galsato.R.layout.fragment_feedback_form);
      sKeys.put("layout/item_outage_0", nl.galsato.R.layout.item_outage);
      sKeys.put("layout/fragment_chat_0", nl.galsato.R.layout.fragment_chat);
      sKeys.put("layout/item_bot_video_0", nl.galsato.R.layout.item_bot_video);
      sKeys.put("layout/item_chat_bot_0", nl.galsato.R.layout.item_chat_bot);
      sKeys.put("layout/item_chat_person_0", nl.galsato.R.layout.item_chat_person);
      sKeys.put("layout/item_live_chat_person_0", nl.galsato.R.layout.item_live_chat_person);
      sKeys.put("layout/item_live_chat_start_0", nl.galsato.R.layout.item_live_chat_start);
      sKeys.put("layout/item_live_chat_system_0", nl.galsato.R.layout.item_live_chat_system);
      // The w1024dp tag and the default tag on the next line both map to
      // R.layout.fragment_insight_scrollview.
      sKeys.put("layout-w1024dp/fragment_insight_scrollview_0", nl.galsato.R.layout.fragment_insight_scrollview);
      sKeys.put("layout/fragment_insight_scrollview_0", nl.galsato.R.layout.fragment_insight_scrollview);
      // Last entry, for the layout at local index 88. HashMap keys are unique, so each tag string
      // maps to exactly one layout id.
      sKeys.put("layout/fragment_insight_deposit_details_0", nl.galsato.R.layout.fragment_insight_deposit_details);
    }
  }
}
