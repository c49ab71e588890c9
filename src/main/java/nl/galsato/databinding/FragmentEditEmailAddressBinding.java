/*
 * Holds final, non-null references to the six views of the edit-email-address layout: a toolbar,
 * an email input with its TextInputLayout wrapper, a progress bar, a button and the root
 * ConstraintLayout. A subclass resolves the views and passes them to the protected constructor.
 * The static inflate methods build a new view tree from R.layout.fragment_edit_email_address, and
 * bind attaches to an existing one. The deprecated overloads take an explicit binding component;
 * the others supply DataBindingUtil's default component and delegate to them.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;

public abstract class FragmentEditEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each view in its field; the parameters follow alphabetical field order, not layout
   * order, and a subclass must pass the views in that order.
   */
  protected FragmentEditEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btn, ProgressBar busy, ConstraintLayout constraintLayout,
      TextInputEditText email, TextInputLayout emailLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into a parent using the default component; with attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @Deprecated
  @NonNull
  public static FragmentEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_email_address, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout.
   */
  public static FragmentEditEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static FragmentEditEmailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditEmailAddressBinding)bind(component, view, R.layout.fragment_edit_email_address);
  }
}
