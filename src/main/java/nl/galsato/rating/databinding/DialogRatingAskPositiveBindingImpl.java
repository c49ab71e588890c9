/*
 * Connects the views of the positive rating-ask dialog layout to the fields of
 * DialogRatingAskPositiveBinding, and binds nothing from data. Construction maps the root and six
 * views by id and hands them to the base class. It then marks the binding dirty and asks for a
 * rebind, and the rebind's executeBindings only clears the dirty mark. Every read and write of
 * dirtyFlags happens inside synchronized(this).
 */
package nl.galsato.rating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.rating.R;

public class DialogRatingAskPositiveBindingImpl extends DialogRatingAskPositiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_call_to_action, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
        sViewsWithIds.put(R.id.btn_not_now, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public DialogRatingAskPositiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7: index 0 holds the root, and 1 to 6 hold the views whose
        // ids are put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRatingAskPositiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (ImageButton) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
