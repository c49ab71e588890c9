/*
 * Finds the binding class for an inflated layout root in five of this module's layouts. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root's tag string must then match the expected one before the matching binding implementation is
 * built. getLayoutId goes the other way, from tag to resource id. convertBrIdToString turns a
 * property id into its name, and collectDependencies returns two further mappers, the base
 * adapters one and the shared module's.
 */
package nl.galsato.trackandtrace;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.trackandtrace.databinding.CardTrackAndTraceBindingImpl;
import nl.galsato.trackandtrace.databinding.FragmentTntInfoBindingImpl;
import nl.galsato.trackandtrace.databinding.ViewCardButtonBindingImpl;
import nl.galsato.trackandtrace.databinding.ViewCardRibbonBindingImpl;
import nl.galsato.trackandtrace.databinding.ViewHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "layout not handled here".
   */
  private static final int LAYOUT_CARDTRACKANDTRACE = 1;

  private static final int LAYOUT_FRAGMENTTNTINFO = 2;

  private static final int LAYOUT_VIEWCARDBUTTON = 3;

  private static final int LAYOUT_VIEWCARDRIBBON = 4;

  private static final int LAYOUT_VIEWHEADER = 5;

  /**
   * Sized for the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_track_and_trace, LAYOUT_CARDTRACKANDTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnt_info, LAYOUT_FRAGMENTTNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_button, LAYOUT_VIEWCARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_ribbon, LAYOUT_VIEWCARDRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not one of the five, and the method ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout root without a tag cannot be checked, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDTRACKANDTRACE: {
          // Each layout accepts only its one tag ending in _0. Any other tag throws an
          // IllegalArgumentException that includes the received value.
          if ("layout/card_track_and_trace_0".equals(tag)) {
            return new CardTrackAndTraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_track_and_trace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTNTINFO: {
          if ("layout/fragment_tnt_info_0".equals(tag)) {
            return new FragmentTntInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tnt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDBUTTON: {
          if ("layout/view_card_button_0".equals(tag)) {
            return new ViewCardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDRIBBON: {
          if ("layout/view_card_ribbon_0".equals(tag)) {
            return new ViewCardRibbonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_ribbon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADER: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts is built from several roots. So after the tag check, every path
    // here either throws or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. A registered layout whose first root has no tag throws,
      // and otherwise the result is null.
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
      return 0;
    }
    // For example, "layout/view_header_0" gives R.layout.view_header, while an unknown tag gives
    // 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 9 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for property ids 0 through 8 only. Any other id has no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardButton");
      sKeys.put(3, "completed");
      sKeys.put(4, "label");
      sKeys.put(5, "readingCount");
      sKeys.put(6, "treatAsDumb");
      sKeys.put(7, "ui");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the tag check in getDataBinder: each accepted tag maps back to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/card_track_and_trace_0", R.layout.card_track_and_trace);
      sKeys.put("layout/fragment_tnt_info_0", R.layout.fragment_tnt_info);
      sKeys.put("layout/view_card_button_0", R.layout.view_card_button);
      sKeys.put("layout/view_card_ribbon_0", R.layout.view_card_ribbon);
      sKeys.put("layout/view_header_0", R.layout.view_header);
    }
  }
}
