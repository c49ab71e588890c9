/*
 * Maps layout ids and view tags to data-binding objects for this module. getDataBinder turns the
 * global layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, and builds FragmentQuestionBindingImpl for fragment_question. Other layouts return null and
 * are left to the mappers from collectDependencies. getLayoutId and convertBrIdToString do reverse
 * lookups in static tables.
 */
package nl.galsato.questionnaire;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.questionnaire.databinding.FragmentQuestionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means this
   * mapper does not handle the layout.
   */
  private static final int LAYOUT_FRAGMENTQUESTION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unrelated layout id yields 0, the check below fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout inflated without its tag can't be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUESTION: {
          // Only this exact tag string is accepted; any other tag throws IllegalArgumentException.
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is tried.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/fragment_question_0" maps back to
    // R.layout.fragment_question.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from the local table, such as 5 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers handle layouts and variables that this one doesn't know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable-id table with five entries, numbered apart from BR: readingCount is 30 in BR
   * but 1 here.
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

  /**
   * Maps a tag string back to the global layout id, the reverse of the key used in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_question_0", nl.galsato.questionnaire.R.layout.fragment_question);
    }
  }
}
