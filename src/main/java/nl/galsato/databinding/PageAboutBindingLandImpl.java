package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the landscape copy of page_about (tag layout-land/page_about_0). It holds the same
 * views and bindings as the portrait layout.
 */
public class PageAboutBindingLandImpl extends PageAboutBindingImpl {

    public PageAboutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
