/*
 * Concrete binding for item_deposit that turns the isLoading and hideInfoButton flags into view
 * visibility, background and tint. Pending work is tracked as bits in mDirtyFlags: 0x1 after
 * setIsLoading, 0x2 after setHideInfoButton and 0x4 after invalidateAll. Setters store the value,
 * set their bit and request a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose inputs were marked.
 */
package nl.galsato.deposit_presentation.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.deposit_presentation.BR;
import nl.galsato.deposit_presentation.R;
import nl.galsato.shared.binding.TintBindingHelper;
import nl.galsato.shared.ui.ArrowButton;

public class ItemDepositBindingImpl extends ItemDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no bound expression to slots 6 to 10 of the bindings array;
        // slots 0 to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 through 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[8], (ArrowButton) bindings[10], (ImageButton) bindings[1], (CircularProgressIndicator) bindings[2], (ConstraintLayout) bindings[6], (ImageView) bindings[4], (LinearLayoutCompat) bindings[3], (MaterialCardView) bindings[0], (MaterialTextView) bindings[9], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7]);
        // The bound views from slots 0 to 5 get their tags cleared once the array is filled.
        btnInfo.setTag(null);
        busy.setTag(null);
        icon.setTag(null);
        layoutText.setTag(null);
        this.root.setTag(null);
        text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. This loses nothing,
                // because 0x4 passes both the 0x7 and 0x5 masks, so every view is refreshed.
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
        // Returns false for any other variable id. The (boolean) casts unbox, so a null value
        // throws NullPointerException and a non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.hideInfoButton == variableId) {
            setHideInfoButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setHideInfoButton(boolean HideInfoButton) {
        this.mHideInfoButton = HideInfoButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideInfoButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use, so a flag set during
            // the view updates below stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean hideInfoButton = mHideInfoButton;
        int btnInfoVisibility = 0;
        int busyVisibility = 0;
        int contentVisibility = 0;
        int layoutTextTintColor = 0;
        Drawable layoutTextBackground = null;

        // 0x7 matches any pending bit; 0x5 means isLoading changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x5410L;
                }
                else {
                        dirtyFlags |= 0x2A08L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Loading picks the skeleton drawable and makes busy VISIBLE with icon and text
                // INVISIBLE. Otherwise it picks the rounded background, busy is GONE and the
                // content is VISIBLE. The tint string follows the same choice.
                layoutTextBackground = AppCompatResources.getDrawable(layoutText.getContext(), (isLoading) ? (R.drawable.fg_insight_deposit_skeleton) : (R.drawable.bg_rounded_8));
                busyVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
                contentVisibility = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                layoutTextTintColor = Color.parseColor((isLoading) ? ("#FF000000") : ("#14000000"));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the info button is always hidden while loading
                if (isLoading) {
                        hideInfoButton = true;
                }


                if ((dirtyFlags & 0x7L) != 0) {
                        if (hideInfoButton) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }

                // Uses the local copy, so mHideInfoButton keeps its set value. For example, with
                // hideInfoButton false, setIsLoading(true) hides the button; setIsLoading(false)
                // then marks 0x1, passes the 0x7 check and shows it again.
                btnInfoVisibility = ((hideInfoButton) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.btnInfo.setVisibility(btnInfoVisibility);
        }
        // A change of hideInfoButton alone leaves only 0x2, and 0x2 & 0x5 is 0, so busy, icon,
        // background, tint and text stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.busy.setVisibility(busyVisibility);
            this.icon.setVisibility(contentVisibility);
            ViewBindingAdapter.setBackground(this.layoutText, layoutTextBackground);
            TintBindingHelper.applyBackgroundTint(this.layoutText, Converters.convertColorToColorStateList(layoutTextTintColor));
            this.text.setVisibility(contentVisibility);
        }
    }
}
