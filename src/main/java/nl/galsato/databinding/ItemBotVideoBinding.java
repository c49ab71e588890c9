/*
 * Declares the binding type for the item_bot_video layout. It holds a button, an image button, a
 * Lottie loading view, a guideline and the root ConstraintLayout as final fields, plus one
 * bindable string, youTubeImg. A subclass implements setYouTubeImg and the getter returns the
 * stored value. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.item_bot_video.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.galsato.R;

public abstract class ItemBotVideoBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton image;
    @NonNull
    public final LottieAnimationView loading;
    /**
     * Written only through setYouTubeImg; null until set.
     */
    @Bindable
    protected String mYouTubeImg;
    /**
     * Each view argument comes from the subclass's mapped bindings array; _localFieldCount is
     * passed on to ViewDataBinding.
     */
    protected ItemBotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ConstraintLayout constraintLayout, Guideline guideline,
            ImageButton image, LottieAnimationView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.image = image;
        this.loading = loading;
    }

    public abstract void setYouTubeImg(@Nullable String YouTubeImg);

    @Nullable
    public String getYouTubeImg() {
        return mYouTubeImg;
    }

    @NonNull
    public static ItemBotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated item is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBotVideoBinding>inflateInternal(inflater, R.layout.item_bot_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the item is returned detached, with no parent layout params
        // applied.
        return ViewDataBinding.<ItemBotVideoBinding>inflateInternal(inflater, R.layout.item_bot_video, null, false, bindingComponent);
    }

    @NonNull
    public static ItemBotVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBotVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_bot_video, this returns its binding; the cast
        // relies on the layout id matching.
        return (ItemBotVideoBinding)bind(bindingComponent, view, R.layout.item_bot_video);
    }
}
