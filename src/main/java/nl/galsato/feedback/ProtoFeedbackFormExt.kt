/*
 * Converts between the stored protobuf FeedbackForm and the app's FeedbackForm, naming the mode by
 * a fixed string and turning attachment Uris into strings.
 */
package nl.galsato.feedback

import android.net.Uri
import nl.galsato.feedback.proto.FeedbackForm

/**
 * Any mode string that is not recognised falls back to Bug.
 */
internal fun FeedbackForm.toFeedbackForm() =
    nl.galsato.feedback.FeedbackForm(
        mode =
        when (mode) {
            "NotFound" -> NotFound
            "Tip" -> Tip
            "Feedback" -> nl.galsato.feedback.Feedback
            else -> Bug
        },
        login = login,
        reinstall = reinstall,
        screen = screen,
        description = description,
        attachments = urisList.map { Uri.parse(it) },
    )

internal fun nl.galsato.feedback.FeedbackForm.toProto(): FeedbackForm =
    FeedbackForm
        .newBuilder()
        .setLogin(login)
        .setReinstall(reinstall)
        .setDescription(description)
        .setScreen(screen)
        .addAllUris(attachments.map { uri -> uri.toString() })
        .setMode(
            when (mode) {
                // These names must match the strings read in toFeedbackForm, and they differ from
                // the JSON ids such as "missing".
                Bug -> "Bug"
                nl.galsato.feedback.Feedback -> "Feedback"
                NotFound -> "NotFound"
                Tip -> "Tip"
            },
        ).build()
