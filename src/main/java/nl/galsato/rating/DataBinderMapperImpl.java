/*
 * Maps the rating module's three dialog layouts to their binding classes for the data-binding
 * framework. getDataBinder turns a resource id into a small local constant, checks that the view's
 * tag names the expected layout, and constructs the matching Impl. Layouts it does not know yield
 * null, so other mappers can handle them; collectDependencies lists the base-adapters mapper and
 * the shared module's mapper. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString turns a local property id into its name.
 */
package nl.galsato.rating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.rating.databinding.DialogRatingAskBindingImpl;
import nl.galsato.rating.databinding.DialogRatingAskNegativeBindingImpl;
import nl.galsato.rating.databinding.DialogRatingAskPositiveBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean only "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGRATINGASK = 1;

  private static final int LAYOUT_DIALOGRATINGASKNEGATIVE = 2;

  private static final int LAYOUT_DIALOGRATINGASKPOSITIVE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_ask, LAYOUT_DIALOGRATINGASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_ask_negative, LAYOUT_DIALOGRATINGASKNEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_ask_positive, LAYOUT_DIALOGRATINGASKPOSITIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up 0, skips this block and returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_DIALOGRATINGASK: {
          // The tag must equal this exact string. Any other non-null tag throws
          // IllegalArgumentException that includes the tag it received.
          if ("layout/dialog_rating_ask_0".equals(tag)) {
            return new DialogRatingAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGASKNEGATIVE: {
          if ("layout/dialog_rating_ask_negative_0".equals(tag)) {
            return new DialogRatingAskNegativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_ask_negative is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGASKPOSITIVE: {
          if ("layout/dialog_rating_ask_positive_0".equals(tag)) {
            return new DialogRatingAskPositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_ask_positive is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. For a known layout only the first view's tag is checked,
    // and the method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local numbering of bindable property names used by convertBrIdToString, with 0 naming _all.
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
    /**
     * The reverse of the tag check in getDataBinder: it maps each layout's tag string to its
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_rating_ask_0", R.layout.dialog_rating_ask);
      sKeys.put("layout/dialog_rating_ask_negative_0", R.layout.dialog_rating_ask_negative);
      sKeys.put("layout/dialog_rating_ask_positive_0", R.layout.dialog_rating_ask_positive);
    }
  }
}
