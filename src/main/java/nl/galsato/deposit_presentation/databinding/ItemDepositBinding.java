/*
 * Abstract binding for the item_deposit layout that holds typed references to its views and two
 * bindable flags, isLoading and hideInfoButton. The flag setters are abstract, so the subclass
 * decides how a new value reaches the views, while the getters just read the stored fields. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.item_deposit. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package nl.galsato.deposit_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.deposit_presentation.R;
import nl.galsato.shared.ui.ArrowButton;

public abstract class ItemDepositBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ArrowButton btn;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final CircularProgressIndicator busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat layoutText;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the value last passed to setIsLoading; the views follow it only after the next rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Holds the value last passed to setHideInfoButton, even while loading forces the info button
   * hidden regardless of it.
   */
  @Bindable
  protected boolean mHideInfoButton;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  protected ItemDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amount, ArrowButton btn, ImageButton btnInfo,
      CircularProgressIndicator busy, ConstraintLayout constraintLayout, ImageView icon,
      LinearLayoutCompat layoutText, MaterialCardView root, MaterialTextView subtitle,
      MaterialTextView text, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btn = btn;
    this.btnInfo = btnInfo;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.layoutText = layoutText;
    this.root = root;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHideInfoButton(boolean hideInfoButton);

  public boolean getHideInfoButton() {
    return mHideInfoButton;
  }

  /**
   * Delegates to the four-argument overload with the default component, keeping the caller's
   * parent and attach choice.
   */
  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, null, false, component);
  }

  public static ItemDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_deposit to ViewDataBinding.bind and casts the result to this type.
    return (ItemDepositBinding)bind(component, view, R.layout.item_deposit);
  }
}
