/*
 * Defines the app's reusable text styles as read-only extension properties on TextStyle.Companion,
 * so call sites write TextStyle.title16 and similar. Each getter builds a fresh TextStyle on every
 * read rather than caching one, combining a font size, a ClanProFont family and usually a line
 * height. A property that sets no color, size or line height leaves that field unspecified, so its
 * value comes from whatever style the result is merged with or from Compose defaults.
 */
package nl.galsato.compose.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp


/**
 * Card styles fix the color to Color.night and set no line height, so a caller who wants another
 * tint must override the color explicitly.
 */
val TextStyle.Companion.cardTitle: TextStyle
    get() = TextStyle(
        color = Color.night,
        fontSize = 24.sp,
        fontFamily = ClanProFont.medium
    )
val TextStyle.Companion.cardSubTitle: TextStyle
    get() = TextStyle(
        color = Color.night,
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium
    )
/**
 * At one size, the Regular, Medium and Thin variants differ only in font family; this one shares
 * 14sp with 24sp line height with bodySmallMedium and bodySmallThin.
 */
val TextStyle.Companion.bodySmallRegular: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp
    )
val TextStyle.Companion.bodyTinyRegular: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 20.sp
    )

val TextStyle.Companion.bodySmallMedium: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.bodyLargeRegular: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp
    )

val TextStyle.Companion.bodyLargeMedium: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.smallHint: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 16.sp
    )
/**
 * The 40sp line height is only 4sp above the 36sp size, so multi-line titles sit much tighter than
 * the body styles' 24sp lines.
 */
val TextStyle.Companion.title36Medium: TextStyle
    get() = TextStyle(
        fontSize = 36.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 40.sp
    )
/**
 * Bold is requested on top of the medium family, and Compose resolves it against the weights that
 * family declares, so the rendered result depends on how ClanProFont.medium is defined.
 */
val TextStyle.Companion.bodyLargeBold: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

val TextStyle.Companion.bodyMediumBold: TextStyle
    get() = TextStyle(
        fontSize = 15.sp,
        fontFamily = ClanProFont.medium,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

val TextStyle.Companion.bodyLargeThin: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 24.sp
    )
val TextStyle.Companion.bodySmallThin: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 24.sp
    )
val TextStyle.Companion.chapter: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.buttonDefault: TextStyle
    get() = TextStyle(
        fontSize = 15.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.buttonSmall: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.title12: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 20.sp
    )

/**
 * No color is set here, so the caller has to supply the error tint, for instance from
 * MaterialTheme.colors.error.
 */
val TextStyle.Companion.errorSubText: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 16.sp
    )

val TextStyle.Companion.title14: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 20.sp
    )

val TextStyle.Companion.title16: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.title20: TextStyle
    get() = TextStyle(
        fontSize = 20.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.title24: TextStyle
    get() = TextStyle(
        fontSize = 24.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 30.sp
    )

val TextStyle.Companion.tinyButton: TextStyle
    get() = TextStyle(
        fontSize = 13.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 16.sp
    )

val TextStyle.Companion.subtitle12: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 16.sp
    )


/**
 * Only the color and family are set; the size and line height stay unspecified and resolve through
 * merging or defaults.
 */
val TextStyle.Companion.alertDialogButton: TextStyle
    get() = TextStyle(
        color = Color.aqua,
        fontFamily = ClanProFont.medium
    )

/**
 * Matches title16 except that the line height is left unspecified.
 */
val TextStyle.Companion.headerNavigationMedium: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
    )

/**
 * The 21sp line height is 1.5 times the 14sp font size.
 */
val TextStyle.Companion.commentItalic: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = ClanProFont.news,
        lineHeight = 21.sp
    )
