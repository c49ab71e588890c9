/*
 * Declares the binding for the fragment_create_password layout. It holds final references to ten
 * views, among them two text input layouts with their edit texts, a button, a progress bar and a
 * toolbar, plus two nullable bindable variables, ui and viewModel. The static inflate and bind
 * factories resolve this layout through ViewDataBinding. Since the class is abstract, a concrete
 * subclass must implement setUi and setViewModel.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.selfservice.changepassword.CreatePasswordUI;
import nl.galsato.selfservice.changepassword.CreatePasswordViewModel;

/**
 * The view fields are filled once by the constructor. The ui and viewModel variables change only
 * through the abstract setters.
 */
public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View beam;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPasswordAgain;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordAgain;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds null until setUi is called. getUi returns it directly.
   */
  @Bindable
  protected CreatePasswordUI mUi;

  /**
   * Holds null until setViewModel is called. getViewModel returns it directly.
   */
  @Bindable
  protected CreatePasswordViewModel mViewModel;

  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View beam, MaterialButton btn, ProgressBar busy,
      TextInputLayout layoutPassword, TextInputLayout layoutPasswordAgain,
      TextInputEditText password, TextInputEditText passwordAgain, MaterialTextView text,
      MaterialTextView title, MaterialToolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.beam = beam;
    this.btn = btn;
    this.busy = busy;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordAgain = layoutPasswordAgain;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setUi(@Nullable CreatePasswordUI Ui);

  @Nullable
  public CreatePasswordUI getUi() {
    return this.mUi;
  }

  public abstract void setViewModel(@Nullable CreatePasswordViewModel ViewModel);

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    // May return null if no view model has been set.
    return this.mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
