/*
 * Concrete binding for fragment_news_details. It maps the layout's views into slots and tracks
 * changes in a two-bit dirty mask. setNewsItem stores the item, marks it dirty and requests a
 * rebind. executeBindings later takes the flags and writes the title, link text and link
 * visibility from the item. No observable fields are watched, so setNewsItem and invalidateAll are
 * the only things that trigger a rebind.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of fragment_news_details and stores its variables.
 */
public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts each view id into a slot of the bindings array: title 1, date 2, text 3, btnLink 4.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.galsato.R.id.title, 1);
        sViewsWithIds.put(nl.galsato.R.id.date, 2);
        sViewsWithIds.put(nl.galsato.R.id.text, 3);
        sViewsWithIds.put(nl.galsato.R.id.btnLink, 4);
    }

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // setRootTag makes a later bind on this root find this binding again.
        setRootTag(root);
        // Every flag is set up front, so the first pass writes the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask used in
                // executeBindings.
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
        // Only BR.newsItem is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (nl.galsato.BR.newsItem == variableId) {
            setNewsItem((nl.galsato.shared.persistance.entities.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable nl.galsato.shared.persistance.entities.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        // The flag is set under the lock that executeBindings uses, so a set that races with a
        // pass marks the binding dirty again for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(nl.galsato.BR.newsItem);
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
            // Reading and clearing happen together under the lock, so flags raised after this
            // point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.shared.persistance.entities.NewsItem newsItem = mNewsItem;
        // The mask 0x3 covers a newsItem change (0x1) and a full invalidate (0x2). A null item
        // skips the block, so the views keep their earlier values.
        if ((dirtyFlags & 0x3L) != 0 && newsItem != null) {
            // title and link button follow the item; the fragment sets date and text itself
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsItem.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLink, newsItem.getLinkText());
            // For example, an item whose getLinkUrl() returns null makes btnLink GONE. Any
            // non-null URL makes it VISIBLE.
            this.btnLink.setVisibility(newsItem.getLinkUrl() != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
