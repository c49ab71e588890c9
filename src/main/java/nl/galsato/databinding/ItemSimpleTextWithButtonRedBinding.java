/*
 * View binding for item_simple_text_with_button_red, holding the root LinearLayout plus an icon,
 * title, text and button. inflate builds the layout and passes its root to bind. bind searches for
 * the four children by id in a fixed order and returns a binding only when all exist; otherwise it
 * throws with the name of the first one not found.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

/**
 * A view binding for layout/item_simple_text_with_button_red.xml: a warning card of the older insight tab: icon, title, text and button.
 */
public final class ItemSimpleTextWithButtonRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialButton btn;

  private ItemSimpleTextWithButtonRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull MaterialTextView title, @NonNull MaterialTextView text, @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.text = text;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextWithButtonRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextWithButtonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind receives this layout's root rather than
    // the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_simple_text_with_button_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextWithButtonRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets every failed lookup break to the single error path.
    missingId: {
      // id is set before each lookup, in the order icon, title, text, btn. Example: with icon
      // present and text missing, the break leaves id at R.id.text, btn is never searched, and the
      // message names text.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSimpleTextWithButtonRedBinding((LinearLayout) rootView, icon, title, text, btn);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
