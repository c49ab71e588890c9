/*
 * Finds the save button, the phone field, its input layout, a TextView and the toolbar in an
 * inflated R.layout.fragment_edit_phone and keeps them with the root LinearLayout. inflate builds
 * the view tree and passes it to bind, which looks up each child by id. bind throws on the first
 * missing view, so a binding exists only when all five were found.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.fragment_edit_phone: the phone number form.
 */
public final class FragmentEditPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSave;

  public final TextInputEditText phone;

  public final TextInputLayout phoneLayout;

  public final TextView text;

  public final MaterialToolbar toolbar;

  private FragmentEditPhoneBinding(LinearLayout rootView, MaterialButton btnSave, TextInputEditText phone, TextInputLayout phoneLayout, TextView text, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to attachToParent, which needs
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditPhoneBinding bind(View rootView) {
    // The id of the first view that is missing, reported in the exception below.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the constructor is
    // reached only when every lookup succeeded.
    missingId: {
      // The order of lookups decides the message. For example, with btnSave present but phone and
      // text both missing, the exception names phone.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The plain TextView is required like the input views; without it, bind throws.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentEditPhoneBinding((LinearLayout) rootView, btnSave, phone, phoneLayout, text, toolbar);
    }
    // The full resource name of the missing id makes the failing view readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
