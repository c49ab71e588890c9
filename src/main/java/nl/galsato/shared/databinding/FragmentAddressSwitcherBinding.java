/*
 * Wraps R.layout.fragment_address_switcher, whose root is the list itself, so rootView and
 * recycler hold the same RecyclerView. inflate creates the view and hands it to bind, which
 * rejects null and casts it.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.fragment_address_switcher: the address list; the root is the RecyclerView itself.
 */
public final class FragmentAddressSwitcherBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recycler;

  private FragmentAddressSwitcherBinding(RecyclerView rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentAddressSwitcherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddressSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters, while attachToParent
    // alone decides whether the view is added.
    View root = inflater.inflate(R.layout.fragment_address_switcher, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null. The one-argument inflate passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddressSwitcherBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView fails this cast with a ClassCastException.
    return new FragmentAddressSwitcherBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
