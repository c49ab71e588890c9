/*
 * View binding for item_profile_item, whose root is a TextInputLayout around a single
 * TextInputEditText. inflate builds the layout, and bind finds the edit text by id or throws if it
 * is absent.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.R;

/**
 * View binding for item_profile_item.
 */
public final class ItemProfileItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout rootView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText text;

  private ItemProfileItemBinding(@NonNull com.google.android.material.textfield.TextInputLayout rootView, @NonNull com.google.android.material.textfield.TextInputEditText text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public com.google.android.material.textfield.TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileItemBinding bind(@NonNull View rootView) {
    // id holds the id being searched, so the failure path can name it in the message.
    int id;
    missingId: {
      id = R.id.text;
      // ViewBindings.findChildViewById searches only the root's descendants and returns null when
      // no view has the id.
      com.google.android.material.textfield.TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a TextInputLayout.
      return new ItemProfileItemBinding((com.google.android.material.textfield.TextInputLayout) rootView, text);
    }
    // Reached only through the break. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
