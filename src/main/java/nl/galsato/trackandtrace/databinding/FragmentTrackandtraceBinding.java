/*
 * Binds the main track-and-trace fragment layout by plain view lookup, with no data variables. It
 * holds the root ConstraintLayout plus the address switcher container, header, confetti view, page
 * background, pager and page indicator. inflate always inflates detached and then attaches by hand
 * when asked. bind looks up each required child in a fixed order and builds the binding only when
 * all six are found.
 */
package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.galsato.shared.views.DottedPageIndicator;
import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.views.HeaderView;

public final class FragmentTrackandtraceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final View pageBackground;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final DottedPageIndicator pagerIndicator;

  private FragmentTrackandtraceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressSwitcher, @NonNull HeaderView header,
      @NonNull KonfettiView konfetti, @NonNull View pageBackground, @NonNull ViewPager2 pager,
      @NonNull DottedPageIndicator pagerIndicator) {
    this.rootView = rootView;
    this.addressSwitcher = addressSwitcher;
    this.header = header;
    this.konfetti = konfetti;
    this.pageBackground = pageBackground;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackandtraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackandtraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_trackandtrace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackandtraceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a layout without a header breaks with id set to R.id.header, even if
    // later views are also absent.
    missingId: {
      id = R.id.addressSwitcher;
      FragmentContainerView addressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitcher == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.page_background;
      View pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DottedPageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentTrackandtraceBinding((ConstraintLayout) rootView, addressSwitcher, header,
          konfetti, pageBackground, pager, pagerIndicator);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
