/*
 * Maps inflated layout views to their generated binding classes for this module and tells the data
 * binding runtime which other mappers to consult. A view's layout resource id is first narrowed to
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string, which names the
 * resource folder variant, then picks between the default binding class and the h480dp one.
 * getLayoutId works the other way, turning such a tag back into the layout resource id, and
 * convertBrIdToString turns a local property id into its name. The lookup tables are static,
 * filled once when their class is initialized and only read after that.
 */
package nl.galsato.boetevergoeding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl;
import nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingH480dpImpl;
import nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl;
import nl.galsato.boetevergoeding.databinding.FragmentPhotoInstructionsBindingH480dpImpl;
import nl.galsato.boetevergoeding.databinding.FragmentPhotoInstructionsBindingImpl;
import nl.galsato.boetevergoeding.databinding.FragmentUploadResultBindingH480dpImpl;
import nl.galsato.boetevergoeding.databinding.FragmentUploadResultBindingImpl;
import nl.galsato.boetevergoeding.databinding.MenuItemInfoBindingH480dpImpl;
import nl.galsato.boetevergoeding.databinding.MenuItemInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * keeps the meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTCHECKDETAILS = 1;

  private static final int LAYOUT_FRAGMENTCHECKPHOTO = 2;

  private static final int LAYOUT_FRAGMENTPHOTOINSTRUCTIONS = 3;

  private static final int LAYOUT_FRAGMENTUPLOADRESULT = 4;

  private static final int LAYOUT_MENUITEMINFO = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.boetevergoeding.R.layout.fragment_check_details, LAYOUT_FRAGMENTCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.boetevergoeding.R.layout.fragment_check_photo, LAYOUT_FRAGMENTCHECKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.boetevergoeding.R.layout.fragment_photo_instructions, LAYOUT_FRAGMENTPHOTOINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.boetevergoeding.R.layout.fragment_upload_result, LAYOUT_FRAGMENTUPLOADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.galsato.boetevergoeding.R.layout.menu_item_info, LAYOUT_MENUITEMINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_check_photo yields 2 here, while a layout id from another
    // module yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which folder variant was inflated, so a view without a tag
      // cannot be matched and fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHECKDETAILS: {
          // fragment_check_details has only the default variant, so a view tagged
          // "layout-h480dp/fragment_check_details_0" reaches the IllegalArgumentException below.
          if ("layout/fragment_check_details_0".equals(tag)) {
            return new FragmentCheckDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPHOTO: {
          if ("layout/fragment_check_photo_0".equals(tag)) {
            return new FragmentCheckPhotoBindingImpl(component, view);
          }
          // The tag "layout-h480dp/fragment_check_photo_0" selects
          // FragmentCheckPhotoBindingH480dpImpl, and any other tag throws below.
          if ("layout-h480dp/fragment_check_photo_0".equals(tag)) {
            return new FragmentCheckPhotoBindingH480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOINSTRUCTIONS: {
          if ("layout/fragment_photo_instructions_0".equals(tag)) {
            return new FragmentPhotoInstructionsBindingImpl(component, view);
          }
          if ("layout-h480dp/fragment_photo_instructions_0".equals(tag)) {
            return new FragmentPhotoInstructionsBindingH480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADRESULT: {
          if ("layout/fragment_upload_result_0".equals(tag)) {
            return new FragmentUploadResultBindingImpl(component, view);
          }
          if ("layout-h480dp/fragment_upload_result_0".equals(tag)) {
            return new FragmentUploadResultBindingH480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMINFO: {
          if ("layout/menu_item_info_0".equals(tag)) {
            return new MenuItemInfoBindingImpl(component, view);
          }
          if ("layout-h480dp/menu_item_info_0".equals(tag)) {
            return new MenuItemInfoBindingH480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_info is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts with several root views; a null or empty array yields null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but no case builds a binding here,
    // so every path ends in null or the exception.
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
    // A null or unrecognized tag gives 0. Both variant tags of a layout map to the same resource
    // id: "layout/menu_item_info_0" and "layout-h480dp/menu_item_info_0" both give
    // R.layout.menu_item_info.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry in InnerBrLookup, such as 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime searches these mappers for layouts and ids this mapper does not
    // cover; each call builds a new list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.galsato.compose.DataBinderMapperImpl());
    result.add(new nl.galsato.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so its table is built only when convertBrIdToString first uses
   * it.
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
    /**
     * Holds one entry per layout folder variant, nine in all, keyed by the exact tag strings that
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_check_details_0", nl.galsato.boetevergoeding.R.layout.fragment_check_details);
      sKeys.put("layout/fragment_check_photo_0", nl.galsato.boetevergoeding.R.layout.fragment_check_photo);
      sKeys.put("layout-h480dp/fragment_check_photo_0", nl.galsato.boetevergoeding.R.layout.fragment_check_photo);
      sKeys.put("layout/fragment_photo_instructions_0", nl.galsato.boetevergoeding.R.layout.fragment_photo_instructions);
      sKeys.put("layout-h480dp/fragment_photo_instructions_0", nl.galsato.boetevergoeding.R.layout.fragment_photo_instructions);
      sKeys.put("layout/fragment_upload_result_0", nl.galsato.boetevergoeding.R.layout.fragment_upload_result);
      sKeys.put("layout-h480dp/fragment_upload_result_0", nl.galsato.boetevergoeding.R.layout.fragment_upload_result);
      sKeys.put("layout/menu_item_info_0", nl.galsato.boetevergoeding.R.layout.menu_item_info);
      sKeys.put("layout-h480dp/menu_item_info_0", nl.galsato.boetevergoeding.R.layout.menu_item_info);
    }
  }
}
