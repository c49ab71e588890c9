/*
 * Binds the fragment_deposit_not_supported layout, which has no data expressions. bind looks up
 * each child view it needs by id, checks that it was found and builds a holder of final
 * references. inflate only inflates the layout and hands the root to bind, so both paths fail the
 * same way when the layout lacks a view. The root must be a ConstraintLayout; getRoot returns it,
 * and it is also exposed as constraintLayout.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

/**
 * Holds direct references so callers avoid repeated findViewById calls; every field is set once in
 * the private constructor, which only bind calls.
 */
public final class FragmentDepositNotSupportedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View beam;

    @NonNull
    public final View bg;

    @NonNull
    public final MaterialButton btn;

    @NonNull
    public final ProgressBar busy;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final ConstraintLayout sheet;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView txt;

    private FragmentDepositNotSupportedBinding(@NonNull ConstraintLayout rootView, @NonNull View beam,
            @NonNull View bg, @NonNull MaterialButton btn, @NonNull ProgressBar busy,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView deposit,
            @NonNull ConstraintLayout sheet, @NonNull TextView sheetTitle,
            @NonNull MaterialTextView text, @NonNull MaterialTextView title,
            @NonNull MaterialToolbar toolbar, @NonNull TextView txt) {
        this.rootView = rootView;
        this.beam = beam;
        this.bg = bg;
        this.btn = btn;
        this.busy = busy;
        this.constraintLayout = constraintLayout;
        this.deposit = deposit;
        this.sheet = sheet;
        this.sheetTitle = sheetTitle;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
        this.txt = txt;
    }

    /**
     * Returns the same object as the constraintLayout field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // which bind needs; the parent still supplies layout parameters before addView attaches
        // the root.
        View root = inflater.inflate(R.layout.fragment_deposit_not_supported, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositNotSupportedBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked, so after a break it names the first
        // missing view.
        int id;
        // A break skips the constructor and falls through to the exception below; the return is
        // the only other way out of this block.
        missingId: {
            id = R.id.beam;
            // The checks run in a fixed order, so when several views are absent the first one in
            // this order is reported.
            View beam = ViewBindings.findChildViewById(rootView, id);
            if (beam == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn;
            // A view that has this id but another type fails the cast with ClassCastException
            // instead of reaching the missing-id message.
            MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.busy;
            ProgressBar busy = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (busy == null) {
                break missingId;
            }

            // The root itself is cast, not looked up; a root of another type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.deposit;
            TextView deposit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.sheet;
            ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.sheetTitle;
            TextView sheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new FragmentDepositNotSupportedBinding((ConstraintLayout) rootView, beam, bg, btn,
                    busy, constraintLayout, deposit, sheet, sheetTitle, text, title, toolbar, txt);
        }
        // Turns the numeric id into its "package:type/entry" name, for example
        // "nl.galsato:id/sheet", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an unchecked exception, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
