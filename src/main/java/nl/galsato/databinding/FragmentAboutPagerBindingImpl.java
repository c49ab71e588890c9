/*
 * Binds one variant of the about pager layout, which maps a vertical center guideline and no
 * horizontal one. The root and nine views with ids are mapped into ten slots and handed to the
 * base constructor. No data binding follows: there are no variables and no observed fields, and
 * executeBindings only clears the dirty bits. The constructor's invalidateAll still schedules one
 * rebind pass, which only clears the bits.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import nl.galsato.R;
import nl.galsato.shared.views.DottedPageIndicator;

public class FragmentAboutPagerBindingImpl extends FragmentAboutPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the array built by mapBindings. Slot 0 is left for the
        // root ConstraintLayout, which ends up in rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_odd, 1);
        sViewsWithIds.put(R.id.bg_even, 2);
        sViewsWithIds.put(R.id.panels, 3);
        sViewsWithIds.put(R.id.windmills, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.guideline_vertical_center, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.pager_indicator, 9);
    }

    public FragmentAboutPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: bgEven comes from slot 2
        // and bgOdd from slot 1. null goes to guidelineHorizontalCenter, which has no slot in this
        // mapping.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (ImageButton) bindings[8]
            , null
            , (Guideline) bindings[7]
            , (ImageView) bindings[5]
            , (ViewPager) bindings[6]
            , (DottedPageIndicator) bindings[9]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it only makes hasPendingBindings
                // true until the next pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
