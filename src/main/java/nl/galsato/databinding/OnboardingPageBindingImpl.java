/*
 * Concrete onboarding page binding. mapBindings fills two slots, the FrameLayout root at 0 and the
 * image at 1, and the image is passed to the base class. setVariable routes each known BR id to
 * its setter, and each setter only stores the value. The layout reads none of those values, so
 * executeBindings just clears the dirty flags that invalidateAll sets.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.BR;
import nl.galsato.R;

/**
 * Holds the page variables; the layout binds no expressions, so executeBindings has nothing to
 * apply. The image is found by id.
 */
public class OnboardingPageBindingImpl extends OnboardingPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast in the private constructor.
        sViewsWithIds.put(R.id.image, 1);
    }
    private final FrameLayout mboundView0;

    public OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The cast requires the layout's root to be a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set here; any non-zero value makes hasPendingBindings return
                // true until the pass runs.
                mDirtyFlags = 0x10L;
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
        // Each id is matched in turn. For example, BR.isDone with Boolean.TRUE calls
        // setIsDone(true), while an unknown id falls through and returns false.
        if (BR.stateId == variableId) {
            setStateId((String) variable);
        }
        else if (BR.isFirst == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean value
            // throws ClassCastException.
            setIsFirst((boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((boolean) variable);
        }
        else if (BR.isDone == variableId) {
            setIsDone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateId(String StateId) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mStateId = StateId;
    }

    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
    }

    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
    }

    public void setIsDone(boolean IsDone) {
        this.mIsDone = IsDone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
