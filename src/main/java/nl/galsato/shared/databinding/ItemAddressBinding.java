/*
 * Finds the active-state image and the title and subtitle texts in an inflated
 * R.layout.item_address and keeps them with the root LinearLayout. inflate builds the row and
 * passes it to bind, which throws on the first missing child; otherwise all three views are
 * present.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.item_address: one address row.
 */
public final class ItemAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView active;

  public final TextView subTitle;

  public final TextView title;

  private ItemAddressBinding(LinearLayout rootView, ImageView active, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.active = active;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddressBinding bind(View rootView) {
    // The id of the first view that is missing, reported in the exception below.
    int id;
    // Each missing view breaks out with its id kept, so the constructor runs only when all three
    // lookups succeed.
    missingId: {
      // Lookups run in a fixed order. For example, if active and title are both missing, the
      // exception names active.
      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the row is not a LinearLayout.
      return new ItemAddressBinding((LinearLayout) rootView, active, subTitle, title);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
