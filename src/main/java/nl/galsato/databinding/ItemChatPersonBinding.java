/*
 * Declares the typed view holder for the item_chat_person layout and the static entry points that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_chat_person, and bind wraps a view that is already inflated; overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The four view fields are final and set
 * once in the constructor.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class ItemChatPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accent;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final MaterialTextView text;

  protected ItemChatPersonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView accent,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull MaterialTextView text) {
    // _localFieldCount is handed to the base class unchanged; it is the number of observable
    // objects the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accent = accent;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.text = text;
  }

  @NonNull
  public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters; attachToRoot decides whether the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPersonBinding>inflateInternal(inflater, R.layout.item_chat_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatPersonBinding>inflateInternal(inflater, R.layout.item_chat_person, null, false, component);
  }

  public static ItemChatPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_person layout for the lookup by
    // R.layout.item_chat_person to yield this binding type.
    return (ItemChatPersonBinding)bind(component, view, R.layout.item_chat_person);
  }
}
