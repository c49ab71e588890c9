/*
 * Declares the binding type for the fragment_terms layout. It holds six views as public final
 * fields, two bindable values (a full name and a TermsUI), and static factories that inflate the
 * layout or attach to an existing view. Subclasses implement the setters, and the getters return
 * the last stored value. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which do the work.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.terms.TermsUI;

public abstract class FragmentTermsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnConditions;
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final MaterialTextView termsText;
    @NonNull
    public final MaterialTextView title;
    /**
     * Written only through the subclass's setFullname; getFullname returns it unchanged, null
     * until set.
     */
    @Bindable
    protected String mFullname;
    @Bindable
    protected TermsUI mUi;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; each view argument
     * comes from the subclass's mapped bindings array.
     */
    protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnConditions, MaterialButton btnContinue,
            ConstraintLayout constraintLayout, ImageView imgLogo, MaterialTextView termsText,
            MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConditions = btnConditions;
        this.btnContinue = btnContinue;
        this.constraintLayout = constraintLayout;
        this.imgLogo = imgLogo;
        this.termsText = termsText;
        this.title = title;
    }

    public abstract void setFullname(@Nullable String Fullname);

    @Nullable
    public String getFullname() {
        return mFullname;
    }

    public abstract void setUi(@Nullable TermsUI Ui);

    @Nullable
    public TermsUI getUi() {
        return mUi;
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_terms and returns the binding created for its
        // root view.
        return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the layout is not attached and no parent-specific layout
        // params are applied.
        return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_terms, this returns its binding; the cast
        // relies on the layout id matching.
        return (FragmentTermsBinding)bind(bindingComponent, view, R.layout.fragment_terms);
    }
}
