package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.graphs.sheets.GraphDetailsPageUI;

public class ViewGraphDetailsBindingImpl extends ViewGraphDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.total_cost, 2);
        sViewsWithIds.put(R.id.total_power, 3);
        sViewsWithIds.put(R.id.total_gas, 4);
        sViewsWithIds.put(R.id.summary, 5);
        sViewsWithIds.put(R.id.table, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private nl.galsato.databinding.ViewGraphDetailsBindingImpl.OnClickListenerImpl mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ViewGraphDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewGraphDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[7]
                , (MaterialTextView) bindings[5]
                , (TableLayout) bindings[6]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
        );

        this.btnMoreInfo.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the binding id of the "ui" variable
        if (37 == variableId) {
            setUi((GraphDetailsPageUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable GraphDetailsPageUI Ui) {
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GraphDetailsPageUI mUi = this.mUi;
        nl.galsato.databinding.ViewGraphDetailsBindingImpl.OnClickListenerImpl mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (mUi != null) {
                // read ui::moreInfo
                mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickAndroidViewViewOnClickListener = ((mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickListener == null) ? (mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickListener = new nl.galsato.databinding.ViewGraphDetailsBindingImpl.OnClickListenerImpl()) : mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickListener).setValue(mUi);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMoreInfo.setOnClickListener(mUiMoreInfoAndroidxAppCompatWidgetAppCompatImageViewMoreMoreInfoViewViewOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private nl.galsato.graphs.sheets.GraphDetailsPageUI value;

        public nl.galsato.databinding.ViewGraphDetailsBindingImpl.OnClickListenerImpl setValue(nl.galsato.graphs.sheets.GraphDetailsPageUI value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.moreInfo(arg0);
        }
    }
}
