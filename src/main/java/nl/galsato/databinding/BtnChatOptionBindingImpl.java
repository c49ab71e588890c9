/*
 * Binds four values to one chat option row: a button whose text, end drawable and background
 * follow text, isLink and isLast, and an image button whose visibility and YouTube thumbnail
 * follow YouTubeImg. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose mask matches. invalidateAll sets a bit that every mask contains, so the
 * constructor's call forces one full first pass.
 */
package nl.galsato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.galsato.R;
import nl.galsato.shared.binding.ImageBindingHelper;

public class BtnChatOptionBindingImpl extends BtnChatOptionBinding  {

    /**
     * Both are null because the layout includes no other layouts and no view here is mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BtnChatOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the image button and slot 2 the button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BtnChatOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageButton) bindings[1]
            );
        // mapBindings needed these tags only to place each view in its slot; setRootTag then
        // records this binding on root.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four masks that executeBindings tests (0x11, 0x12, 0x14,
                // 0x18), so it refreshes every view. It replaces any pending bits instead of
                // adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits left from setters whose rebind pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is compared with the same fixed number its setter passes to
        // notifyPropertyChanged. An unknown id returns false and stores nothing. A null for either
        // boolean variable fails when it is unboxed.
        if (18 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (42 == variableId) {
            setYouTubeImg((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (35 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLink(boolean IsLink) {
        // The field is written before its bit is set, so a pass that sees the bit reads the new
        // value.
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setYouTubeImg(@Nullable java.lang.String YouTubeImg) {
        this.mYouTubeImg = YouTubeImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLink = mIsLink;
        java.lang.String YouTubeImg = mYouTubeImg;
        boolean isLast = mIsLast;
        java.lang.String text = mText;
        Drawable drawableEnd = null;
        Drawable background = null;
        int imageVisibility = 0;

        // Mask 0x11 matches a change to isLink (0x1) or a full invalidation (0x10). For example,
        // setIsLink(true) alone recomputes drawableEnd as the arrow drawable and leaves text and
        // image alone.
        if ((dirtyFlags & 0x11L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if(isLink) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            drawableEnd = isLink ? AppCompatResources.getDrawable(this.button.getContext(), R.drawable.ic_arrow_right) : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read YouTubeImg != null
                boolean hasYouTubeImg = (YouTubeImg) != (null);

                if ((dirtyFlags & 0x12L) != 0) {
                    if(hasYouTubeImg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A null YouTubeImg removes the image from
                // the layout; any non-null string, even an empty one, shows it.
                imageVisibility = (hasYouTubeImg) ? (0) : (8);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    if(isLast) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // isLast picks the rounded background and false picks the squared one. Either drawable
            // is loaded from the button's context on each pass that matches this mask.
            background = isLast
                    ? AppCompatResources.getDrawable(this.button.getContext(), R.drawable.bg_chat_button_rounded)
                    : AppCompatResources.getDrawable(this.button.getContext(), R.drawable.bg_chat_button_squared);
        }
        // Views are written only when their mask matches. A pass triggered by setText alone (flags
        // 0x8) runs only the text adapter below.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.button, background);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.button, drawableEnd);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.image.setVisibility(imageVisibility);
            // The loader is also called when YouTubeImg is null, after the image has already been
            // set to GONE.
            ImageBindingHelper.loadYouTubeImage(this.image, YouTubeImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLink
        flag 1 (0x2L): YouTubeImg
        flag 2 (0x4L): isLast
        flag 3 (0x8L): text
        flag 4 (0x10L): null
        flag 5 (0x20L)#: YouTubeImg == null
        flag 6 (0x40L)#: YouTubeImg != null
        flag 7 (0x80L)#: !isLink
        flag 8 (0x100L)#: isLink
        flag 9 (0x200L)#: !isLast
        flag 10 (0x400L)#: isLast
    flag mapping end*/
}
