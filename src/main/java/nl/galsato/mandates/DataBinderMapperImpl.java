/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder first turns a
 * layout resource id into a small internal id, then uses the root view's tag to choose the class.
 * getLayoutId goes the other way, from tag to layout id. collectDependencies adds the base
 * adapters mapper, so that it is consulted as well.
 */
package nl.galsato.mandates;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import nl.galsato.mandates.databinding.FragmentLandingBindingH480dpImpl;
import nl.galsato.mandates.databinding.FragmentLandingBindingImpl;
import nl.galsato.mandates.databinding.FragmentSmartMeterWithoutMandateBindingImpl;

/**
 * Binding mapper for this module's data-binding layouts: fragment_landing (default and h480dp)
 * and fragment_smart_meter_without_mandate. The root view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTLANDING = 1;

  private static final int LAYOUT_FRAGMENTSMARTMETERWITHOUTMANDATE = 2;

  /**
   * Keys are R.layout ids and values are the internal ids above; the lookup is filled once, when
   * the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.mandates.R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.mandates.R.layout.fragment_smart_meter_without_mandate, LAYOUT_FRAGMENTSMARTMETERWITHOUTMANDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to return null, leaving it to the
    // mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the resource variant that was inflated, so a root without a tag cannot be
      // matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLANDING: {
          // Example: a root inflated from layout-h480dp carries the tag
          // "layout-h480dp/fragment_landing_0" and gets the H480dp binding; the default layout's
          // tag gets FragmentLandingBindingImpl.
          if ("layout-h480dp/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingH480dpImpl(component, view);
          }
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTMETERWITHOUTMANDATE: {
          if ("layout/fragment_smart_meter_without_mandate_0".equals(tag)) {
            return new FragmentSmartMeterWithoutMandateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_meter_without_mandate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; otherwise only the first view's tag is checked, and
    // every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both fragment_landing tags map to the same layout id; the variant matters only later, in
    // getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id that is not listed below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are BR ids; 0 is the _all entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.greeting, "greeting");
      sKeys.put(BR.mode, "mode");
      sKeys.put(BR.ui, "ui");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags of each layout variant, three in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_landing_0", nl.galsato.mandates.R.layout.fragment_landing);
      sKeys.put("layout-h480dp/fragment_landing_0", nl.galsato.mandates.R.layout.fragment_landing);
      sKeys.put("layout/fragment_smart_meter_without_mandate_0", nl.galsato.mandates.R.layout.fragment_smart_meter_without_mandate);
    }
  }
}
