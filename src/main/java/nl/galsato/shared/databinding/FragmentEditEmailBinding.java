/*
 * Finds the save button, the e-mail field, its input layout and the toolbar in an inflated
 * R.layout.fragment_edit_email and keeps them together with the root LinearLayout. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id and throws on the first one
 * that is absent, so a binding exists only when all four views were found.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.fragment_edit_email: the e-mail form.
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSave;

  public final TextInputEditText email;

  public final TextInputLayout emailLayout;

  public final MaterialToolbar toolbar;

  private FragmentEditEmailBinding(LinearLayout rootView, MaterialButton btnSave, TextInputEditText email, TextInputLayout emailLayout, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.email = email;
    this.emailLayout = emailLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters. Adding the view is left to attachToParent,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditEmailBinding bind(View rootView) {
    // The id of the first view that is missing, reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so only a
    // complete set of views reaches the constructor.
    missingId: {
      // Lookups run in a fixed order. For example, if both btnSave and email are missing, the
      // exception names btnSave.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentEditEmailBinding((LinearLayout) rootView, btnSave, email, emailLayout, toolbar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
