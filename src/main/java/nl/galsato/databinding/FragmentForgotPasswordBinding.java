/*
 * Declares the binding type for the forgot-password layout. It holds public final references to
 * five views and the bindable mUi field. Every inflate and bind factory ends up on
 * R.layout.fragment_forgot_password, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setUi is abstract, so storing the UI and triggering a
 * rebind is left to the subclass.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.selfservice.changepassword.ForgotPasswordUI;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final View beam;
    @NonNull
    public final MaterialButton buttonLogout;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected ForgotPasswordUI mUi;

    /**
     * The subclass passes in views already resolved from the mapped array, along with its count of
     * observable fields.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View beam
        , MaterialButton buttonLogout
        , MaterialTextView text
        , MaterialTextView title
        , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beam = beam;
        this.buttonLogout = buttonLogout;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the UI and schedule a rebind.
     */
    public abstract void setUi(@Nullable ForgotPasswordUI Ui);
    @Nullable
    public ForgotPasswordUI getUi() {
        return mUi;
    }
    /**
     * Inflates the layout under the optional parent. attachToRoot decides whether the new view is
     * also added to that parent.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
    }
}
