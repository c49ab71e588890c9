/*
 * Turns a root view plus an R.layout id into the generated binding for one of three layouts, and
 * gives the reverse lookups from a tag string to a layout id and from a variable id to its name.
 * getDataBinder first maps the layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * builds the binding only if the view's tag equals that layout's tag string. Both nested lookup
 * tables are static and filled once, and collectDependencies hands back three further mappers.
 */
package com.brimelin.whatsnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimelin.whatsnew.databinding.ActivityWhatsNewBindingImpl;
import com.brimelin.whatsnew.databinding.HolderWhatsNewImageBindingImpl;
import com.brimelin.whatsnew.databinding.HolderWhatsNewPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get gives 0 for an absent key, so 0 can mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYWHATSNEW = 1;

  private static final int LAYOUT_HOLDERWHATSNEWIMAGE = 2;

  private static final int LAYOUT_HOLDERWHATSNEWPAGE = 3;

  /**
   * Keys are R.layout ids and values are the local indices 1 to 3 of the older what's-new screen's
   * layouts; get returns 0 for any other layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brimelin.whatsnew.R.layout.activity_whats_new, LAYOUT_ACTIVITYWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brimelin.whatsnew.R.layout.holder_whats_new_image, LAYOUT_HOLDERWHATSNEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brimelin.whatsnew.R.layout.holder_whats_new_page, LAYOUT_HOLDERWHATSNEWPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table gives 0, so the method skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYWHATSNEW: {
          // The tag must match exactly: an activity_whats_new view tagged with any other string,
          // such as the holder page tag, throws instead of returning null.
          if ("layout/activity_whats_new_0".equals(tag)) {
            return new ActivityWhatsNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
        }
        case LAYOUT_HOLDERWHATSNEWIMAGE: {
          if ("layout/holder_whats_new_image_0".equals(tag)) {
            return new HolderWhatsNewImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_whats_new_image is invalid. Received: " + tag);
        }
        case LAYOUT_HOLDERWHATSNEWPAGE: {
          if ("layout/holder_whats_new_page_0".equals(tag)) {
            return new HolderWhatsNewPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_whats_new_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup; for a known layout only a missing tag on
    // the first view is checked, and the method then returns null.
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
    // A null tag gives 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so any id other than 0 to 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.compose.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised only when its sKeys is first used, so each table is built
   * on its lookup method's first call rather than when this mapper loads.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the same strings getDataBinder compares against, so
      // getLayoutId("layout/holder_whats_new_page_0") returns the one layout id that getDataBinder
      // accepts with that tag.
      sKeys.put("layout/activity_whats_new_0", com.brimelin.whatsnew.R.layout.activity_whats_new);
      sKeys.put("layout/holder_whats_new_image_0", com.brimelin.whatsnew.R.layout.holder_whats_new_image);
      sKeys.put("layout/holder_whats_new_page_0", com.brimelin.whatsnew.R.layout.holder_whats_new_page);
    }
  }
}
