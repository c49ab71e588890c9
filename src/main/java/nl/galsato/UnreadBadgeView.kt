package nl.galsato

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.galsato.databinding.ViewUnreadBinding

/**
 * The unread dot (layout view_unread) that BottomNavActivity adds to a bottom-navigation item.
 */
class UnreadBadgeView(context: Context) : FrameLayout(context) {
    init {
        ViewUnreadBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
