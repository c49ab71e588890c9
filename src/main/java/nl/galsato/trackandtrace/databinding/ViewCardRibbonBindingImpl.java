/*
 * Binds a label string and a completed Boolean onto a ribbon made of a MaterialTextView between
 * two ImageViews. setLabel sets dirty bit 0x1, setCompleted bit 0x2 and invalidateAll bit 0x4,
 * each followed by a rebind request. executeBindings takes and clears the bits under a lock and
 * recomputes only what the set bits touch. The text depends on both variables, while the
 * background colour, check icon and side images depend on completed alone.
 */
package nl.galsato.trackandtrace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.trackandtrace.BR;
import nl.galsato.trackandtrace.R;

public class ViewCardRibbonBindingImpl extends ViewCardRibbonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCardRibbonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root, the ribbon text, the left image and the right image,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardRibbonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ribbon.setTag(null);
        this.ribbonLeft.setTag(null);
        this.ribbonRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass runs with bit 0x4, which lies in
                // both the 0x6 and 0x7 masks and therefore writes every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; any other id sets nothing and returns false. A non-null value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.completed == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setCompleted(@Nullable java.lang.Boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.completed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero there are no observed fields, so nothing can be marked
        // dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean completed = mCompleted;
        boolean completedUnboxed = false;
        int ribbonBackgroundColor = 0;
        android.graphics.drawable.Drawable ribbonCheckDrawable = null;
        android.graphics.drawable.Drawable ribbonLeftDrawable = null;
        android.graphics.drawable.Drawable ribbonRightDrawable = null;
        java.lang.String labelCompleted = null;

        // The text needs completed as well as label, so completedUnboxed is read whenever any bit
        // is set; safeUnbox turns a null completed into false.
        if ((dirtyFlags & 0x7L) != 0) {

            // read completed, null counts as false
            completedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(completed);

            // Drawables and colour are reloaded only for a completed change or a full refresh.
            // After setLabel alone dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the images keep their
            // current state.
            if((dirtyFlags & 0x6L) != 0) {
                    // read (completed) ? (@drawable/ic_check) : (null)
                    ribbonCheckDrawable = ((completedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ribbon.getContext(), R.drawable.ic_check)) : (null));
                    // read (completed) ? (@color/emerald) : (@color/navy)
                    ribbonBackgroundColor = getColorFromResource(ribbon, (completedUnboxed) ? (R.color.emerald) : (R.color.navy));
                    // read completed ? @drawable/ic_ribbon_green : @drawable/ic_ribbon_blue
                    ribbonLeftDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ribbonLeft.getContext(), (completedUnboxed) ? (R.drawable.ic_ribbon_green) : (R.drawable.ic_ribbon_blue));
                    // read completed ? @drawable/ic_ribbon_green : @drawable/ic_ribbon_blue
                    ribbonRightDrawable = ((completedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ribbonRight.getContext(), R.drawable.ic_ribbon_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ribbonRight.getContext(), R.drawable.ic_ribbon_blue)));
            }

                // read (completed) ? ("Voltooid") : (label)
                labelCompleted = ((completedUnboxed) ? ("Voltooid") : (label));
        }
        // Completed true gives an emerald background, a check icon at the ribbon's left and green
        // side images; false or null gives navy, no icon and blue images.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ribbon, androidx.databinding.adapters.Converters.convertColorToDrawable(ribbonBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.ribbon, ribbonCheckDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ribbonLeft, ribbonLeftDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ribbonRight, ribbonRightDrawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // While completed is true the fixed text "Voltooid" replaces the label, so a setLabel
            // call leaves the shown text unchanged until completed turns false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ribbon, labelCompleted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): completed
        flag 2 (0x4L): null
    flag mapping end*/
}
