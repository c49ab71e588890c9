/*
 * Data binding mapper for six layouts. getDataBinder turns an R.layout id into a private number 1
 * to 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag text to R.layout id through
 * InnerLayoutIdLookup. convertBrIdToString names binding variables through InnerBrLookup. Ids not
 * listed here yield null or 0.
 */
package nl.galsato.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.shared.databinding.ActionViewNextIncLoadingBindingImpl;
import nl.galsato.shared.databinding.ActivityBottomSheetActivityBindingImpl;
import nl.galsato.shared.databinding.ActivitySubBindingImpl;
import nl.galsato.shared.databinding.FragmentEditNameBindingImpl;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBindingImpl;
import nl.galsato.shared.databinding.SheetAttachmentBindingImpl;

/**
 * Maps this module's data binding layouts and their root tags to binding classes. Layouts from
 * other modules are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private switch keys, not resource ids; they only need to be distinct and above zero.
   */
  private static final int LAYOUT_ACTIONVIEWNEXTINCLOADING = 1;

  private static final int LAYOUT_ACTIVITYBOTTOMSHEETACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYSUB = 3;

  private static final int LAYOUT_FRAGMENTEDITNAME = 4;

  private static final int LAYOUT_MATERIALTOOLBARWITHSMALLLOGO = 5;

  private static final int LAYOUT_SHEETATTACHMENT = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so internal ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Runs once at class load; each of the six layouts maps to its private number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.action_view_next_inc_loading, LAYOUT_ACTIONVIEWNEXTINCLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.activity_bottom_sheet_activity, LAYOUT_ACTIVITYBOTTOMSHEETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.material_toolbar_with_small_logo, LAYOUT_MATERIALTOOLBARWITHSMALLLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.shared.R.layout.sheet_attachment, LAYOUT_SHEETATTACHMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: layoutId R.layout.activity_sub gives 3; an id not in the table gives 0, skips
    // the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag is an error here, not a reason to return null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONVIEWNEXTINCLOADING: {
          // The tag must match exactly; for example, a root tagged layout/activity_sub_0 passed
          // with layoutId R.layout.fragment_edit_name still reaches case 4 and throws
          // IllegalArgumentException.
          if("layout/action_view_next_inc_loading_0".equals(tag)) {
            return new ActionViewNextIncLoadingBindingImpl(component, view);
          }
          // The message names the layout and the tag received, for example Received:
          // layout/activity_sub_0.
          throw new IllegalArgumentException("The tag for action_view_next_inc_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMSHEETACTIVITY: {
          if("layout/activity_bottom_sheet_activity_0".equals(tag)) {
            return new ActivityBottomSheetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_sheet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUB: {
          if("layout/activity_sub_0".equals(tag)) {
            return new ActivitySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if("layout/fragment_edit_name_0".equals(tag)) {
            return new FragmentEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALTOOLBARWITHSMALLLOGO: {
          if("layout/material_toolbar_with_small_logo_0".equals(tag)) {
            return new MaterialToolbarWithSmallLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_toolbar_with_small_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETATTACHMENT: {
          if("layout/sheet_attachment_0".equals(tag)) {
            return new SheetAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_attachment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here uses several roots.
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup.
      return null;
    }
    // For a listed layout, only the first root's tag is checked and a missing tag throws;
    // otherwise the method still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, the same one returned when the map misses.
      return 0;
    }
    // Tag text to R.layout id, for example layout/sheet_attachment_0 gives
    // R.layout.sheet_attachment; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a BR id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds just the base adapters mapper, matching the capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variables these layouts use, under the app's BR ids (nl.galsato.BR).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(nl.galsato.BR._all, "_all");
      sKeys.put(nl.galsato.BR.ui, "ui");
      // These strings are what convertBrIdToString returns, for example BR.viewModel gives
      // viewModel.
      sKeys.put(nl.galsato.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings getDataBinder compares, or getLayoutId and
     * getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/action_view_next_inc_loading_0", nl.galsato.shared.R.layout.action_view_next_inc_loading);
      sKeys.put("layout/activity_bottom_sheet_activity_0", nl.galsato.shared.R.layout.activity_bottom_sheet_activity);
      sKeys.put("layout/activity_sub_0", nl.galsato.shared.R.layout.activity_sub);
      sKeys.put("layout/fragment_edit_name_0", nl.galsato.shared.R.layout.fragment_edit_name);
      sKeys.put("layout/material_toolbar_with_small_logo_0", nl.galsato.shared.R.layout.material_toolbar_with_small_logo);
      sKeys.put("layout/sheet_attachment_0", nl.galsato.shared.R.layout.sheet_attachment);
    }
  }
}
