/*
 * Glide bitmap transformation that redraws the source into a bitmap of the requested size with
 * 12dp rounded top corners and square bottom corners, then strokes a faint 1dp outline along the
 * left, top and right edges only. The fill path is reused for the stroke after being rebuilt as an
 * open outline. Every instance counts as equal and writes the same cache-key bytes, so Glide
 * caches and reuses the result as one transformation.
 */
package nl.galsato.shared.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.nio.charset.Charset
import java.security.MessageDigest

const val ID = "galsato.engieapp.utils.glide.ChatVideoTransformation"

class ChatVideoTransformation : Transformation<Bitmap> {
    /**
     * These bytes are the only input to the disk cache key, so changing the ID string invalidates
     * results cached under the old key.
     */
    private val ID_BYTES: ByteArray = ID.toByteArray(Charset.forName("UTF-8"))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ):Resource<Bitmap>  {
        // The shader draws the source at its own size from the origin with no scaling; CLAMP
        // repeats its edge pixels where the output is larger, and anything past the output size is
        // cut off.
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, resource.get().config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        paint.shader = BitmapShader(resource.get(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // 12dp converted to pixels for the current screen, for example 24px at a density of 2.0.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, context.resources.displayMetrics)

        val path = Path()
        // Rounded top corners, square bottom corners.
        path.addRoundRect(
            0f, 0f, outWidth.toFloat(), outHeight.toFloat(),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW
        )
        canvas.drawPath(path, paint)

        //Create stroke border
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        paint.color = Color.argb(20, 0, 0, 0)
        // The stroke uses an open outline instead of the rounded rectangle so no line is drawn
        // along the bottom edge.
        setOutlinePath(path, radius, outWidth, outHeight)
        canvas.drawPath(path, paint)
        return BitmapResource(bitmap, Glide.get(context).bitmapPool)
    }

    private fun setOutlinePath(p: Path, radius:Float, outWidth: Int, outHeight: Int) {
        p.reset()

        // BOTTOM-LEFT
        p.moveTo(0f, outHeight.toFloat())
        // TOP-LEFT
        p.lineTo(0f, radius)
        // The arc runs from 180° through 90°, from (0, radius) up to (radius, 0), tracing the
        // top-left corner of a 2*radius square.
        p.addArc(0f, 0f, 2 * radius, 2 * radius, 180f, 90f)
        // TOP-RIGHT
        p.lineTo(outWidth.toFloat() - radius, 0f)
        // Sweeps from 270° to 360°, from (outWidth - radius, 0) down to (outWidth, radius),
        // matching the top-right rounded corner.
        p.addArc(outWidth.toFloat() - 2 * radius, 0f, outWidth.toFloat(), 2 * radius, 270f, 90f)
        // BOTTOM-RIGHT
        p.lineTo(outWidth.toFloat(), outHeight.toFloat())
    }

    /**
     * Any two instances are equal, and hashCode returns a constant to match, so Glide treats them
     * as one transformation.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChatVideoTransformation
    }

    override fun hashCode(): Int {
        return -1178986509
    }
}
