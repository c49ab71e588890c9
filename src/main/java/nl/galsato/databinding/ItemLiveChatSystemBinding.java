/*
 * Exposes the root FrameLayout and a plain TextView of the item_live_chat_system layout, and
 * creates the binding either by inflating that layout or by wrapping an existing view. The short
 * inflate and bind overloads supply DataBindingUtil's default component and the long ones pass
 * R.layout.item_live_chat_system to ViewDataBinding. Unlike the start item, the text field here is
 * an android.widget.TextView, so code that casts it to a Material type would fail.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public abstract class ItemLiveChatSystemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView text;

  /**
   * Assigns the two view references after ViewDataBinding has recorded the component, root and
   * local field count.
   */
  protected ItemLiveChatSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ItemLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChatSystemBinding>inflateInternal(inflater, R.layout.item_live_chat_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached and
    // carries no parent layout params.
    return ViewDataBinding.<ItemLiveChatSystemBinding>inflateInternal(inflater, R.layout.item_live_chat_system, null, false, component);
  }

  public static ItemLiveChatSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here makes ViewDataBinding produce a binding of this type, which the
    // cast relies on.
    return (ItemLiveChatSystemBinding)bind(component, view, R.layout.item_live_chat_system);
  }
}
