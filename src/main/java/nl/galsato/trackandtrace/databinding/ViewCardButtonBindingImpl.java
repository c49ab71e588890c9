/*
 * Binds a CardButton model onto a card layout whose ConstraintLayout root holds a MaterialButton,
 * a MaterialTextView and a Space. setCardButton, also reached through setVariable, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes
 * and clears the bits under a lock, writes the model's text into both views and switches
 * visibility by the model's type. Apart from its initial value, mDirtyFlags is only touched inside
 * synchronized(this) blocks.
 */
package nl.galsato.trackandtrace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.trackandtrace.BR;

public class ViewCardButtonBindingImpl extends ViewCardButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCardButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root: index 0 is the root, 1 the text view, 2 the
        // button and 3 the spacer, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.Space) bindings[3]
            );
        this.buttonNext.setTag(null);
        this.buttonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit here makes the first pass write every view, even before any
        // CardButton is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.cardButton is accepted; any other id stores nothing and returns false.
        if (BR.cardButton == variableId) {
            setCardButton((nl.galsato.trackandtrace.models.CardButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardButton(@Nullable nl.galsato.trackandtrace.models.CardButton CardButton) {
        this.mCardButton = CardButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the view writes sets
        // a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.trackandtrace.models.CardButton cardButton = mCardButton;
        java.lang.String cardButtonText = null;
        boolean cardButtonType = false;
        java.lang.Object cardButtonType1 = null;
        boolean cardButtonTypeLink = false;

        // Either bit triggers a full recompute. With a null model the type stays null, so both
        // booleans are false; with type Link only cardButtonTypeLink is true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardButton != null) {
                    // read cardButton.text
                    cardButtonText = cardButton.getText();
                    // read cardButton.type
                    cardButtonType1 = cardButton.getType();
                }


                // read cardButton.type.Button
                cardButtonType = (cardButtonType1) == (nl.galsato.trackandtrace.models.CardButtonType.Button);
                // read cardButton.type.Link
                cardButtonTypeLink = (cardButtonType1) == (nl.galsato.trackandtrace.models.CardButtonType.Link);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, cardButtonText);
            // The button and the spacer both follow the Button type, the text view follows Link,
            // and both receive the same text; a null or other type passes false to all three.
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.buttonNext, cardButtonType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, cardButtonText);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.buttonText, cardButtonTypeLink);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.spacer, cardButtonType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardButton
        flag 1 (0x2L): null
    flag mapping end*/
}
