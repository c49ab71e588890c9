/*
 * View binding for fragment_conditions_without_mandate. bind finds the agree and go-back buttons,
 * the text and the toolbar under the root, in that order. It throws a NullPointerException naming
 * the first one missing. inflate creates the layout and then hands its root to bind.
 */
package nl.galsato.mandates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import nl.galsato.mandates.R;

/**
 * View binding for fragment_conditions_without_mandate.
 */
public final class FragmentConditionsWithoutMandateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentConditionsWithoutMandateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnGoBack, @NonNull MaterialTextView text, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnGoBack = btnGoBack;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsWithoutMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsWithoutMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes the parent's layout params, then added by hand;
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_conditions_without_mandate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsWithoutMandateBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break out of this labelled block carries the id
    // of the missing view to the error below.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      // Checked only after btnAgree was found: if both buttons are missing, the error names
      // btnAgree alone.
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four views exist; the cast requires a ConstraintLayout root.
      return new FragmentConditionsWithoutMandateBinding((ConstraintLayout) rootView, btnAgree, btnGoBack, text, toolbar);
    }
    // Turns the integer id into its resource name, such as package:id/btnGoBack, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
