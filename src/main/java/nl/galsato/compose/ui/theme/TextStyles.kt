package nl.galsato.compose.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp


/**
 * Each style is a getter, so every read builds a new TextStyle. Styles that set no color (all but
 * CardTitle, CardSubTitle and AlertDialogButton) take the surrounding content color when drawn.
 */
val TextStyle.Companion.CardTitle: TextStyle
    get() = TextStyle(
        color = Color.Night,
        fontSize = 24.sp,
        fontFamily = ClanProFont.medium
    )
/**
 * No lineHeight is set here or in CardTitle, unlike most styles below, so the font's default
 * spacing applies.
 */
val TextStyle.Companion.CardSubTitle: TextStyle
    get() = TextStyle(
        color = Color.Night,
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium
    )
val TextStyle.Companion.BodySmallRegular: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp
    )
val TextStyle.Companion.BodyTinyRegular: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 20.sp
    )

val TextStyle.Companion.BodySmallMedium: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.BodyLargeRegular: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp
    )

val TextStyle.Companion.BodyLargeMedium: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.SmallHint: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 16.sp
    )
val TextStyle.Companion.Title36Medium: TextStyle
    get() = TextStyle(
        fontSize = 36.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 40.sp
    )
val TextStyle.Companion.BodyLargeThin: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 24.sp
    )
val TextStyle.Companion.BodySmallThin: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 24.sp
    )
val TextStyle.Companion.Chapter: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.ButtonDefault: TextStyle
    get() = TextStyle(
        fontSize = 15.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.ButtonSmall: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.Title12: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 20.sp
    )

val TextStyle.Companion.ErrorSubText: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 16.sp
    )

val TextStyle.Companion.Title14: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 20.sp
    )

val TextStyle.Companion.Title16: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

val TextStyle.Companion.Title20: TextStyle
    get() = TextStyle(
        fontSize = 20.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 24.sp
    )

/**
 * The line height is 1.25 times the font size: 24sp × 1.25 = 30sp.
 */
val TextStyle.Companion.Title24: TextStyle
    get() = TextStyle(
        fontSize = 24.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 30.sp
    )

val TextStyle.Companion.TinyButton: TextStyle
    get() = TextStyle(
        fontSize = 13.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 16.sp
    )

val TextStyle.Companion.Subtitle12: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
        lineHeight = 16.sp
    )


/**
 * No fontSize is set, so the size comes from whatever style this is merged into.
 */
val TextStyle.Companion.AlertDialogButton: TextStyle
    get() = TextStyle(
        color = Color.Aqua,
        fontFamily = ClanProFont.medium
    )

val TextStyle.Companion.HeaderNavigationMedium: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = ClanProFont.medium,
    )

/**
 * The line height is 1.5 times the font size: 14sp × 1.5 = 21sp.
 */
val TextStyle.Companion.CommentItalic: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = ClanProFont.news,
        lineHeight = 21.sp
    )
