/*
 * Concrete binding for item_tariffs_gas. The constructor finds all nine views through mapBindings,
 * clears the tags on the five non-panel views, records itself as the root's tag and sets the
 * single dirty bit. The only binding work, done on each pass that sees that bit, is four
 * ContractsBindingAdapter.toggleVisibility calls, each pairing a text view with the resource id of
 * one expandable panel. With no variables, setVariable accepts every id without storing anything.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemTariffsGasBindingImpl extends ItemTariffsGasBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the four panels are found by id, in slots 5 to 8; the container and the four text views
    // take slots 0 to 4, which is why mapBindings is sized 9.
    sViewsWithIds.put(R.id.gas_supply_rate_description, 5);
    sViewsWithIds.put(R.id.gas_supply_cost_description, 6);
    sViewsWithIds.put(R.id.gas_discount_description, 7);
    sViewsWithIds.put(R.id.gas_admin_cost_description, 8);
  }

  public ItemTariffsGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTariffsGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map to fields as follows: 3 discount, 8 admin-cost panel, 7 discount panel, 6
    // supply-cost panel, 5 supply-rate panel, 0 layoutGas, 1 tariff, 2 tariffFixedCharge and 4
    // tariffOperatorFee, in the parent's alphabetical parameter order.
    super(bindingComponent, root, 0
        , (nl.galsato.shared.ui.MaterialTextView) bindings[3]
        , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[8]
        , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[7]
        , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[6]
        , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (nl.galsato.shared.ui.MaterialTextView) bindings[1]
        , (nl.galsato.shared.ui.MaterialTextView) bindings[2]
        , (nl.galsato.shared.ui.MaterialTextView) bindings[4]
        );
    // Only the views not found by id have their tags cleared; the panels are left as they are.
    this.discount.setTag(null);
    this.layoutGas.setTag(null);
    this.tariff.setTag(null);
    this.tariffFixedCharge.setTag(null);
    this.tariffOperatorFee.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the one bit this layout uses, so the next pass repeats the
        // four adapter calls.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true, because this layout has no variables to match.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by construction and invalidateAll, so these calls run on the first pass
    // and afterwards only after invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      // Pairs discount with gas_discount_description, tariff with gas_supply_rate_description,
      // tariffFixedCharge with gas_supply_cost_description and tariffOperatorFee with
      // gas_admin_cost_description; the adapter receives a panel id, not the panel view.
      nl.galsato.contractinfo.ContractsBindingAdapter.toggleVisibility(this.discount, R.id.gas_discount_description);
      nl.galsato.contractinfo.ContractsBindingAdapter.toggleVisibility(this.tariff, R.id.gas_supply_rate_description);
      nl.galsato.contractinfo.ContractsBindingAdapter.toggleVisibility(this.tariffFixedCharge, R.id.gas_supply_cost_description);
      nl.galsato.contractinfo.ContractsBindingAdapter.toggleVisibility(this.tariffOperatorFee, R.id.gas_admin_cost_description);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
