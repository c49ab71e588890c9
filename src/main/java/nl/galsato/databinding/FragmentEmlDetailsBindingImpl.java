/*
 * Concrete binding that writes the sender string and a progress-bar tint into the views. setFrom
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits in one locked step and applies only the updates
 * whose bits were set. Bit 0x1 tracks the sender value and bit 0x2 stands for everything, so the
 * tint is only applied on a full invalidate, which the constructor triggers once.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.shared.binding.TintBindingHelper;
import nl.galsato.shared.ui.MaterialTextView;

public class FragmentEmlDetailsBindingImpl extends FragmentEmlDetailsBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the array slot for each id: webview goes to slot 3 and btnAttachment
        // to slot 4, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.btnAttachment, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEmlDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmlDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ProgressBar) bindings[2]
            , (MaterialTextView) bindings[1]
            , (WebView) bindings[3]
            );
        // Clears the tags on busy, the root layout and sender once mapBindings has placed them in
        // the array.
        this.busy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sender.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Forces a first full pass, so the tint and sender text are set even if setFrom is never
        // called. In that case sender shows a single space.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the all bit, and both masks in executeBindings
                // (0x3 and 0x2) contain it, so every update runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Other ids return false so the caller knows this layout
        // ignores them, and a non-String value throws ClassCastException at the cast.
        if (10 == variableId) {
            setFrom((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrom(@Nullable String From) {
        this.mFrom = From;
        synchronized(this) {
            // ORs in the bit, so an all bit still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setFrom that arrives during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String from = mFrom;
        java.lang.String senderFrom = null;

        // 0x3 is the from bit 0x1 or the all bit 0x2. For example, after only setFrom("x")
        // dirtyFlags is 0x1: sender becomes "x" and the 0x2 tint step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (from == null) ? " " : from
                senderFrom = ((from) == (null)) ? (" ") : from;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves the color resource against busy's context and wraps it as a ColorStateList
            // before tinting.
            TintBindingHelper.applyIndeterminateTint(this.busy, Converters.convertColorToColorStateList(getColorFromResource(busy, R.color.aqua)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the computation above, so senderFrom is never its
            // initial null when used here.
            this.sender.setText(senderFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): from
        flag 1 (0x2L): _all
    flag mapping end*/
}
