/*
 * Binds a Card to the card layout: setCard stores the card and raises a dirty bit, and
 * executeBindings later reads the card once and pushes its title, description, tip, ribbon and
 * button data into the views. One long mDirtyFlags word, guarded by synchronizing on this, records
 * what changed: 0x1 for the ribbon binding, 0x2 for the button binding, 0x4 for the card and 0x8
 * for a full invalidation. The included ribbon and button bindings are registered as contained
 * bindings, so invalidation, pending checks, the lifecycle owner and execution all cascade to
 * them. The card's state picks the background, the text colours and whether the ribbon shows.
 */
package nl.galsato.trackandtrace.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.shared.binding.ViewBindingHelper;
import nl.galsato.trackandtrace.BR;
import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.models.Card;
import nl.galsato.trackandtrace.models.CardButton;
import nl.galsato.trackandtrace.models.CardState;

public class CardTrackAndTraceBindingImpl extends CardTrackAndTraceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0, then the background, title, description and tip, with the ribbon
    // and button includes at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_card_ribbon", "view_card_button"},
        new int[] {5, 6},
        new int[] {R.layout.view_card_ribbon, R.layout.view_card_button});
    // Null because every bound view comes from the slot array rather than from an id lookup.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public CardTrackAndTraceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardTrackAndTraceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches ids 0 (ribbon) and 1 (page button), which onFieldChange
    // handles.
    super(bindingComponent, root, 2
        , (MaterialTextView) bindings[3]
        , (View) bindings[1]
        , (ViewCardButtonBinding) bindings[6]
        , (ViewCardRibbonBinding) bindings[5]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        );
    // The tags used to find these views during mapping are cleared once the views are resolved.
    this.descriptionText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageBackground.setTag(null);
    // Registering the includes ties them to this binding, so their rebinds run through
    // executeBindingsOn at the end of each pass.
    setContainedBinding(this.pageButton);
    setContainedBinding(this.ribbon);
    this.tipText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough because executeBindings tests the 0xc mask, so a full invalidation
        // rebinds every card field; the nested bindings are invalidated separately below.
        mDirtyFlags = 0x8L;
    }
    ribbon.invalidateAll();
    pageButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (ribbon.hasPendingBindings()) {
        return true;
    }
    if (pageButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the card variable is known here; any other id returns false, so the caller can tell the
    // value was not applied.
    if (BR.card == variableId) {
      setCard((Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable Card Card) {
    this.mCard = Card;
    synchronized(this) {
      // 0x4 is the card bit, which the 0xc mask in executeBindings picks up.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.card);
    // Schedules a later pass instead of binding now, so several setCard calls in a row lead to one
    // executeBindings run.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.ribbon.setLifecycleOwner(lifecycleOwner);
    this.pageButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow registration order: 0 is the ribbon and 1 is the page button; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeRibbon((ViewCardRibbonBinding) object, fieldId);
      case 1 :
        return onChangePageButton((ViewCardButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRibbon(ViewCardRibbonBinding Ribbon, int fieldId) {
    // Only a whole-object change marks the include dirty. Its bit sits outside the 0xc mask, so it
    // does not rebind this card's own views.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageButton(ViewCardButtonBinding PageButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setCard that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ribbonVisibility = false;
    boolean ribbonCompleted = false;
    CardState cardState = null;
    String cardRibbon = null;
    Drawable pageBackgroundDrawable = null;
    String cardDescription = null;
    int topDescriptionColor = 0;
    boolean pageButtonVisibility = false;
    CardButton cardButton = null;
    String cardTitle = null;
    int topTextColor = 0;
    String cardTip = null;
    boolean tipVisibility = false;
    Card card = mCard;

    // 0xc covers the card bit 0x4 and the full-invalidation bit 0x8; a change to only the ribbon
    // or the button skips this block.
    if ((dirtyFlags & 0xcL) != 0) {
          // With a null card every value stays null and the state is not Future. The result is the
          // default background, dark colours and a visible, unlabelled and uncompleted ribbon,
          // with the tip and button hidden.
          if (card != null) {
            cardState = card.getState();
            cardTitle = card.getTitle();
            cardDescription = card.getDescription();
            cardButton = card.getButton();
            cardTip = card.getTip();
            cardRibbon = card.getRibbon();
          }

          boolean cardStateFuture = (cardState) == (CardState.Future);
          boolean cardStateNotFuture = (cardState) != (CardState.Future);
          ribbonCompleted = (cardState) == (CardState.Past);
          pageButtonVisibility = (cardButton) != (null);
          tipVisibility = (cardTip) != (null);
          ribbonVisibility = cardStateNotFuture;
      if((dirtyFlags & 0xcL) != 0) {
        if(cardStateFuture) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xcL) != 0) {
        if(cardStateNotFuture) {
                dirtyFlags |= 0x280L;
        }
        else {
                dirtyFlags |= 0x140L;
        }
      }

          // future cards get their own page background, all others the default one
          pageBackgroundDrawable = AppCompatResources.getDrawable(this.pageBackground.getContext(),
              (cardStateFuture) ? (R.drawable.bg_page_future) : (R.drawable.bg_page));
          // Example: a Future card gets a snow_90 title and a snow description on bg_page_future.
          // Any other state gets night and night_88 on bg_page, and Past also marks the ribbon
          // completed.
          topTextColor = getColorFromResource(titleText,
              (cardStateNotFuture) ? (R.color.night) : (R.color.snow_90));
          topDescriptionColor = ((cardStateNotFuture) ? (getColorFromResource(descriptionText, R.color.night_88)) : (getColorFromResource(descriptionText, R.color.snow)));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, cardDescription);
      this.descriptionText.setTextColor(topDescriptionColor);
      ViewBindingAdapter.setBackground(this.pageBackground, pageBackgroundDrawable);
      // Visibility follows presence: the button shows only when the CardButton is non-null, and
      // the tip only when the tip text is non-null.
      ViewBindingHelper.setVisibility(this.pageButton.getRoot(), pageButtonVisibility);
      this.pageButton.setCardButton(cardButton);
      ViewBindingHelper.setVisibility(this.ribbon.getRoot(), ribbonVisibility);
      this.ribbon.setCompleted(ribbonCompleted);
      this.ribbon.setLabel(cardRibbon);
      TextViewBindingAdapter.setText(this.tipText, cardTip);
      ViewBindingHelper.setVisibility(this.tipText, tipVisibility);
      TextViewBindingAdapter.setText(this.titleText, cardTitle);
      this.titleText.setTextColor(topTextColor);
    }
    // Runs the nested bindings' pending work on every pass, including passes where only 0x1 or 0x2
    // was set.
    executeBindingsOn(ribbon);
    executeBindingsOn(pageButton);
  }
}
