/*
 * Binds the item_compare_self_monthly card layout into twenty-one typed child views plus the
 * MaterialCardView root. The views are six HorizontalBarView bars, an ArrowButton, a progress
 * indicator, text and image views, three ConstraintLayout Groups and a nested ConstraintLayout.
 * The inflate overloads only create the view tree and delegate to bind, which resolves every id in
 * one pass. bind returns a fully populated instance or throws naming the first absent id. Callers
 * then reach every view through the final fields without further lookups, and getRoot hands out
 * the card for adding to a hierarchy.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.insight.android_views.compare.HorizontalBarView;
import nl.galsato.shared.ui.ArrowButton;

public final class ItemCompareSelfMonthlyBinding implements ViewBinding {
  /**
   * The card itself, which getRoot returns. bind casts its argument to this type, so a layout
   * whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontalBarView barDeliveryNow;

  @NonNull
  public final HorizontalBarView barDeliveryThen;

  @NonNull
  public final HorizontalBarView barGasNow;

  @NonNull
  public final HorizontalBarView barGasThen;

  @NonNull
  public final HorizontalBarView barOfftakeNow;

  @NonNull
  public final HorizontalBarView barOfftakeThen;

  @NonNull
  public final ArrowButton btn;

  @NonNull
  public final CircularProgressIndicator busy;

  @NonNull
  public final MaterialTextView delivery;

  @NonNull
  public final ImageView deliveryLoading;

  @NonNull
  public final MaterialTextView gas;

  @NonNull
  public final ImageView gasLoading;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Toggling
   * groupDelivery, groupGas or groupOfftake therefore shows or hides a whole set of views at once,
   * and the layout decides which views are in each set.
   */
  @NonNull
  public final Group groupDelivery;

  @NonNull
  public final Group groupGas;

  @NonNull
  public final Group groupOfftake;

  /**
   * Typed as ConstraintLayout whatever its id says. The element with id linearLayout must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialTextView offtake;

  @NonNull
  public final ImageView offtakeLoading;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The twenty-one child
   * views arrive in the same order as the fields are declared.
   */
  private ItemCompareSelfMonthlyBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalBarView barDeliveryNow, @NonNull HorizontalBarView barDeliveryThen,
      @NonNull HorizontalBarView barGasNow, @NonNull HorizontalBarView barGasThen,
      @NonNull HorizontalBarView barOfftakeNow, @NonNull HorizontalBarView barOfftakeThen,
      @NonNull ArrowButton btn, @NonNull CircularProgressIndicator busy,
      @NonNull MaterialTextView delivery, @NonNull ImageView deliveryLoading,
      @NonNull MaterialTextView gas, @NonNull ImageView gasLoading,
      @NonNull Group groupDelivery, @NonNull Group groupGas, @NonNull Group groupOfftake,
      @NonNull ConstraintLayout linearLayout, @NonNull MaterialTextView offtake,
      @NonNull ImageView offtakeLoading, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView text, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.barDeliveryNow = barDeliveryNow;
    this.barDeliveryThen = barDeliveryThen;
    this.barGasNow = barGasNow;
    this.barGasThen = barGasThen;
    this.barOfftakeNow = barOfftakeNow;
    this.barOfftakeThen = barOfftakeThen;
    this.btn = btn;
    this.busy = busy;
    this.delivery = delivery;
    this.deliveryLoading = deliveryLoading;
    this.gas = gas;
    this.gasLoading = gasLoading;
    this.groupDelivery = groupDelivery;
    this.groupGas = groupGas;
    this.groupOfftake = groupOfftake;
    this.linearLayout = linearLayout;
    this.offtake = offtake;
    this.offtakeLoading = offtakeLoading;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareSelfMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareSelfMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params, with attachToRoot false, makes inflate return the
    // card itself rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_compare_self_monthly, parent, false);
    // With attachToParent true a null parent throws NullPointerException here, because addView is
    // called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareSelfMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // In this labeled block, any failed lookup breaks out to the error path below, while full
    // success returns from inside it. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.bar_delivery_now;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails at the assignment with ClassCastException rather than through the null check.
      HorizontalBarView barDeliveryNow = ViewBindings.findChildViewById(rootView, id);
      if (barDeliveryNow == null) {
        break missingId;
      }

      id = R.id.bar_delivery_then;
      HorizontalBarView barDeliveryThen = ViewBindings.findChildViewById(rootView, id);
      if (barDeliveryThen == null) {
        break missingId;
      }

      id = R.id.bar_gas_now;
      HorizontalBarView barGasNow = ViewBindings.findChildViewById(rootView, id);
      if (barGasNow == null) {
        break missingId;
      }

      id = R.id.bar_gas_then;
      HorizontalBarView barGasThen = ViewBindings.findChildViewById(rootView, id);
      if (barGasThen == null) {
        break missingId;
      }

      id = R.id.bar_offtake_now;
      HorizontalBarView barOfftakeNow = ViewBindings.findChildViewById(rootView, id);
      if (barOfftakeNow == null) {
        break missingId;
      }

      id = R.id.bar_offtake_then;
      HorizontalBarView barOfftakeThen = ViewBindings.findChildViewById(rootView, id);
      if (barOfftakeThen == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported. The first null ends the scan, and
      // the ids after it are never checked.
      id = R.id.btn;
      ArrowButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.busy;
      CircularProgressIndicator busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.delivery;
      MaterialTextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_loading;
      ImageView deliveryLoading = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLoading == null) {
        break missingId;
      }

      id = R.id.gas;
      MaterialTextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.gas_loading;
      ImageView gasLoading = ViewBindings.findChildViewById(rootView, id);
      if (gasLoading == null) {
        break missingId;
      }

      id = R.id.group_delivery;
      Group groupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupDelivery == null) {
        break missingId;
      }

      id = R.id.group_gas;
      Group groupGas = ViewBindings.findChildViewById(rootView, id);
      if (groupGas == null) {
        break missingId;
      }

      id = R.id.group_offtake;
      Group groupOfftake = ViewBindings.findChildViewById(rootView, id);
      if (groupOfftake == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout, matching the field type, whatever its id suggests.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.offtake;
      MaterialTextView offtake = ViewBindings.findChildViewById(rootView, id);
      if (offtake == null) {
        break missingId;
      }

      id = R.id.offtake_loading;
      ImageView offtakeLoading = ViewBindings.findChildViewById(rootView, id);
      if (offtakeLoading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if the inflated root is any other
      // class, even when all children were found.
      return new ItemCompareSelfMonthlyBinding((MaterialCardView) rootView, barDeliveryNow,
          barDeliveryThen, barGasNow, barGasThen, barOfftakeNow, barOfftakeThen, btn, busy,
          delivery, deliveryLoading, gas, gasLoading, groupDelivery, groupGas, groupOfftake,
          linearLayout, offtake, offtakeLoading, subtitle, text, title);
    }
    // If only gas_loading and title are absent, the scan stops at gas_loading and its resource
    // name alone goes into the message. The NullPointerException then propagates to whichever
    // inflate or bind call started it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
