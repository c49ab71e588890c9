/*
 * Answers the data binding library's lookups for the login module's layouts. getDataBinder turns a
 * resource layout id into a local number from 1 to 14. It then reads the root view's tag, which
 * names the resource folder, to choose the binding class for a landscape, smallest-width-600dp,
 * height-480dp or default variant. getLayoutId goes the other way, from such a tag back to a
 * layout id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * returns the mappers of the three modules this one relies on.
 */
package nl.galsato.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.login.databinding.FragmentAccountPickerBindingH480dpImpl;
import nl.galsato.login.databinding.FragmentAccountPickerBindingImpl;
import nl.galsato.login.databinding.FragmentClientLoginBindingImpl;
import nl.galsato.login.databinding.FragmentClientLoginBindingLandImpl;
import nl.galsato.login.databinding.FragmentClientLoginBindingSw600dpImpl;
import nl.galsato.login.databinding.FragmentInitialLoginBindingImpl;
import nl.galsato.login.databinding.FragmentLoginLandingBindingImpl;
import nl.galsato.login.databinding.FragmentPasswordForgottenBindingImpl;
import nl.galsato.login.databinding.FragmentPasswordForgottenBindingSw600dpImpl;
import nl.galsato.login.databinding.FragmentProspectLandingBindingImpl;
import nl.galsato.login.databinding.FragmentProspectLoginBindingImpl;
import nl.galsato.login.databinding.FragmentProspectLoginBindingLandImpl;
import nl.galsato.login.databinding.FragmentProspectLoginBindingSw600dpImpl;
import nl.galsato.login.databinding.FragmentProspectPasswordBindingImpl;
import nl.galsato.login.databinding.FragmentProspectRegistrationDetailsBindingImpl;
import nl.galsato.login.databinding.FragmentProspectTariffsBindingImpl;
import nl.galsato.login.databinding.FragmentRegisterDetailsBindingImpl;
import nl.galsato.login.databinding.FragmentSearchAccountBindingImpl;
import nl.galsato.login.databinding.FragmentWebLoginBindingH480dpImpl;
import nl.galsato.login.databinding.FragmentWebLoginBindingImpl;
import nl.galsato.login.databinding.ViewLoadingDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPICKER = 1;

  private static final int LAYOUT_FRAGMENTCLIENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTINITIALLOGIN = 3;

  private static final int LAYOUT_FRAGMENTLOGINLANDING = 4;

  private static final int LAYOUT_FRAGMENTPASSWORDFORGOTTEN = 5;

  private static final int LAYOUT_FRAGMENTPROSPECTLANDING = 6;

  private static final int LAYOUT_FRAGMENTPROSPECTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTPROSPECTPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTPROSPECTREGISTRATIONDETAILS = 9;

  private static final int LAYOUT_FRAGMENTPROSPECTTARIFFS = 10;

  private static final int LAYOUT_FRAGMENTREGISTERDETAILS = 11;

  private static final int LAYOUT_FRAGMENTSEARCHACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTWEBLOGIN = 13;

  private static final int LAYOUT_VIEWLOADINGDIALOG = 14;

  /**
   * The initial capacity of 14 matches the fourteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_picker, LAYOUT_FRAGMENTACCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_login, LAYOUT_FRAGMENTCLIENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_login, LAYOUT_FRAGMENTINITIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_landing, LAYOUT_FRAGMENTLOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_forgotten, LAYOUT_FRAGMENTPASSWORDFORGOTTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospect_landing, LAYOUT_FRAGMENTPROSPECTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospect_login, LAYOUT_FRAGMENTPROSPECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospect_password, LAYOUT_FRAGMENTPROSPECTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospect_registration_details, LAYOUT_FRAGMENTPROSPECTREGISTRATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospect_tariffs, LAYOUT_FRAGMENTPROSPECTTARIFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_details, LAYOUT_FRAGMENTREGISTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_account, LAYOUT_FRAGMENTSEARCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_login, LAYOUT_FRAGMENTWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_dialog, LAYOUT_VIEWLOADINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_client_login maps to 2. An id that is not registered maps to
    // 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_0 and is the only way to tell folder variants of one
      // layout apart. A tagged layout with no tag throws here rather than getting a guessed class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with every folder variant of that layout. Because the tags are
      // distinct strings, the order of the checks does not change the result. For example,
      // "layout-land/fragment_client_login_0" fails the first check in case 2, matches the second
      // and builds FragmentClientLoginBindingLandImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTPICKER: {
          if ("layout-h480dp/fragment_account_picker_0".equals(tag)) {
            return new FragmentAccountPickerBindingH480dpImpl(component, view);
          }
          if ("layout/fragment_account_picker_0".equals(tag)) {
            return new FragmentAccountPickerBindingImpl(component, view);
          }
          // A known layout with an unlisted folder tag ends here. The message includes the
          // received tag so the inflated resource can be identified.
          throw new IllegalArgumentException("The tag for fragment_account_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTLOGIN: {
          if ("layout/fragment_client_login_0".equals(tag)) {
            return new FragmentClientLoginBindingImpl(component, view);
          }
          if ("layout-land/fragment_client_login_0".equals(tag)) {
            return new FragmentClientLoginBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_client_login_0".equals(tag)) {
            return new FragmentClientLoginBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALLOGIN: {
          if ("layout/fragment_initial_login_0".equals(tag)) {
            return new FragmentInitialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLANDING: {
          if ("layout/fragment_login_landing_0".equals(tag)) {
            return new FragmentLoginLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDFORGOTTEN: {
          if ("layout-sw600dp/fragment_password_forgotten_0".equals(tag)) {
            return new FragmentPasswordForgottenBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_password_forgotten_0".equals(tag)) {
            return new FragmentPasswordForgottenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_forgotten is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTLANDING: {
          if ("layout/fragment_prospect_landing_0".equals(tag)) {
            return new FragmentProspectLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospect_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTLOGIN: {
          if ("layout-sw600dp/fragment_prospect_login_0".equals(tag)) {
            return new FragmentProspectLoginBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_prospect_login_0".equals(tag)) {
            return new FragmentProspectLoginBindingImpl(component, view);
          }
          if ("layout-land/fragment_prospect_login_0".equals(tag)) {
            return new FragmentProspectLoginBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospect_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTPASSWORD: {
          if ("layout/fragment_prospect_password_0".equals(tag)) {
            return new FragmentProspectPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospect_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTREGISTRATIONDETAILS: {
          if ("layout/fragment_prospect_registration_details_0".equals(tag)) {
            return new FragmentProspectRegistrationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospect_registration_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTTARIFFS: {
          if ("layout/fragment_prospect_tariffs_0".equals(tag)) {
            return new FragmentProspectTariffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospect_tariffs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDETAILS: {
          if ("layout/fragment_register_details_0".equals(tag)) {
            return new FragmentRegisterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHACCOUNT: {
          if ("layout/fragment_search_account_0".equals(tag)) {
            return new FragmentSearchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBLOGIN: {
          if ("layout/fragment_web_login_0".equals(tag)) {
            return new FragmentWebLoginBindingImpl(component, view);
          }
          if ("layout-h480dp/fragment_web_login_0".equals(tag)) {
            return new FragmentWebLoginBindingH480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGDIALOG: {
          if ("layout/view_loading_dialog_0".equals(tag)) {
            return new ViewLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the fourteen registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // This overload takes the several root views of a multi-root layout. A null or empty array
    // returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a registered layout. No case here builds
    // a binding, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout-land/fragment_web_login_0"
    // is not in the table and yields 0, while "layout-h480dp/fragment_web_login_0" yields
    // R.layout.fragment_web_login.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so unknown ids produce null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added: the library's base adapters mapper,
    // then those of the questionnaire and shared modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.questionnaire.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first uses
   * it, because Java initializes a class on first active use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is the data binding id used to report that every variable changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "editMode");
      sKeys.put(2, "readingCount");
      sKeys.put(3, "treatAsDumb");
      sKeys.put(4, "ui");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps all 21 tags back to their layout ids, and several tags can share one id. For example,
   * three folder variants map to R.layout.fragment_client_login. Like InnerBrLookup, it is
   * initialized when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout-h480dp/fragment_account_picker_0", R.layout.fragment_account_picker);
      sKeys.put("layout/fragment_account_picker_0", R.layout.fragment_account_picker);
      sKeys.put("layout/fragment_client_login_0", R.layout.fragment_client_login);
      sKeys.put("layout-land/fragment_client_login_0", R.layout.fragment_client_login);
      sKeys.put("layout-sw600dp/fragment_client_login_0", R.layout.fragment_client_login);
      sKeys.put("layout/fragment_initial_login_0", R.layout.fragment_initial_login);
      sKeys.put("layout/fragment_login_landing_0", R.layout.fragment_login_landing);
      sKeys.put("layout-sw600dp/fragment_password_forgotten_0", R.layout.fragment_password_forgotten);
      sKeys.put("layout/fragment_password_forgotten_0", R.layout.fragment_password_forgotten);
      sKeys.put("layout/fragment_prospect_landing_0", R.layout.fragment_prospect_landing);
      sKeys.put("layout-sw600dp/fragment_prospect_login_0", R.layout.fragment_prospect_login);
      sKeys.put("layout/fragment_prospect_login_0", R.layout.fragment_prospect_login);
      sKeys.put("layout-land/fragment_prospect_login_0", R.layout.fragment_prospect_login);
      sKeys.put("layout/fragment_prospect_password_0", R.layout.fragment_prospect_password);
      sKeys.put("layout/fragment_prospect_registration_details_0", R.layout.fragment_prospect_registration_details);
      sKeys.put("layout/fragment_prospect_tariffs_0", R.layout.fragment_prospect_tariffs);
      sKeys.put("layout/fragment_register_details_0", R.layout.fragment_register_details);
      sKeys.put("layout/fragment_search_account_0", R.layout.fragment_search_account);
      sKeys.put("layout/fragment_web_login_0", R.layout.fragment_web_login);
      sKeys.put("layout-h480dp/fragment_web_login_0", R.layout.fragment_web_login);
      sKeys.put("layout/view_loading_dialog_0", R.layout.view_loading_dialog);
    }
  }
}
