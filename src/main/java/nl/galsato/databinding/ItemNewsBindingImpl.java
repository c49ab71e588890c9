/*
 * Concrete binding for item_news. It finds the views by id into a five-slot array, stores newsItem
 * and unread, and records which of them changed in a dirty-flag word. Each setter ORs in its flag,
 * notifies property listeners and requests a rebind. executeBindings then takes and clears the
 * flags without writing to any view.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of item_news and stores its variables.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 receive the views with these ids. Slot 0 is the root, which is found
        // separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.galsato.R.id.label, 1);
        sViewsWithIds.put(nl.galsato.R.id.text, 2);
        sViewsWithIds.put(nl.galsato.R.id.date, 3);
        sViewsWithIds.put(nl.galsato.R.id.busy, 4);
    }

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-variables flag in the flag mapping below. It is assigned rather
                // than ORed because it covers both per-variable flags.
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
        // Returns true only for newsItem and unread, and false for any other id. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (nl.galsato.BR.newsItem == variableId) {
            setNewsItem((nl.galsato.correspondence.models.DocumentListItem) variable);
        }
        else if (nl.galsato.BR.unread == variableId) {
            setUnread((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable nl.galsato.correspondence.models.DocumentListItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Example: calling setNewsItem and then setUnread before a pass leaves flags 0x1 | 0x2
            // = 0x3, and a single executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(nl.galsato.BR.newsItem);
        super.requestRebind();
    }
    @Override
    public void setUnread(@Nullable java.lang.Boolean Unread) {
        this.mUnread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(nl.galsato.BR.unread);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so changes made during the pass stay pending.
        // Afterwards hasPendingBindings is false until a setter or invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): unread
        flag 2 (0x4L): null
    flag mapping end*/
}
