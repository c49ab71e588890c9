/*
 * Declares the typed view holder for item_live_chat_person: six final view fields plus two
 * bindable flags, hasButtons and showAccent, whose abstract setters the subclass implements to
 * mark views for rebinding. The getters return the protected fields those setters write. Inflate
 * overloads pass R.layout.item_live_chat_person to ViewDataBinding.inflateInternal and bind wraps
 * an existing view, with DataBindingUtil.getDefaultComponent() filling in a missing component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.galsato.R;

public abstract class ItemLiveChatPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accent;
  @NonNull
  public final LinearLayout buttons;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final LottieAnimationView loading;
  @NonNull
  public final TextView text;
  // variables
  @Bindable
  protected boolean mHasButtons;
  @Bindable
  protected boolean mShowAccent;

  protected ItemLiveChatPersonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView accent, @NonNull LinearLayout buttons,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull LottieAnimationView loading, @NonNull TextView text) {
    // _localFieldCount goes straight to the base class; ItemLiveChatPersonBindingImpl passes 0
    // because it tracks no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.accent = accent;
    this.buttons = buttons;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.loading = loading;
    this.text = text;
  }

  /**
   * In ItemLiveChatPersonBindingImpl this changes the text view's background on the next binding
   * pass, not at once.
   */
  public abstract void setHasButtons(boolean hasButtons);

  public boolean getHasButtons() {
    // false until setHasButtons is first called.
    return mHasButtons;
  }

  /**
   * In ItemLiveChatPersonBindingImpl this changes the accent image's visibility on the next
   * binding pass.
   */
  public abstract void setShowAccent(boolean showAccent);

  public boolean getShowAccent() {
    // false until setShowAccent is first called.
    return mShowAccent;
  }

  @NonNull
  public static ItemLiveChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters; attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<ItemLiveChatPersonBinding>inflateInternal(inflater, R.layout.item_live_chat_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached.
    return ViewDataBinding.<ItemLiveChatPersonBinding>inflateInternal(inflater, R.layout.item_live_chat_person, null, false, component);
  }

  public static ItemLiveChatPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_live_chat_person layout for the lookup to yield this
    // binding type.
    return (ItemLiveChatPersonBinding)bind(component, view, R.layout.item_live_chat_person);
  }
}
