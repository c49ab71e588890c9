/*
 * Connects fragment_terms_and_privacy to the showPermission value. The constructor maps eight view
 * slots, passes them to the base class and starts a full rebind. setShowPermission marks bit 0x1
 * dirty and requests a rebind. executeBindings takes the dirty bits under the lock and, when
 * either bit is set, shows or hides the permission section.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import nl.galsato.BR;
import nl.galsato.R;

/**
 * Binds fragment_terms_and_privacy: the permission section (binding_1) shows only while
 * showPermission is true.
 */
public class FragmentTermsAndPrivacyBindingImpl extends FragmentTermsAndPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the permission section, is not listed here; mapBindings places it without an id
        // entry, and the constructor clears its tag. Indices must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnTerms, 3);
        sViewsWithIds.put(R.id.btnPrivacy, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.btnRetract, 6);
        sViewsWithIds.put(R.id.busy, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means showPermission changed and bit 0x2 means everything must be rebound; the value
     * is -1 until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTermsAndPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTermsAndPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[3]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tag that marked the permission section for mapBindings.
        this.permission.setTag(null);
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
        // Only BR.showPermission is accepted, and the cast throws ClassCastException for a
        // non-Boolean value.
        if (BR.showPermission == variableId) {
            setShowPermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPermission(@Nullable Boolean ShowPermission) {
        this.mShowPermission = ShowPermission;
        synchronized (this) {
            // The lock guards the flags against executeBindings, which reads and clears them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear of the change before the views update on the
        // rebind that follows.
        notifyPropertyChanged(BR.showPermission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the variable bit and the full-rebind bit. For example, after
        // setShowPermission(true) the flags are 0x1, the test passes and permission becomes
        // VISIBLE; null or false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value counts as false.
            boolean show = androidx.databinding.ViewDataBinding.safeUnbox(mShowPermission);
            this.permission.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
