/*
 * Gives typed access to the prospect landing screen's layout: final references to its two buttons,
 * two text views and the included toolbar binding, plus one bindable ProspectLandingUI variable.
 * The static inflate overloads build the view tree from R.layout.fragment_prospect_landing, and
 * the bind overloads attach to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component to the matching overload that takes one. setUi
 * is abstract, so a concrete subclass decides how a new UI object reaches the views, while getUi
 * only returns the stored field.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.login.R;
import nl.galsato.login.prospect.ProspectLandingUI;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentProspectLandingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * Protected so that a subclass's setUi can store into it; getUi reads the same field.
   */
  @Bindable
  protected ProspectLandingUI mUi;

  /**
   * The views arrive already resolved and are kept in final fields, so callers use them directly
   * without any lookup; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentProspectLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnRegister, TextView info, TextView title,
      MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.info = info;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setUi(@Nullable ProspectLandingUI ui);

  @Nullable
  public ProspectLandingUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentProspectLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<FragmentProspectLandingBinding>inflateInternal(inflater, R.layout.fragment_prospect_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProspectLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentProspectLandingBinding>inflateInternal(inflater, R.layout.fragment_prospect_landing, null, false, component);
  }

  public static FragmentProspectLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProspectLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up for the fragment_prospect_landing layout id and cast, so the view
    // passed in is expected to come from that layout.
    return (FragmentProspectLandingBinding)bind(component, view, R.layout.fragment_prospect_landing);
  }
}
