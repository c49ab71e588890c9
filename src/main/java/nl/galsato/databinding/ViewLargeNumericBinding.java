package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.R;

/**
 * A view binding for {@code nl.galsato.R.layout.view_large_numeric}.
 */
public final class ViewLargeNumericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cents;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final Group empty;

  @NonNull
  public final TextView emptyBody;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout largeContainer;

  @NonNull
  public final Group value;

  private ViewLargeNumericBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cents,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView currency,
      @NonNull Group empty, @NonNull TextView emptyBody, @NonNull TextView emptyTitle,
      @NonNull LinearLayout largeContainer, @NonNull Group value) {
    this.rootView = rootView;
    this.cents = cents;
    this.constraintLayout = constraintLayout;
    this.currency = currency;
    this.empty = empty;
    this.emptyBody = emptyBody;
    this.emptyTitle = emptyTitle;
    this.largeContainer = largeContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLargeNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLargeNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_large_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLargeNumericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cents;
      TextView cents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cents == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.currency;
      TextView currency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.empty;
      Group empty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyBody;
      TextView emptyBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.largeContainer;
      LinearLayout largeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (largeContainer == null) {
        break missingId;
      }

      id = R.id.value;
      Group value = (Group) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewLargeNumericBinding((ConstraintLayout) rootView, cents, constraintLayout,
          currency, empty, emptyBody, emptyTitle, largeContainer, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
