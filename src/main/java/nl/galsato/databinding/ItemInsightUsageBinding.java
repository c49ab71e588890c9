/*
 * Binds the insight usage card layout to typed fields. inflate builds the view tree from
 * R.layout.item_insight_usage and hands its root to bind, which looks up each required child by id
 * and passes them all to the private constructor. The children are three pairs of
 * HorizontalBarView fields (now and then) beside the delivery, gas and offtake text views and
 * their Groups, plus a button, a progress indicator and title, subtitle and text views. The
 * binding holds nothing besides these references, so one instance stays tied to the one view tree
 * it was built from.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemInsightUsageBinding implements ViewBinding {
  /**
   * The card view at the top of the layout; getRoot returns it so a caller can add the whole item
   * to a list or parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bars come in now/then pairs for delivery, gas and offtake, each found by its own id; like
   * every field here, none may be absent or bind throws.
   */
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
  public final MaterialTextView gas;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so these let a
   * caller show or hide one category's views in a single call.
   */
  @NonNull
  public final Group groupDelivery;

  @NonNull
  public final Group groupGas;

  @NonNull
  public final Group groupOfftake;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialTextView offtake;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  private ItemInsightUsageBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalBarView barDeliveryNow, @NonNull HorizontalBarView barDeliveryThen,
      @NonNull HorizontalBarView barGasNow, @NonNull HorizontalBarView barGasThen,
      @NonNull HorizontalBarView barOfftakeNow, @NonNull HorizontalBarView barOfftakeThen,
      @NonNull ArrowButton btn, @NonNull CircularProgressIndicator busy,
      @NonNull MaterialTextView delivery, @NonNull MaterialTextView gas,
      @NonNull Group groupDelivery, @NonNull Group groupGas, @NonNull Group groupOfftake,
      @NonNull ConstraintLayout linearLayout, @NonNull MaterialTextView offtake,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView text,
      @NonNull MaterialTextView title) {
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
    this.gas = gas;
    this.groupDelivery = groupDelivery;
    this.groupGas = groupGas;
    this.groupOfftake = groupOfftake;
    this.linearLayout = linearLayout;
    this.offtake = offtake;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ItemInsightUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the view is attached only once, by the addView below;
    // passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_insight_usage, parent, false);
    // attachToParent needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // block with id still holding that view's id, so later lookups are skipped. For example, if
    // R.id.busy is missing, the lookups stop after btn and the exception names busy; the order of
    // the lookups decides which missing view is reported.
    missingId: {
      id = R.id.bar_delivery_now;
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

      id = R.id.gas;
      MaterialTextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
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

      // The root is cast to MaterialCardView, so binding a view whose root is another type fails
      // with a ClassCastException instead of the missing-view error.
      return new ItemInsightUsageBinding((MaterialCardView) rootView, barDeliveryNow,
          barDeliveryThen, barGasNow, barGasThen, barOfftakeNow, barOfftakeThen, btn, busy,
          delivery, gas, groupDelivery, groupGas, groupOfftake, linearLayout, offtake, subtitle,
          text, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
