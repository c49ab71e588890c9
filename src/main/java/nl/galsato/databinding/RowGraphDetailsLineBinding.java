/*
 * Binds a table row with three MaterialTextView children, cost, title and value, under a TableRow
 * root; bind looks them up in that order and returns a binding only when all three are found,
 * otherwise it throws a NullPointerException naming the missing ID.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class RowGraphDetailsLineBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final MaterialTextView cost;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  private RowGraphDetailsLineBinding(@NonNull TableRow rootView, @NonNull MaterialTextView cost,
      @NonNull MaterialTextView title, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.cost = cost;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGraphDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGraphDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when asked, so bind always receives the
    // row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_graph_details_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGraphDetailsLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss: if both title and value are absent, id holds R.id.title when
    // the block is left, so only title is reported.
    missingId: {
      id = R.id.cost;
      MaterialTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Each child is searched under rootView, so all three must sit inside the row; the root must
      // be a TableRow or the cast fails.
      return new RowGraphDetailsLineBinding((TableRow) rootView, cost, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
