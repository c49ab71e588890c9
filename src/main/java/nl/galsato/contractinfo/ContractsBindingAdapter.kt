/*
 * Lets a text view act as the toggle for an expandable layout that is looked up by id in the same
 * view hierarchy. The layout starts collapsed, and its listener swaps the text view's trailing
 * chevron drawable each time it finishes opening or closing. The id is kept in a view tag, so the
 * click listener looks the layout up again on each click instead of holding a reference to it.
 */
package nl.galsato.contractinfo

import android.view.View
import androidx.databinding.BindingAdapter
import com.github.aakira.expandablelayout.ExpandableLayout
import com.github.aakira.expandablelayout.ExpandableLayoutListener
import nl.galsato.R
import nl.galsato.shared.ui.MaterialTextView

object ContractsBindingAdapter {
    @JvmStatic
    @BindingAdapter("toggleView")
    fun toggleVisibility(view: MaterialTextView, id: Int) {
        // Read back in the click listener below, which gets only the clicked view and must find
        // the layout from it.
        view.setTag(R.id.toggle_id, id)

        val expandableId = id
        val expandableView = view.rootView.findViewById<ExpandableLayout>(expandableId)

        // When no layout with this id is found, no collapse or listener is set up, but the click
        // listener is still installed and its null-safe toggle then does nothing.
        expandableView?.let {
            // Posted to the view's queue, so the collapse runs after this binding call has
            // returned rather than during it.
            view.post {
                it.collapse(0, null)
            }
            // Only onOpened and onClosed act; the third argument of
            // setCompoundDrawablesWithIntrinsicBounds puts the chevron at the right edge and
            // clears the other three.
            it.setListener(object : ExpandableLayoutListener {
                override fun onPreOpen() {
                }

                override fun onPreClose() {
                }

                override fun onOpened() {
                    // set the chevron
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_chevron_opened,
                        0
                    )
                }

                override fun onClosed() {
                    // set the chevron
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_chevron_closed,
                        0
                    )
                }

                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                }

            })
        }

        view.setOnClickListener {
            val v: View = it
            val tagId = v.getTag(R.id.toggle_id)
            // The cast holds because the tag is always stored as an Int by this adapter before the
            // listener exists.
            val expandableLayout = v.rootView.findViewById<ExpandableLayout>(tagId as Int)
            expandableLayout?.toggle()
        }
    }
}
