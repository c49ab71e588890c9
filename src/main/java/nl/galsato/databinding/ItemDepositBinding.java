/*
 * Declares the typed view holder for the item_deposit layout: eleven final view fields and one
 * bindable flag, isLoading, whose setter the subclass implements to update the views. All inflate
 * and bind overloads pass R.layout.item_deposit to the base class helpers, using
 * DataBindingUtil.getDefaultComponent() when no component is given. getIsLoading reads the
 * protected field that the subclass setter writes.
 */
package nl.galsato.databinding;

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

import nl.galsato.R;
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
  /**
   * Named root but holds a MaterialCardView; in constructors a parameter called root can shadow
   * it, so the card is reached as this.root there.
   */
  @NonNull
  public final MaterialCardView root;
  @NonNull
  public final MaterialTextView subtitle;
  @NonNull
  public final MaterialTextView text;
  @NonNull
  public final MaterialTextView title;
  // variables
  @Bindable
  protected boolean mIsLoading;

  protected ItemDepositBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialTextView amount, @NonNull ArrowButton btn,
      @NonNull ImageButton btnInfo, @NonNull CircularProgressIndicator busy,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat layoutText, @NonNull MaterialCardView root,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView text,
      @NonNull MaterialTextView title) {
    // Each view is assigned once, in the parameter order the subclass follows when it passes
    // entries of its bindings array.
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

  /**
   * ItemDepositBindingImpl stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    // Returns the last value given to setIsLoading, or false if it was never called.
    return mIsLoading;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter makes inflateInternal return this binding type for the item_deposit
    // layout.
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, null, false, component);
  }

  public static ItemDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_deposit layout for the lookup to yield this binding type.
    return (ItemDepositBinding)bind(component, view, R.layout.item_deposit);
  }
}
