/*
 * Binding base for the fragment_eml_details layout. It keeps four views of that layout as final
 * fields and holds one bindable sender string, and the subclass implements its setter. Every
 * inflate and bind overload ends in the library's inflateInternal or bind call with this layout
 * id. The overloads without a component argument pass the default binding component. Callers get
 * instances from these factories, not the protected constructor, and then call setFrom to drive
 * the sender text.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.shared.ui.MaterialTextView;

public abstract class FragmentEmlDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAttachment;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final MaterialTextView sender;

  @NonNull
  public final WebView webview;

  /**
   * Last value given to setFrom. getFrom returns it, and the subclass reads it each time it
   * rebinds.
   */
  @Bindable
  protected String mFrom;

  /**
   * The views come already resolved from the inflated hierarchy and are only stored here.
   * Arguments are positional, so the subclass must pass them in exactly this order.
   */
  protected FragmentEmlDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAttachment, ProgressBar busy, MaterialTextView sender, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachment = btnAttachment;
    this.busy = busy;
    this.sender = sender;
    this.webview = webview;
  }

  /**
   * The subclass stores the value, marks the sender text dirty and requests a rebind. Assigning
   * mFrom directly would change getFrom but not the screen.
   */
  public abstract void setFrom(@Nullable String from);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  @NonNull
  public static FragmentEmlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the layout is inflated the same way as through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root's layout params apply
    // to it.
    return ViewDataBinding.<FragmentEmlDetailsBinding>inflateInternal(inflater, R.layout.fragment_eml_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned binding's root view is not in any hierarchy
    // yet.
    return ViewDataBinding.<FragmentEmlDetailsBinding>inflateInternal(inflater, R.layout.fragment_eml_details, null, false, component);
  }

  public static FragmentEmlDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmlDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_eml_details, so the library maps it to
    // this binding type.
    return (FragmentEmlDetailsBinding)bind(component, view, R.layout.fragment_eml_details);
  }
}
