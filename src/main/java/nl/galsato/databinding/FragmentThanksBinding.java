/*
 * Holds the button and toolbar-include binding of fragment_thanks in final fields, set once by the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_thanks. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

/**
 * Data binding base of fragment_thanks: the toolbar include and the button that closes the screen.
 */
public abstract class FragmentThanksBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the list of fields a subclass
   * observes.
   */
  protected FragmentThanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, and casts the result to this binding type.
    return ViewDataBinding.<FragmentThanksBinding>inflateInternal(inflater, R.layout.fragment_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and the caller attaches it.
    return ViewDataBinding.<FragmentThanksBinding>inflateInternal(inflater, R.layout.fragment_thanks, null, false, component);
  }

  @NonNull
  public static FragmentThanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_thanks for the cast to this type to succeed.
    return (FragmentThanksBinding)bind(component, view, R.layout.fragment_thanks);
  }
}
