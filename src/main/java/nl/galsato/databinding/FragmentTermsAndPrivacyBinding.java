/*
 * Declares the views of fragment_terms_and_privacy that callers reach directly, plus the one
 * bindable value. A concrete subclass supplies the views through the protected constructor and
 * implements setShowPermission. Callers get an instance from inflate or bind, which both route
 * through the layout id and fall back to the default component when none is given.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import nl.galsato.R;

/**
 * Abstract binding for fragment_terms_and_privacy (variable showPermission).
 * FragmentTermsAndPrivacyBindingImpl fills the fields.
 */
public abstract class FragmentTermsAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnRetract;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout permission;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Held here so getShowPermission can read it; only the subclass setter writes it, and null is
   * allowed.
   */
  @Bindable
  protected Boolean mShowPermission;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass each
   * argument in this sequence.
   */
  protected FragmentTermsAndPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrivacy, MaterialButton btnRetract,
      MaterialButton btnTerms, ProgressBar busy, TextView header, LinearLayout permission,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.btnRetract = btnRetract;
    this.btnTerms = btnTerms;
    this.busy = busy;
    this.header = header;
    this.permission = permission;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mShowPermission so that getShowPermission returns it.
   */
  public abstract void setShowPermission(@Nullable Boolean showPermission);

  @Nullable
  public Boolean getShowPermission() {
    return mShowPermission;
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for it,
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<FragmentTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_and_privacy, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for view, and the cast throws if that binding
    // belongs to another layout.
    return (FragmentTermsAndPrivacyBinding)bind(component, view, R.layout.fragment_terms_and_privacy);
  }
}
