/*
 * View binding for the horizontal type switch layout. bind finds the RadioGroup by id under the
 * given root and wraps both. The inflate overloads inflate the layout and then delegate to bind.
 * The root view fills both the rootView and linearLayout fields, so the layout's root must be a
 * LinearLayout.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.type_switch_horizontal: the meter type switch.
 */
public final class TypeSwitchHorizontalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearLayout;

  public final RadioGroup displayMode;

  private TypeSwitchHorizontalBinding(LinearLayout rootView, LinearLayout linearLayout, RadioGroup displayMode) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.displayMode = displayMode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TypeSwitchHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TypeSwitchHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind works on the bare root. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.type_switch_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TypeSwitchHorizontalBinding bind(View rootView) {
    // The id of the first view that is missing, reported in the exception below.
    int id;
    missingId: {
      id = R.id.displayMode;
      RadioGroup displayMode = ViewBindings.findChildViewById(rootView, id);
      if (displayMode == null) {
        break missingId;
      }

      // Both casts assume the root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new TypeSwitchHorizontalBinding((LinearLayout) rootView, (LinearLayout) rootView, displayMode);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
