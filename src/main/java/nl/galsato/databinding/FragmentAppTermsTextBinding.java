/*
 * Gives typed access to the three views of the fragment_app_terms_text layout: a ScrollView, a
 * MaterialTextView and a MaterialToolbar under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up each view by id and builds the holder only when all three are found.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class FragmentAppTermsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAppTermsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView text,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTermsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppTermsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so root is always the layout's own
    // root, which bind casts to ConstraintLayout. Passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_terms_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTermsTextBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried. The first missing view breaks out of the block, and the code
    // after it reports that id's resource name in a NullPointerException.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new FragmentAppTermsTextBinding((ConstraintLayout) rootView, scrollView, text, toolbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
