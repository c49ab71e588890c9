/*
 * Declares the view fields and bindable variables for the fragment_compare_self layout, and offers
 * the static ways to obtain a binding. inflate builds the view tree together with its binding,
 * while bind attaches a binding to a view that already exists. The concrete subclass supplies
 * setViewModel and setUi and performs the view updates; this class only holds the references.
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

import nl.galsato.R;
import nl.galsato.compare.ui.CompareUI;
import nl.galsato.compare.ui.viewmodels.SelfCompareViewModel;

/**
 * Each public view field is final and set once in the constructor, so code holding the binding can
 * reach the views without findViewById.
 */
public abstract class FragmentCompareSelfBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageButton btnNextLeft;
    @NonNull
    public final android.widget.ImageButton btnNextRight;
    @NonNull
    public final android.widget.ImageButton btnPreviousLeft;
    @NonNull
    public final android.widget.ImageButton btnPreviousRight;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator busy;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView dateLeft;
    @NonNull
    public final android.widget.TextView dateRight;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView meterTypeSwitcher;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView valueLeft;
    @NonNull
    public final android.widget.TextView valueRight;
    /**
     * Read by the subclass when it binds. Set through setViewModel rather than directly, so that
     * the dirty flags stay in step.
     */
    @Bindable
    protected SelfCompareViewModel mViewModel;
    /**
     * Source of the click handlers; like mViewModel, it is set through its setter.
     */
    @Bindable
    protected CompareUI mUi;
    /**
     * The subclass passes the views in exactly this parameter order; _localFieldCount is the
     * number of observed slots it watches.
     */
    protected FragmentCompareSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier,
        android.widget.ImageButton btnNextLeft, android.widget.ImageButton btnNextRight,
        android.widget.ImageButton btnPreviousLeft, android.widget.ImageButton btnPreviousRight,
        com.google.android.material.progressindicator.CircularProgressIndicator busy, androidx.constraintlayout.widget.Guideline centerGuideline,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.TextView dateLeft,
        android.widget.TextView dateRight, androidx.fragment.app.FragmentContainerView meterTypeSwitcher,
        androidx.recyclerview.widget.RecyclerView recycler, com.google.android.material.appbar.MaterialToolbar toolbar,
        android.widget.TextView valueLeft, android.widget.TextView valueRight) {
        // The base class must be set up with the root and the slot count before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnNextLeft = btnNextLeft;
        this.btnNextRight = btnNextRight;
        this.btnPreviousLeft = btnPreviousLeft;
        this.btnPreviousRight = btnPreviousRight;
        this.busy = busy;
        this.centerGuideline = centerGuideline;
        this.constraintLayout = constraintLayout;
        this.dateLeft = dateLeft;
        this.dateRight = dateRight;
        this.meterTypeSwitcher = meterTypeSwitcher;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.valueLeft = valueLeft;
        this.valueRight = valueRight;
    }
    public abstract void setViewModel(@Nullable SelfCompareViewModel viewModel);
    @Nullable
    public SelfCompareViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setUi(@Nullable CompareUI ui);
    @Nullable
    public CompareUI getUi() {
        return mUi;
    }
    @NonNull
    public static FragmentCompareSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompareSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // inflateInternal inflates R.layout.fragment_compare_self and returns the binding created
        // for it.
        return ViewDataBinding.<FragmentCompareSelfBinding>inflateInternal(inflater, R.layout.fragment_compare_self, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCompareSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompareSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompareSelfBinding>inflateInternal(inflater, R.layout.fragment_compare_self, null, false, component);
    }
    /**
     * view must be the root of a fragment_compare_self layout, because the lookup is done by that
     * layout id.
     */
    public static FragmentCompareSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompareSelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompareSelfBinding)bind(component, view, R.layout.fragment_compare_self);
    }
}
