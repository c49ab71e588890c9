/*
 * Binds two boolean inputs, showAccent and hasButtons, onto the chat bot item: showAccent sets the
 * accent image's visibility and hasButtons picks the text view's background drawable. Setters
 * store the value, set a dirty bit and request a rebind; executeBindings later takes and clears
 * the bits under the instance lock and updates only the views whose inputs changed. Bit 0x1
 * belongs to showAccent, 0x2 to hasButtons, and 0x4 marks everything stale.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemChatBotBindingImpl extends ItemChatBotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of views that no expression touches to their slots in the six-entry bindings
    // array; slots 0 to 2 (the views at bindings[0], text and accent) are not in this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.buttons, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }

  public ItemChatBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must cover the highest slot index read in the private constructor, which is 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChatBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, so onFieldChange has nothing to react to; each bindings[i]
    // cast must match the view type at that slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Clears the tags on the views at slots 0 to 2 once they have been located.
    this.accent.setTag(null);
    this.constraintLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Marks every binding stale so the first executeBindings applies both inputs; this replaces
    // the all-ones starting value of mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; it lies inside both masks 0x5 and 0x6 used in
        // executeBindings, so every view update runs.
        mDirtyFlags = 0x4L;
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
    // For ids 39 and 17 the variable must be a non-null Boolean: another type fails the cast and
    // null fails unboxing with NullPointerException. Any other id stores nothing and returns
    // false.
    boolean variableSet = true;
    // 39: showAccent, 17: hasButtons
    if (39 == variableId) {
      setShowAccent((Boolean) variable);
    }
    else if (17 == variableId) {
      setHasButtons((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowAccent(boolean ShowAccent) {
    // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new value;
    // notifyPropertyChanged(39) informs listeners of the bindable property.
    this.mShowAccent = ShowAccent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setHasButtons(boolean HasButtons) {
    this.mHasButtons = HasButtons;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      // Copying and zeroing the bits together under the lock means a setter running during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ShowAccent = mShowAccent;
    boolean HasButtons = mHasButtons;
    int androidxDatabindingViewDataBindingSafeUnboxShowAccentViewVISIBLEViewINVISIBLE = 0;
    android.graphics.drawable.Drawable textViewAndroidBackgroundTextViewMboundView0TextViewMboundView0Drawable0DrawableHasButtonsDrawableBgChatBotSquaredDrawableBgChatBot = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasButtons = false;

    // Mask 0x5 is the showAccent bit 0x1 plus full invalidation 0x4. Example: only
    // setShowAccent(false) ran, so dirty is 0x1; 0x1 & 0x5 is nonzero and accent becomes
    // INVISIBLE, while 0x1 & 0x6 is 0 and the background is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        // remember which branch of the showAccent condition was taken
        if(androidx.databinding.ViewDataBinding.safeUnbox(ShowAccent)) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // INVISIBLE rather than GONE keeps the accent's space in the layout while it is hidden.
        androidxDatabindingViewDataBindingSafeUnboxShowAccentViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(ShowAccent)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Mask 0x6 is the hasButtons bit 0x2 plus full invalidation 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        // remember which branch of the hasButtons condition was taken
        if(androidx.databinding.ViewDataBinding.safeUnbox(HasButtons)) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }


        androidxDatabindingViewDataBindingSafeUnboxHasButtons = androidx.databinding.ViewDataBinding.safeUnbox(HasButtons);
        // true selects bg_chat_bot_squared and false selects bg_chat_bot, both loaded through
        // AppCompatResources with the text view's context.
        textViewAndroidBackgroundTextViewMboundView0TextViewMboundView0Drawable0DrawableHasButtonsDrawableBgChatBotSquaredDrawableBgChatBot = ((androidxDatabindingViewDataBindingSafeUnboxHasButtons) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_chat_bot_squared)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_chat_bot)));
    }
    // Views are changed only after every value is computed, each under the same mask that computed
    // its value.
    if ((dirtyFlags & 0x5L) != 0) {

      this.accent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowAccentViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text, textViewAndroidBackgroundTextViewMboundView0TextViewMboundView0Drawable0DrawableHasButtonsDrawableBgChatBotSquaredDrawableBgChatBot);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
