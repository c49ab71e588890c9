/*
 * Holds typed references to the two views of the item_live_chat_start layout, a FrameLayout and a
 * MaterialTextView, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and delegate to the four- and two-argument ones, which pass
 * the layout id to ViewDataBinding.inflateInternal. The two bind overloads follow the same pattern
 * through ViewDataBinding's bind.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class ItemLiveChatStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView text;

  /**
   * Only stores the view references it is given; the caller must locate both views first, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemLiveChatStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ItemLiveChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChatStartBinding>inflateInternal(inflater, R.layout.item_live_chat_start, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params
    // applied, so the caller has to add it to a container itself.
    return ViewDataBinding.<ItemLiveChatStartBinding>inflateInternal(inflater, R.layout.item_live_chat_start, null, false, component);
  }

  public static ItemLiveChatStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_live_chat_start layout id passed here to make ViewDataBinding
    // produce a binding of this type.
    return (ItemLiveChatStartBinding)bind(component, view, R.layout.item_live_chat_start);
  }
}
