/*
 * Binds the message layout's icon, text and root RelativeLayout into typed fields. inflate creates
 * the layout without attaching it, adds it to the parent only when asked, then hands off to bind.
 * bind looks up each child in turn and, at the first missing one, throws a NullPointerException
 * naming that resource. The root field and getRoot refer to the same view object.
 */
package nl.galsato.widget_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.widget_presentation.R;

public final class UsageWidgetMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The bound root view itself, the same object getRoot returns, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  private UsageWidgetMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageWidgetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageWidgetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.usage_widget_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageWidgetMessageBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise fail with its resource name.
    int id;
    // Lookups run icon, then text. When the block is left by break, id holds the ID that just
    // failed, so the error names the first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Needs no lookup, since it is the passed view cast to RelativeLayout. A root of another
      // type throws ClassCastException here, before text is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new UsageWidgetMessageBinding((RelativeLayout) rootView, icon, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
