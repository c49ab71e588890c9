/*
 * Concrete usage graph binding. mapBindings fills six slots: the root at 0, the id-mapped views at
 * 1 to 4, and a title text view at 5 that has no entry in the id table and is kept as mboundView5.
 * The constructor passes slots 1 to 4 to the base class. setIsMonthly stores the value, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings then picks the monthly or weekly string for the
 * title when bit 0x1 or the initial-bind bit 0x2 is set.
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

/**
 * Binding for item_usage_graph: the views are found by id (slots 1 to 4, the root is slot 0); the
 * title follows isMonthly (month or week), the button's word the same.
 */
public class ItemUsageGraphBindingImpl extends ItemUsageGraphBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor.
    sViewsWithIds.put(R.id.graph, 1);
    sViewsWithIds.put(R.id.busy, 2);
    sViewsWithIds.put(R.id.btn_info, 3);
    sViewsWithIds.put(R.id.btn, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView5;

  // flag 0 (0x1L): isMonthly, flag 1 (0x2L): initial bind
  private long mDirtyFlags = -1L;

  public ItemUsageGraphBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, four id-mapped views and the bound title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemUsageGraphBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (nl.galsato.shared.views.MiniGraphView) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the first full pass, which sets the title even if isMonthly was never
      // assigned.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.isMonthly == variableId) {
      // The cast throws ClassCastException for a non-Boolean value; null passes through as "not
      // set".
      setIsMonthly((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsMonthly(@Nullable Boolean isMonthly) {
    this.mIsMonthly = isMonthly;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the bindable property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.isMonthly);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Null counts as weekly, as the fragment reads it.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits. After construction the flags are 0x2, so the title is set once;
    // after setIsMonthly(true) they are 0x1, which also matches.
    if ((dirtyFlags & 0x3L) != 0) {
      // Null and false both give weekly. For example, null gives false and so the weekly string;
      // Boolean.TRUE gives the monthly string.
      boolean monthly = mIsMonthly != null && mIsMonthly;
      this.mboundView5.setText(monthly ? R.string.shell_usage_graph_monthly : R.string.shell_usage_graph_weekly);
    }
  }
}
