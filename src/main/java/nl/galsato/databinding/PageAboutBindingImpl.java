/*
 * Fills the page_about binding from an AboutPage. The title and text views show the page's title
 * and text, and the button shows the text of the page's RemoteButton or becomes GONE when there is
 * none. Setting the page or invalidating sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the views.
 * The constructor maps the inflated views into a five-slot array, clears their tags and
 * invalidates, so the first pass writes every view.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import nl.galsato.BR;
import nl.galsato.R;
import nl.galsato.about.models.AboutPage;
import nl.galsato.shared.models.RemoteButton;

/**
 * Binds page_about: title and text from page; the button shows page.button's text and is gone
 * when the page has no button.
 */
public class PageAboutBindingImpl extends PageAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is looked up by id, into slot 4. Slots 0 to 3 are not in this table, and
     * the constructor clears the tags of exactly those views after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so work counts as pending before invalidateAll narrows it. Bit
     * 0x1 means the page changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PageAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: root, title, text, button and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending page bit is replaced. executeBindings tests
            // the mask 0x3, so either bit alone causes the same full write.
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
        // Only the page variable is recognised, and any other id returns false without touching
        // the binding. A value that is not an AboutPage makes the cast throw ClassCastException.
        if (BR.page == variableId) {
            setPage((AboutPage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable AboutPage Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about BR.page before the rebind is requested, so they
        // already see the new value through getPage.
        notifyPropertyChanged(BR.page);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setPage that arrives while the
            // views are being written sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        AboutPage page = mPage;
        String pageTitle = null;
        String pageText = null;
        String buttonText = null;
        // These defaults cover a null page or a page without a button: all three texts null and
        // the button GONE. For example, a page with a title and text whose getButton() is null
        // leaves buttonText null and the button hidden.
        int buttonVisibility = View.GONE;
        // Both the page bit 0x1 and the invalidate bit 0x2 lead here. With neither bit set, the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (page != null) {
                pageTitle = page.getTitle();
                pageText = page.getText();
                RemoteButton pageButton = page.getButton();
                if (pageButton != null) {
                    buttonText = pageButton.getText();
                    buttonVisibility = View.VISIBLE;
                }
            }
            TextViewBindingAdapter.setText(this.title, pageTitle);
            TextViewBindingAdapter.setText(this.text, pageText);
            TextViewBindingAdapter.setText(this.button, buttonText);
            this.button.setVisibility(buttonVisibility);
        }
    }
}
