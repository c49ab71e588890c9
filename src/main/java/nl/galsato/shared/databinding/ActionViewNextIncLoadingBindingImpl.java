/*
 * Concrete binding for action_view_next_inc_loading that applies two colour tints and observes
 * nothing else. The constructor takes the three views from the mapped bindings array, clears their
 * tags, and calls invalidateAll, which sets the single dirty bit and requests a rebind. When
 * executeBindings later runs, it reads and clears the flags under the instance lock. If bit 0x1
 * was set, it tints the progress indicator and the button's compound drawables with the
 * btn_next_text colour.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.shared.R;
import nl.galsato.shared.binding.TintBindingHelper;

public class ActionViewNextIncLoadingBindingImpl extends ActionViewNextIncLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;

    public ActionViewNextIncLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the bindings array. With no includes or extra id table, slot 0 holds the
        // root FrameLayout, slot 1 the button and slot 2 the progress bar, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionViewNextIncLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.busy.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag and only invalidateAll sets it, so the tints are applied again only
        // after an invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TintBindingHelper.applyIndeterminateTint(this.busy, Converters.convertColorToColorStateList(getColorFromResource(busy, R.color.btn_next_text)));
            TintBindingHelper.applyCompoundDrawableTint(this.button, Converters.convertColorToColorStateList(getColorFromResource(button, R.color.btn_next_text)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
