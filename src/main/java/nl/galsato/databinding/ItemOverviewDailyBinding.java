/*
 * View binding that holds the root LinearLayout and seven child views of item_overview_daily: two
 * image buttons, a Compose footer, date and total texts, a progress bar and a RecyclerView pager.
 * inflate builds the layout and hands its root to bind. bind looks up each view by id and passes
 * them to the private constructor in parameter order.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.R;

/**
 * View binding for item_overview_daily (the insight tab's day/month overview card).
 */
public final class ItemOverviewDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final TextView date;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final TextView total;

  private ItemOverviewDailyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrevious, @NonNull ComposeView composeFooter, @NonNull TextView date,
      @NonNull ProgressBar loading, @NonNull RecyclerView pager, @NonNull TextView total) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.composeFooter = composeFooter;
    this.date = date;
    this.loading = loading;
    this.pager = pager;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is built detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so bind receives the inflated root
    // itself; inflating attached would return the parent instead. A null parent together with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_overview_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewDailyBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants and returns null for an id it cannot
    // find. The results go to the constructor as they are. The cast throws ClassCastException if
    // the root is not a LinearLayout.
    return new ItemOverviewDailyBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_next), rootView.findViewById(R.id.btn_previous),
        rootView.findViewById(R.id.compose_footer), rootView.findViewById(R.id.date),
        rootView.findViewById(R.id.loading), rootView.findViewById(R.id.pager),
        rootView.findViewById(R.id.total));
  }
}
