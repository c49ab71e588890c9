/*
 * Declares the typed view fields of the fragment_question layout and the static entry points that
 * inflate or bind it through the data-binding framework. The framework's mapper turns the layout
 * id into a concrete subclass, and that subclass locates the views and hands them to the
 * constructor. The constructor sets each field once. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one. All inflate and bind paths use R.layout.fragment_question, so a cast in them only succeeds
 * if the mapper returns a binding of this type for that layout.
 */
package nl.galsato.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.questionnaire.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputTextLayout;

  @NonNull
  public final RadioGroup options;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView text;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable local
   * fields the binding tracks. The views are stored in the order given, and the subclass passes
   * them in that order from its own lookup array.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1, MaterialButton btn2, ProgressBar busy, ConstraintLayout constraintLayout,
      ImageView image, TextInputEditText inputText, TextInputLayout inputTextLayout,
      RadioGroup options, LinearProgressIndicator progress, ScrollView scrollView,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.inputText = inputText;
    this.inputTextLayout = inputTextLayout;
    this.options = options;
    this.progress = progress;
    this.scrollView = scrollView;
    this.text = text;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given attach flag and then asks the registered
    // mapper for the binding that matches this layout id.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id and the view's tag. The cast
    // assumes the mapper maps fragment_question to a subclass of this type.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
