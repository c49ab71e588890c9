/*
 * Abstract data binding for the item_news layout. It keeps the four views and the newsItem and
 * unread variables, and offers static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * DataBindingComponent unless a component is passed in. The setters are abstract: the subclass
 * stores the values, marks them dirty and schedules a rebind, and the getters here return what was
 * last stored.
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
 * Base for the item_news layout.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {

    /**
     * Views handed in by the subclass from its bindings array. They are final, so a binding always
     * refers to the views of the layout it was created for.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView label;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView date;
    @NonNull
    public final android.widget.ProgressBar busy;

    @Bindable
    protected nl.galsato.correspondence.models.DocumentListItem mNewsItem;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It stays null until setUnread
     * is called.
     */
    @Bindable
    protected java.lang.Boolean mUnread;

    public abstract void setNewsItem(@Nullable nl.galsato.correspondence.models.DocumentListItem newsItem);
    @Nullable
    public nl.galsato.correspondence.models.DocumentListItem getNewsItem() {
        return mNewsItem;
    }
    public abstract void setUnread(@Nullable java.lang.Boolean unread);
    @Nullable
    public java.lang.Boolean getUnread() {
        return mUnread;
    }

    /**
     * localFieldCount is the number of observable fields watched; the subclass passes 0.
     */
    protected ItemNewsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView label
        , com.google.android.material.textview.MaterialTextView text
        , com.google.android.material.textview.MaterialTextView date
        , android.widget.ProgressBar busy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.text = text;
        this.date = date;
        this.busy = busy;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding mapper returning this layout's binding class for
        // item_news.
        return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the root's layout_ attributes have no
        // parent to resolve against.
        return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_news, null, false, component);
    }

    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an item_news view that is already inflated, looking its binding up by the layout
        // id.
        return (ItemNewsBinding)bind(component, view, nl.galsato.R.layout.item_news);
    }
}
