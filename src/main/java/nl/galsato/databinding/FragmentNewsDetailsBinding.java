/*
 * Abstract data-binding base for fragment_news_details. It holds four views and one @Bindable
 * NewsItem variable. The static inflate and bind factories create a concrete binding through
 * ViewDataBinding with R.layout.fragment_news_details. The non-deprecated factories pass the
 * default binding component. Storing the item and pushing it to the views is left to the abstract
 * setter's implementation.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_news_details layout.
 */
public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView date;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLink;

    /**
     * Protected so that the concrete setter can store the item. It may be null, and the getter
     * returns whatever was last stored.
     */
    @Bindable
    protected nl.galsato.shared.persistance.entities.NewsItem mNewsItem;

    /**
     * Abstract, so the subclass decides which item fields reach which views and when that happens.
     */
    public abstract void setNewsItem(@Nullable nl.galsato.shared.persistance.entities.NewsItem newsItem);
    @Nullable
    public nl.galsato.shared.persistance.entities.NewsItem getNewsItem() {
        return mNewsItem;
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The four views are assigned in the order
     * title, date, text, btnLink, which must match the subclass's call.
     */
    protected FragmentNewsDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView date
        , com.google.android.material.textview.MaterialTextView text
        , com.google.android.material.button.MaterialButton btnLink
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.date = date;
        this.text = text;
        this.btnLink = btnLink;
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewsDetailsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.fragment_news_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the view starts detached.
        return (FragmentNewsDetailsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.fragment_news_details, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_news_details rather than inflating a new one.
     */
    public static FragmentNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsDetailsBinding)bind(component, view, nl.galsato.R.layout.fragment_news_details);
    }
}
