/*
 * Builds a scrolling landscape header out of images and looping Lottie wind turbines, then shifts
 * them at different speeds to give a parallax effect. At construction the init block inflates the
 * layout, adds one view for every item in the hard-coded layers and keeps each view in that item's
 * referenceView, then adds a wide tiled ground strip. All views are pinned to the bottom and start
 * of the inflated ConstraintLayout root. Callers then pass a scroll offset to updateLayers, which
 * moves every stored view by that offset times its layer's factor.
 */
package nl.galsato.trackandtrace.views

import android.content.Context
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import nl.galsato.shared.extensions.toDip
import nl.galsato.trackandtrace.R
import nl.galsato.trackandtrace.databinding.ViewHeaderBinding
import nl.galsato.trackandtrace.models.Layer
import nl.galsato.trackandtrace.models.LayerItem
import nl.galsato.trackandtrace.models.LayerItemType
import nl.galsato.trackandtrace.utils.TileDrawable

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child; createLayers and
     * createGroundLayer cast its root to ConstraintLayout and fail if the layout root is anything
     * else.
     */
    val binding: ViewHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_header, this, true)

    /**
     * Factors grow from the clouds (0.07) to the trees (0.5), so nearer layers move further for
     * the same offset. positionX is a start margin and positionY a bottom margin, both passed
     * through toDip; a null positionY becomes 5.
     */
    private val layers = listOf(
        Layer(
            translateFactor = 0.07f, items = listOf(
                LayerItem(type = LayerItemType.Cloud, positionX = -40, positionY = 100),
                LayerItem(type = LayerItemType.Cloud, positionX = 244, positionY = 50),
                LayerItem(type = LayerItemType.Cloud, positionX = 747, positionY = 100),
                LayerItem(type = LayerItemType.Cloud, positionX = 1065, positionY = 100),
                LayerItem(type = LayerItemType.Cloud, positionX = 1611, positionY = 40),
                LayerItem(type = LayerItemType.Cloud, positionX = 1852, positionY = 100)
            )
        ),
        Layer(
            translateFactor = 0.15f, items = listOf(
                LayerItem(type = LayerItemType.WindTurbineSmall, positionX = 630)
            )
        ),
        Layer(
            translateFactor = 0.3f, items = listOf(
                LayerItem(type = LayerItemType.WindTurbineLarge, positionX = 60),
                LayerItem(type = LayerItemType.WindTurbineLarge, positionX = 700)
            )
        ),
        Layer(
            translateFactor = 0.5f, items = listOf(
                LayerItem(type = LayerItemType.Tree2, positionX = 0),
                LayerItem(type = LayerItemType.Tree1, positionX = 20),
                LayerItem(type = LayerItemType.Tree1, positionX = 135),
                LayerItem(type = LayerItemType.Farm, positionX = 235),
                LayerItem(type = LayerItemType.Horse, positionX = 280),
                LayerItem(type = LayerItemType.Pony, positionX = 298),
                LayerItem(type = LayerItemType.Tree1, positionX = 430),
                LayerItem(type = LayerItemType.Tree2, positionX = 460),
                LayerItem(type = LayerItemType.Farm, positionX = 560),
                LayerItem(type = LayerItemType.Tree2, positionX = 690),
                LayerItem(type = LayerItemType.Tree2, positionX = 725),
                LayerItem(type = LayerItemType.Tree1, positionX = 755)
            )
        )
    )

    private val groundLayer: View

    /**
     * createLayers runs before the ground is added, so the ground strip is the last child and is
     * drawn over the bottom of the other items.
     */
    init {
        createLayers()
        groundLayer = createGroundLayer()
    }

    /**
     * Example: an offset of -100 moves clouds by -7, the small turbine by -15, the large turbines
     * by -30, the trees and farms by -50 and the ground by -75. Translation is absolute rather
     * than cumulative, so repeating the same offset leaves the views where they are.
     */
    fun updateLayers(offset: Float) {
        layers.forEach { layer ->
            layer.items.forEach { layerItem ->
                layerItem.referenceView?.translationX = offset * layer.translateFactor
            }
        }
        groundLayer.translationX = offset * .75f
    }

    private fun createLayers() {
        val constraintLayout = binding.root as ConstraintLayout
        layers.forEach { layer ->
            layer.items.forEach { layerItem ->
                val view = createView(layerItem.type)
                // Keeping the view on the item is what lets updateLayers move it later; items are
                // never re-created, so each keeps one view.
                layerItem.referenceView = view
                constraintLayout.addView(view)
                // Cloning first copies the current layout params of every child, such as the 90
                // height set in createView, so applyTo does not overwrite them when only the new
                // view's constraints change.
                ConstraintSet().apply {
                    clone(constraintLayout)
                    val positionY = layerItem.positionY ?: 5
                    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, positionY.toDip(resources).toInt())
                    connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, layerItem.positionX.toDip(resources).toInt())
                    applyTo(constraintLayout)
                }
            }
        }
    }

    private fun createGroundLayer(): View {
        val constraintLayout = binding.root as ConstraintLayout
        val imageView = ImageView(context).apply {
            id = View.generateViewId()
            setImageDrawable(
                TileDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_ground)!!,
                    Shader.TileMode.REPEAT
                )
            )
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = generateDefaultLayoutParams().apply {
                // The strip is made far wider than the screen so that shifting it sideways does
                // not uncover an empty edge; TileDrawable with REPEAT fills that width.
                width = 10000.toDip(resources).toInt()
                height = 10.toDip(resources).toInt()
            }
        }
        constraintLayout.addView(imageView)
        ConstraintSet().apply {
            clone(constraintLayout)
            connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            // With both start and end tied to the parent and a width larger than the parent, the
            // strip is centred and overhangs both sides.
            connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(constraintLayout)
        }
        return imageView
    }

    private fun createView(type: LayerItemType): View {
        // Only Ground, Tree1, Tree2, Farm, Horse, Pony and Cloud have their own image; any other
        // type falls back to ic_tree_1, and the value is not used for the two turbine types.
        val iconRes = when (type) {
            LayerItemType.Ground -> R.drawable.ic_ground
            LayerItemType.Tree1 -> R.drawable.ic_tree_1
            LayerItemType.Tree2 -> R.drawable.ic_tree_2
            LayerItemType.Farm -> R.drawable.ic_farm
            LayerItemType.Horse -> R.drawable.ic_horse
            LayerItemType.Pony -> R.drawable.ic_pony
            LayerItemType.Cloud -> R.drawable.ic_cloud
            else -> R.drawable.ic_tree_1
        }
        return when (type) {
            // Both turbine views loop the same animation without end, and it starts as soon as the
            // view is created, before it is attached.
            LayerItemType.WindTurbineLarge -> LottieAnimationView(context).apply {
                id = View.generateViewId()
                setAnimation(R.raw.windturbine)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            LayerItemType.WindTurbineSmall -> LottieAnimationView(context).apply {
                id = View.generateViewId()
                layoutParams = generateDefaultLayoutParams().apply {
                    height = 90.toDip(resources).toInt()
                }
                setAnimation(R.raw.windturbine)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            else -> ImageView(context).apply {
                // Each view needs a generated id because the ConstraintSet connections are keyed
                // by view id.
                id = View.generateViewId()
                background = ContextCompat.getDrawable(context, iconRes)
            }
        }
    }

}
