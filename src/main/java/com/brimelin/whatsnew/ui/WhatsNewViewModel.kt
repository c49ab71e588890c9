/*
 * Returns the What's New pages for a user type as a list of Page values. Each Page holds only
 * Android resource IDs for its title, description, two gradient colours, icon, button colours and,
 * if given, button text. Both user types get the same three pages in the same order. The second
 * page sets no buttonText, so it takes whatever default Page declares for that parameter. Each
 * call builds new Page objects and caches nothing.
 */
package com.brimelin.whatsnew.ui

import androidx.lifecycle.ViewModel
import com.brimelin.whatsnew.R
import com.brimelin.whatsnew.models.Page
import nl.galsato.shared.UserType

/**
 * Holds no state of its own, so getPages can be called any number of times and gives lists with
 * the same resources for the same user type.
 */
class WhatsNewViewModel : ViewModel() {
    /**
     * The when is used as a value and has no else branch, so it compiles only because PROSPECT and
     * CLIENT cover every UserType. A new UserType value needs its own branch here.
     */
    fun getPages(userType: UserType) =
        when (userType) {
            // All three prospect pages share the same button content and container colours, while
            // titles, descriptions, gradients and icons change from page to page. Page 1 uses its
            // own button label, page 3 uses the to-app label, and page 2 has no label.
            UserType.PROSPECT -> listOf(
                Page(
                    title = R.string.whatsnew_page_1_title,
                    description = R.string.whatsnew_page_1_description,
                    gradientStartColor = R.color.whats_new_gradient_page_1_start,
                    gradientEndColor = R.color.whats_new_gradient_page_1_end,
                    icon = R.drawable.whatsnew_page_1,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background,
                    buttonText = R.string.whatsnew_page_1_button_text
                ),
                Page(
                    title = R.string.whatsnew_page_2_title,
                    description = R.string.whatsnew_page_2_description,
                    gradientStartColor = R.color.whats_new_gradient_page_2_start,
                    gradientEndColor = R.color.whats_new_gradient_page_2_end,
                    icon = R.drawable.whatsnew_page_2,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background
                ),
                Page(
                    title = R.string.whatsnew_page_3_title,
                    description = R.string.whatsnew_page_3_description,
                    gradientStartColor = R.color.whats_new_gradient_page_3_start,
                    gradientEndColor = R.color.whats_new_gradient_page_3_end,
                    icon = R.drawable.whatsnew_page_3,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background,
                    buttonText = R.string.whatsnew_button_text_to_app
                )
            )

            // The client list repeats the prospect list one resource at a time. Changing one
            // branch does not change the other, so edit both if the two lists should stay the
            // same.
            UserType.CLIENT -> listOf(
                Page(
                    title = R.string.whatsnew_page_1_title,
                    description = R.string.whatsnew_page_1_description,
                    gradientStartColor = R.color.whats_new_gradient_page_1_start,
                    gradientEndColor = R.color.whats_new_gradient_page_1_end,
                    icon = R.drawable.whatsnew_page_1,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background,
                    buttonText = R.string.whatsnew_page_1_button_text
                ),
                Page(
                    title = R.string.whatsnew_page_2_title,
                    description = R.string.whatsnew_page_2_description,
                    gradientStartColor = R.color.whats_new_gradient_page_2_start,
                    gradientEndColor = R.color.whats_new_gradient_page_2_end,
                    icon = R.drawable.whatsnew_page_2,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background
                ),
                Page(
                    title = R.string.whatsnew_page_3_title,
                    description = R.string.whatsnew_page_3_description,
                    gradientStartColor = R.color.whats_new_gradient_page_3_start,
                    gradientEndColor = R.color.whats_new_gradient_page_3_end,
                    icon = R.drawable.whatsnew_page_3,
                    buttonContentColor = R.color.whats_new_button_content,
                    buttonContainerColor = R.color.whats_new_button_background,
                    buttonText = R.string.whatsnew_button_text_to_app
                )
            )
        }
}
