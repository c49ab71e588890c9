/*
 * Maps this module's data-binding layouts to their binding classes, and resolves tags and property
 * ids for the data binding runtime. getDataBinder first turns a layout resource id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building a
 * FragmentAddressIndicatorBindingImpl. getLayoutId goes the other way, from a tag string to a
 * resource id. collectDependencies lists the base-adapter mapper and the shared module's mapper,
 * which cover layouts outside this module.
 */
package nl.galsato.compose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.compose.databinding.FragmentAddressIndicatorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This local id must stay above 0, because SparseIntArray.get returns 0 for a missing key and
   * the lookups below treat 0 as "not in this module".
   */
  private static final int LAYOUT_FRAGMENTADDRESSINDICATOR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.compose.R.layout.fragment_address_indicator, LAYOUT_FRAGMENTADDRESSINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id this module does not know, the lookup yields 0, the if block is skipped, and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDRESSINDICATOR: {
          // The tag must match this exact string. Any other tag raises IllegalArgumentException
          // instead of binding the view to the wrong class.
          if("layout/fragment_address_indicator_0".equals(tag)) {
            return new FragmentAddressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout id, this overload only checks that the first view has a tag. No case
    // builds a binding, so it returns null either way.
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
    // A null tag gives 0, the same result as a tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each dependency mapper covers the layouts and property ids of its own module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for the property ids, indexed by id. The capacity of 5 matches the five entries
     * added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "readingCount");
      sKeys.put(2, "treatAsDumb");
      sKeys.put(3, "ui");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must equal the tag string that getDataBinder checks, so that a tag resolves to the
      // layout that accepts it.
      sKeys.put("layout/fragment_address_indicator_0", nl.galsato.compose.R.layout.fragment_address_indicator);
    }
  }
}
