/*
 * Applies showAccent and hasButtons to the live chat item: the first sets the accent image VISIBLE
 * or INVISIBLE, the second picks bg_chat_bot_squared or bg_chat_bot as the text view's background.
 * Setters record bit 0x1 or 0x2 and request a rebind, invalidateAll records 0x4, and
 * executeBindings swaps the bits out under the instance lock and updates only views whose masks
 * match. The text view here is a plain TextView.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemLiveChatPersonBindingImpl extends ItemLiveChatPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only guideline, buttons and loading are found by id, at slots 3 to 5; slots 0 to 2 hold the
    // bound views and are not in the table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.buttons, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }

  public ItemLiveChatPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0 to 5, matching the highest index read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemLiveChatPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields; each cast must match the view type at its slot or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.accent.setTag(null);
    this.constraintLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Runs after the view fields are assigned, so the first pass can reach them; the all-ones
    // field default is overwritten here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: after invalidateAll the bits are 0x4, which meets both 0x5 and 0x6, so the
        // accent visibility and the background are both set.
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
    // Id 39 routes to setShowAccent and 17 to setHasButtons; each needs a non-null Boolean, since
    // the cast and unboxing fail otherwise, and other ids return false.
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
    this.mShowAccent = ShowAccent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setHasButtons(boolean HasButtons) {
    // Written before bit 0x2 is set so the next pass reads the new value;
    // notifyPropertyChanged(17) informs property listeners.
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
      // Zeroing the bits under the lock while copying them means a setter that runs mid-pass keeps
      // its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ShowAccent = mShowAccent;
    boolean HasButtons = mHasButtons;
    int androidxDatabindingViewDataBindingSafeUnboxShowAccentViewVISIBLEViewINVISIBLE = 0;
    android.graphics.drawable.Drawable textViewAndroidBackgroundTextViewMboundView0TextViewMboundView0Drawable0DrawableHasButtonsDrawableBgChatBotSquaredDrawableBgChatBot = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasButtons = false;

    // 0x5 combines the showAccent bit 0x1 with full invalidation 0x4, so a call to setHasButtons
    // alone (0x2) skips this block.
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


        // safeUnbox on a primitive boolean returns it unchanged; true gives VISIBLE and false
        // INVISIBLE, which keeps the accent's space in the layout.
        androidxDatabindingViewDataBindingSafeUnboxShowAccentViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(ShowAccent)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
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
        // The drawable is looked up with the text view's context each time this block runs.
        textViewAndroidBackgroundTextViewMboundView0TextViewMboundView0Drawable0DrawableHasButtonsDrawableBgChatBotSquaredDrawableBgChatBot = ((androidxDatabindingViewDataBindingSafeUnboxHasButtons) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_chat_bot_squared)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_chat_bot)));
    }
    // Views are changed only after every value is computed, each under the mask that produced its
    // value.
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
