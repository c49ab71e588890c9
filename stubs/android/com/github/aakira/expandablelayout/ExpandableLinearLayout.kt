// Stand-in for the expandable-layout library (com.github.aakira.expandablelayout), which no registry
// serves: the LinearLayout form of ExpandableLayout that the layouts name.
package com.github.aakira.expandablelayout

import android.content.Context
import android.util.AttributeSet

class ExpandableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandableLayout(context, attrs)
