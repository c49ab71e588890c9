/*
 * Binds youTubeImg into the image button through ImageBindingHelper.loadYouTubeImage and tints the
 * button's compound drawables aqua. setYouTubeImg sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings loads the image when either bit is set, but applies the tint only on a full
 * invalidation. No observable fields are watched, so onFieldChange always returns false.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemBotVideoBindingImpl extends ItemBotVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public ItemBotVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image button, 2 button, 3 guideline, 4 loading; slots 3 and 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBotVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 mask, so the first pass loads the image and applies the
                // tint.
                mDirtyFlags = 0x2L;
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
        // 51 is the youTubeImg id; any other id returns false.
        if (51 == variableId) {
            setYouTubeImg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYouTubeImg(@Nullable java.lang.String YouTubeImg) {
        this.mYouTubeImg = YouTubeImg;
        synchronized(this) {
            // A later setYouTubeImg gives dirty 0x1, so 0x1 & 0x3 = 1 reloads the image, while 0x1
            // & 0x2 = 0 skips the tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
        // The field is read once into a local so the whole pass uses one value.
        java.lang.String youTubeImg = mYouTubeImg;

        if ((dirtyFlags & 0x3L) != 0) {

            // The value is passed as is, null included, to the helper.
            nl.galsato.shared.binding.ImageBindingHelper.loadYouTubeImage(this.image, youTubeImg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Aqua is resolved through the button's context and wrapped in a ColorStateList.
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.button, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(button, R.color.aqua)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
