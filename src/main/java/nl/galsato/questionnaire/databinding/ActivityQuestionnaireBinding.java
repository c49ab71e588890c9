/*
 * Wraps the activity_questionnaire layout so that callers reach its root ConstraintLayout, its
 * fragment container and its included toolbar through typed fields instead of repeated id lookups.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and then pass the root to bind. bind resolves each child by id and throws with the
 * resource name of the first id it cannot find. The included toolbar is wrapped in its own
 * binding, so its inner views are reached through toolbarInclude.
 */
package nl.galsato.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.questionnaire.R;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  private ActivityQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView content,
      @NonNull MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout root. When attaching is wanted it is done by hand below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, reported if it is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path after it, with
    // id still holding the id that was not found.
    missingId: {
      // The root itself serves as constraintLayout, so a root of any other type fails this cast
      // with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      MaterialToolbarWithSmallLogoBinding binding_toolbarInclude = MaterialToolbarWithSmallLogoBinding.bind(toolbarInclude);

      return new ActivityQuestionnaireBinding((ConstraintLayout) rootView, constraintLayout,
          content, binding_toolbarInclude);
    }
    // If R.id.toolbarInclude is absent, for example, id still holds that value here, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
