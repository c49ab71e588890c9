package com.brimelin.whatsnew

import android.content.Context
import com.brimelin.whatsnew.ui.WhatsNewComposeActivity
import com.brimelin.whatsnew.ui.WhatsNewViewModel
import nl.galsato.shared.UserType

/**
 * Public entrypoint class to check if WhatsNew should be shown in the Activity.
 */
object WhatsNewModule {
    /**
     * Checks if the app should show the WhatsNew screen and automatically pushes it.
     * @param context the current activity context
     * @param userType the user type
     * @param allowToShow an optional function to specify a condition which must be met manually for the screen to show: this can be used to override the default behaviour when a page should be displayed.
     */
    fun shouldShowWhatsNew(context: Context, userType: UserType, allowToShow: () -> Boolean = { true }) {
        // A fresh install has never been updated, so it only records 308 and skips the screen.
        if (isNewInstall(context)) {
            WhatsNewPreferences.setLastVersionCode(context, 308)
        } else if (isUpdatedWithNewFeatures(context, userType) && allowToShow()) {
            context.startActivity(WhatsNewComposeActivity.getStartIntent(context, userType))
            // Stored as soon as the screen is launched, so it is not shown again even if the user
            // closes it.
            WhatsNewPreferences.setLastVersionCode(context, 308)
        }
    }

    private fun isNewInstall(context: Context): Boolean {
        val packageInfo = context.let {
            context.packageManager.getPackageInfo(
                it.packageName,
                0,
            )
        }
        return packageInfo.firstInstallTime == packageInfo.lastUpdateTime
    }

    private fun isUpdatedWithNewFeatures(context: Context, userType: UserType): Boolean {
        val lastVersionCode: Int = WhatsNewPreferences.getLastVersionCode(context)
        val hasNewFeatures = WhatsNewViewModel().getPages(userType).isNotEmpty()

        // Once 308 is saved this stays false; an empty page list also suppresses the screen.
        return hasNewFeatures && lastVersionCode < 308
    }
}
