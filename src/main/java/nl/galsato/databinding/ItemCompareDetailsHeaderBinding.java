/*
 * Binds the item_compare_details_header layout into typed fields: a ConstraintLayout root holding
 * a header TextView and gas, power and total MaterialTextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every id and either returns a complete instance or
 * throws, so an instance never holds a missing view. The fields are final and nothing changes
 * after construction.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class ItemCompareDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView gas;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialTextView power;

  @NonNull
  public final MaterialTextView total;

  private ItemCompareDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView gas, @NonNull TextView header, @NonNull MaterialTextView power,
      @NonNull MaterialTextView total) {
    this.rootView = rootView;
    this.gas = gas;
    this.header = header;
    this.power = power;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while
    // inflate still returns the new root. Passing true would return parent instead, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_compare_details_header, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gas;
      MaterialTextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.power;
      MaterialTextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.total;
      MaterialTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCompareDetailsHeaderBinding((ConstraintLayout) rootView, gas, header, power,
          total);
    }
    // The lookups run in field order and stop at the first failure, so a layout lacking both power
    // and total reports only the resource name of power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
