/*
 * Wraps the fragment_chat layout, whose root is a ComposeView, in a binding object; inflate builds
 * the view and hands it to bind, which casts it.
 */
package nl.galsato.chat_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.chat_presentation.R;

/**
 * A view binding for views defined in:
 *
 * <ul>
 *   <li>layout/fragment_chat.xml
 * </ul>
 */
public final class FragmentChatBinding implements ViewBinding {
  private final ComposeView rootView;

  private FragmentChatBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent, so
    // bind receives the ComposeView; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with a ClassCastException.
    return new FragmentChatBinding((ComposeView) rootView);
  }
}
