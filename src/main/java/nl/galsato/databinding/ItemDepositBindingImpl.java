/*
 * Switches the deposit item between a loading state and a loaded state from the single isLoading
 * flag. setIsLoading stores the flag, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2; executeBindings takes and clears the bits under the lock and, when either is present,
 * recomputes every derived value and applies them together. Loading shows the progress indicator,
 * hides the info button, icon and text, and swaps the text block's background and tint.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemDepositBindingImpl extends ItemDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with no expression, mapped to slots 6 to 10 of the eleven-entry bindings array; slots
    // 0 to 5 hold the bound views and are not listed.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.amount, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.btn, 10);
  }

  public ItemDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow ItemDepositBinding's constructor parameter order, not slot order: amount is
    // slot 8, btn slot 10, btnInfo slot 1, and so on.
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (nl.galsato.shared.ui.ArrowButton) bindings[10]
      , (android.widget.ImageButton) bindings[1]
      , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      );
    this.btnInfo.setTag(null);
    this.busy.setTag(null);
    this.icon.setTag(null);
    this.layoutText.setTag(null);
    // this.root is the card field from slot 0; on the next line root is the constructor parameter,
    // the inflated view, which shadows that field.
    this.root.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; mask 0x3 in executeBindings covers it together with
        // isLoading's bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // For id 24 the variable must be a non-null Boolean, since the cast and unboxing fail
    // otherwise; any other id stores nothing and returns false.
    boolean variableSet = true;
    // 24: isLoading
    if (24 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    // The field is written before bit 0x1 is set under the lock, so a pass that sees the bit reads
    // this value.
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together means a setIsLoading call during the pass leaves its
      // bit set and schedules a fresh pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable layoutTextAndroidBackgroundLayoutTextAndroidBackgroundDrawableIsLoadingDrawableFgInsightDepositSkeletonDrawableBgRounded8 = null;
    boolean isLoading = mIsLoading;
    int androidxDatabindingViewDataBindingSafeUnboxBusyViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIconViewINVISIBLEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxBtnInfoViewGONEViewVISIBLE = 0;
    java.lang.String isLoadingStringFF000000String14000000 = null;
    int isLoadingInt0x14000000 = 0;

    // All derived values come from the one flag, so they are recomputed together whenever either
    // bit in mask 0x3 is set.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // remember which branch of the isLoading conditions was taken
        if(isLoading) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
        }
      }


        layoutTextAndroidBackgroundLayoutTextAndroidBackgroundDrawableIsLoadingDrawableFgInsightDepositSkeletonDrawableBgRounded8 = ((isLoading) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutText.getContext(), R.drawable.fg_insight_deposit_skeleton)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutText.getContext(), R.drawable.bg_rounded_8)));
        androidxDatabindingViewDataBindingSafeUnboxBusyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        androidxDatabindingViewDataBindingSafeUnboxBtnInfoViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Picks one of two color strings by state; Color.parseColor turns it into an int below and
        // would throw IllegalArgumentException on an unparsable string.
        isLoadingStringFF000000String14000000 = ((isLoading) ? ("#FF000000") : ("#14000000"));
        // Icon and text share this value; INVISIBLE while loading keeps their space in the layout.
        androidxDatabindingViewDataBindingSafeUnboxIconViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        isLoadingInt0x14000000 = android.graphics.Color.parseColor(isLoadingStringFF000000String14000000);
    }
    // Worked case: after setIsLoading(true) dirty is 0x1 and 0x1 & 0x3 is 1, so btnInfo is GONE,
    // busy VISIBLE, icon and text INVISIBLE, and layoutText gets fg_insight_deposit_skeleton; with
    // false the visibilities flip and bg_rounded_8 is used.
    if ((dirtyFlags & 0x3L) != 0) {

      this.btnInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBtnInfoViewGONEViewVISIBLE);
      this.busy.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBusyViewVISIBLEViewGONE);
      this.icon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIconViewINVISIBLEViewVISIBLE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutText, layoutTextAndroidBackgroundLayoutTextAndroidBackgroundDrawableIsLoadingDrawableFgInsightDepositSkeletonDrawableBgRounded8);
      // The parsed color is wrapped in a ColorStateList by Converters.convertColorToColorStateList
      // and passed to TintBindingHelper.applyBackgroundTint for layoutText.
      nl.galsato.shared.binding.TintBindingHelper.applyBackgroundTint(this.layoutText, androidx.databinding.adapters.Converters.convertColorToColorStateList(isLoadingInt0x14000000));
      // text reuses the icon's visibility value, so the two always hide and show together.
      this.text.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIconViewINVISIBLEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
