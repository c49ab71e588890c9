/*
 * Declares the binding type for the item_chat_bot layout. It holds an accent image, a buttons row,
 * a Lottie loading view, a text view, a guideline and the root ConstraintLayout as final fields,
 * plus two bindable booleans, hasButtons and showAccent. A subclass implements the setters, and
 * the getters return the stored values. The static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use
 * R.layout.item_chat_bot.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class ItemChatBotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accent;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final MaterialTextView text;
    /**
     * A primitive boolean, so it reads false until setHasButtons is called.
     */
    @Bindable
    protected boolean mHasButtons;
    /**
     * Also false until setShowAccent is called.
     */
    @Bindable
    protected boolean mShowAccent;
    /**
     * Each view argument comes from the subclass's mapped bindings array; _localFieldCount is
     * passed on to ViewDataBinding.
     */
    protected ItemChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView accent, LinearLayout buttons, ConstraintLayout constraintLayout,
            Guideline guideline, LottieAnimationView loading, MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accent = accent;
        this.buttons = buttons;
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.loading = loading;
        this.text = text;
    }

    /**
     * Implemented by a subclass; getHasButtons returns mHasButtons as last stored.
     */
    public abstract void setHasButtons(boolean HasButtons);

    public boolean getHasButtons() {
        return mHasButtons;
    }

    public abstract void setShowAccent(boolean ShowAccent);

    public boolean getShowAccent() {
        return mShowAccent;
    }

    @NonNull
    public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated item is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemChatBotBinding>inflateInternal(inflater, R.layout.item_chat_bot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the item is returned detached, with no parent layout params
        // applied.
        return ViewDataBinding.<ItemChatBotBinding>inflateInternal(inflater, R.layout.item_chat_bot, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatBotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_chat_bot, this returns its binding; the cast
        // relies on the layout id matching.
        return (ItemChatBotBinding)bind(bindingComponent, view, R.layout.item_chat_bot);
    }
}
