/*
 * Connects the views of sheet_solar_potential to a binding whose only variable is ui, a
 * PotentialSheetUI. The constructor maps 23 slots: slot 0 is the root and slots 1 to 22 are the
 * views listed in sViewsWithIds, passed to the superclass in slot order. It then clears the root's
 * tag and invalidates. setUi records the value, sets the ui bit and requests a rebind, and
 * executeBindings then replaces the click listeners of the quote and info buttons. No text or
 * other view state is written here.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.BR;
import nl.galsato.R;
import nl.galsato.compare.solar.ui.sheets.PotentialSheetUI;

/**
 * Binding for sheet_solar_potential: every view is found by id (slots 1 to 22, the root is slot 0);
 * the ui variable handles the quote and more-info buttons.
 */
public class SheetSolarPotentialBindingImpl extends SheetSolarPotentialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot index that must match the position of its cast in the constructor's
    // super call. Changing one without the other hands a view to the wrong parameter or fails the
    // cast.
    sViewsWithIds.put(R.id.barrier_totals, 1);
    sViewsWithIds.put(R.id.btn_info, 2);
    sViewsWithIds.put(R.id.btn_quote, 3);
    sViewsWithIds.put(R.id.center_value_barrier, 4);
    sViewsWithIds.put(R.id.constraint_layout, 5);
    sViewsWithIds.put(R.id.cost_investment, 6);
    sViewsWithIds.put(R.id.description_investment, 7);
    sViewsWithIds.put(R.id.description_return_period, 8);
    sViewsWithIds.put(R.id.disclaimer, 9);
    sViewsWithIds.put(R.id.end_value_barrier, 10);
    sViewsWithIds.put(R.id.layout_benefits, 11);
    sViewsWithIds.put(R.id.panel_count, 12);
    sViewsWithIds.put(R.id.return_period, 13);
    sViewsWithIds.put(R.id.root_layout, 14);
    sViewsWithIds.put(R.id.scroll_view, 15);
    sViewsWithIds.put(R.id.summary, 16);
    sViewsWithIds.put(R.id.title_benefits, 17);
    sViewsWithIds.put(R.id.title_details, 18);
    sViewsWithIds.put(R.id.top_divider, 19);
    sViewsWithIds.put(R.id.total_power, 20);
    sViewsWithIds.put(R.id.total_savings, 21);
    sViewsWithIds.put(R.id.width_boundary, 22);
  }

  // flag 0 (0x1L): ui, flag 1 (0x2L): initial bind
  private long mDirtyFlags = -1L;

  public SheetSolarPotentialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the array size: the root at slot 0 plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SheetSolarPotentialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (android.view.View) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (android.widget.Space) bindings[22]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting the initial-bind bit makes the first pass set or clear the listeners even if setUi
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending value with the initial-bind bit alone. executeBindings reacts the
      // same way to either bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, because the field starts
      // at -1 and every change sets a bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, telling the caller the value was not taken.
    if (BR.ui == variableId) {
      setUi((PotentialSheetUI) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUi(@Nullable PotentialSheetUI ui) {
    this.mUi = ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about BR.ui before the rebind is requested.
    notifyPropertyChanged(BR.ui);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With a ui the two buttons call its handlers; without one they have no click listener.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mUi is read once, so both listeners come from the same ui even if setUi runs during this
    // pass.
    PotentialSheetUI ui = mUi;
    // For example, setUi(null) sets bit 0x1, and the next pass removes both listeners. With
    // neither bit set, the current listeners stay.
    if ((dirtyFlags & 0x3L) != 0) {
      // The method reference captures this ui at this moment. A later setUi does not change this
      // listener; it is replaced on the next pass.
      this.btnQuote.setOnClickListener(ui == null ? null : ui::requestQuote);
      this.btnInfo.setOnClickListener(ui == null ? null : ui::moreInfo);
    }
  }
}
