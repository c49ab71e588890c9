/*
 * Wraps R.layout.fragment_links, whose root is a single LinearLayout, so rootView and linearLayout
 * are the same view. inflate creates it and bind rejects null and casts it.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.fragment_links: the link list; the root is the LinearLayout the buttons are added to.
 */
public final class FragmentLinksBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearLayout;

  private FragmentLinksBinding(LinearLayout rootView, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLinksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLinksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; attachToParent alone decides whether the view is
    // added.
    View root = inflater.inflate(R.layout.fragment_links, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLinksBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root other than a LinearLayout fails this cast with a ClassCastException.
    return new FragmentLinksBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
