/*
 * View binding for fragment_conditions. inflate builds the layout, and bind looks up the agree
 * button, text and toolbar by id under the root. bind either returns a binding holding all three
 * or throws naming the first view it could not find.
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
 * View binding for fragment_conditions.
 */
public final class FragmentConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAgree, @NonNull MaterialTextView text, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent's layout params still apply; it is
    // then added by hand, and passing attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the view that was not found.
    missingId: {
      id = R.id.btnAgree;
      // Example: if R.id.btnAgree is absent, the block ends here and the exception names btnAgree,
      // even when the text and toolbar exist.
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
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

      // All three views were found; the cast fails if the root is not a ConstraintLayout.
      return new FragmentConditionsBinding((ConstraintLayout) rootView, btnAgree, text, toolbar);
    }
    // The resource name makes the error readable, for example package:id/toolbar instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
