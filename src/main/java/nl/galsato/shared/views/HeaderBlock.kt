/*
 * A vertical block that inflates a title layout into itself and tints the title and any
 * TwoLineButton children with one color list. It also draws a separator line along its bottom
 * edge. Attributes supply the title text, tint, separator color and separator width. Children
 * added after inflation pick up the title's current text colors.
 */
package nl.galsato.shared.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import nl.galsato.shared.R

class HeaderBlock : LinearLayout {
    private lateinit var title: TextView
    private val paint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        this.orientation = LinearLayout.VERTICAL

        // This inflates straight into this view, so the layout's views are already children when
        // title is looked up.
        View.inflate(context, R.layout.view_header_block, this)

        title           = findViewById(R.id.title)

        paint.style = Paint.Style.STROKE

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HeaderBlock)

        title.text = attributes.getText(R.styleable.HeaderBlock_title)
        setTint(attributes.getColorStateList(R.styleable.HeaderBlock_tint))
        paint.color = attributes.getColor(R.styleable.HeaderBlock_separatorColor, Color.BLACK)
        paint.strokeWidth = attributes.getDimensionPixelSize(R.styleable.HeaderBlock_separatorWidth, 1).toFloat()

        attributes.recycle()

        // ViewGroups skip their own draw by default; without this call the separator drawn in draw
        // would not appear.
        setWillNotDraw(false)
    }

    fun setTint(tintList: ColorStateList?) {
        title.setTextColor(tintList)

        // The loop starts at index 1, so the first child is never tinted here.
        for (i in 1 until childCount) {
            val button = getChildAt(i)

            if (button is TwoLineButton) {
                button.setTint(tintList)
            }
        }
    }

    /**
     * Children added later, such as those declared inside this view in XML, receive the title's
     * colors.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is TwoLineButton) {
            child.setTint(title.textColors)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The line is drawn after super.draw, so it lies over the children along the bottom edge
        // at y = height.
        canvas.drawLine(0F, height.toFloat(), measuredWidth.toFloat(), height.toFloat(), paint)
    }
}
