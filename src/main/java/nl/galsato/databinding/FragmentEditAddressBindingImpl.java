/*
 * Concrete binding for the edit-address layout: it locates the views, feeds them to the parent
 * constructor and runs the rebind bookkeeping that ViewDataBinding expects. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills, with slot 0 holding the root. The
 * private constructor casts each slot to its field type. The layout has no variables or binding
 * expressions, so the single dirty bit set by invalidateAll is cleared by executeBindings without
 * touching any view.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentEditAddressBindingImpl extends FragmentEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps sixteen view ids to slots 1 to 16; slot 0 is left for the root layout, which comes from
   * the root view itself rather than from this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so nothing is resolved through includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.centerGuideline, 6);
    sViewsWithIds.put(R.id.houseNrLayout, 7);
    sViewsWithIds.put(R.id.houseNr, 8);
    sViewsWithIds.put(R.id.houseNrAdditionLayout, 9);
    sViewsWithIds.put(R.id.houseNrAddition, 10);
    sViewsWithIds.put(R.id.zipcodeLayout, 11);
    sViewsWithIds.put(R.id.zipcode, 12);
    sViewsWithIds.put(R.id.text, 13);
    sViewsWithIds.put(R.id.layoutButton, 14);
    sViewsWithIds.put(R.id.busy, 15);
    sViewsWithIds.put(R.id.btn_save, 16);
  }

  public FragmentEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the highest slot, 16, plus one; a view added to sViewsWithIds with a higher slot needs
    // this count raised, or the array has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentEditAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast by position, following sViewsWithIds; for example, slot 5 becomes address and
    // slot 16 becomes btnSave.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
    // Clears the root's tag once mapBindings has resolved it; setRootTag then records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound beyond the initial pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, because there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any rebind
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
