package com.brimelin.whatsnew.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.brimelin.whatsnew.R
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.shared.UserType

@AndroidEntryPoint
public class WhatsNewComposeActivity : Hilt_WhatsNewComposeActivity() {
  private val viewModel: WhatsNewViewModel by viewModels()

  private val userType: UserType
    get() {
      // A missing extra falls back to CLIENT; an unknown name makes valueOf throw.
      val userTypeString = intent.getStringExtra(EXTRA_USER_TYPE) ?: UserType.CLIENT.name
      return UserType.valueOf(userTypeString)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lays content out edge to edge, behind the status and navigation bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent{
        WhatsNewScreen(viewModel.getPages(userType),
            resources.getBoolean(R.bool.portrait)) {
          // Any close action just ends the activity; nothing is saved here.
          finish()
        }
    }
  }

  /**
   * Companion Object for the WhatsNew screen. Allows users to get a starting intent instance
   * to manually push the WhatsNew screen, if they are not using [WhatsNewModule.shouldShowWhatsNew].
   */
  public companion object {
    /**
     * Method to get the starting activity intent.
     * @param context The context of the application
     * @param userType The user type to make sure the right [WhatsNewViewModel.getPages] are shown.
     * @return [Intent] to push the screen to the UI.
     */
    public fun getStartIntent(context: Context, userType: UserType): Intent {
      val intent = Intent(context, WhatsNewComposeActivity::class.java)
      // Stored by enum name and read back through UserType.valueOf in userType.
      intent.putExtra(EXTRA_USER_TYPE, userType.name)
      return intent
    }

    /**
     * String constant for putExtra and getExtra intent for a [UserType].
     * */
    private const val EXTRA_USER_TYPE = "userType"
  }
}
