/*
 * Builds the view_compare_details binding from six mapped slots. The two include roots are wrapped
 * with ItemCompareDetailsHeaderBinding's bind before being passed up. The root NestedScrollView
 * sits in slot 0, and the other five views are found by id. The layout has no variables, so
 * executeBindings only clears the flag, and a rebind cycle consists of invalidateAll followed by
 * that pass.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for view_compare_details: the summary, the two month headers (plain view-binding includes)
 * and the details table.
 */
public class ViewCompareDetailsBindingImpl extends ViewCompareDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the constructor's array reads: 1 summary, 2 table, 3 empty, and
        // 4 and 5 the include roots.
        sViewsWithIds.put(R.id.summary, 1);
        sViewsWithIds.put(R.id.table, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.leftInclude, 4);
        sViewsWithIds.put(R.id.rightInclude, 5);
    }
    private long mDirtyFlags = -1L;

    public ViewCompareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCompareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the scroll view passed up is the root view itself, and it is
        // the only tag cleared below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , ItemCompareDetailsHeaderBinding.bind((View) bindings[4])
                , ItemCompareDetailsHeaderBinding.bind((View) bindings[5])
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[1]
                , (TableLayout) bindings[2]
        );

        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one flag only, and assigning 0x1 marks the whole binding for its next pass.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock, and with nothing bound there is nothing else to
        // write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
