/*
 * Hosts a Compose FAQ screen that is launched with an FaqItem in its intent, reads that item back
 * in onCreate and hands it, with the chat status, to Navigation. The status is collected from the
 * view model and shows ChatStatusIndicator.none() until the flow emits. Both chat callbacks start
 * a chat through ChatModule, one seeded with the chosen question and one resuming, and pass the
 * resulting intent to LinkHelper.
 */
package nl.galsato.contact.faq

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.LinkHelper
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat_presentation.ChatModule
import nl.galsato.shared.extensions.setLightStatusBar

@AndroidEntryPoint
class FaqQuestionsActivity : Hilt_FaqQuestionsActivity() {

    private val viewModel: FaqQuestionsViewModel by viewModels()

    private lateinit var navHostController: NavHostController

    companion object {
        private const val FAQ_ITEM_ARGUMENT = "faqItem"

        /**
         * Launch the screen through this builder, because onCreate force-unwraps the extra and
         * throws if it is absent.
         */
        fun intent(
            context: Context,
            firstFaqItem: FaqItem
        ): Intent = Intent(context, FaqQuestionsActivity::class.java).also {
            it.putExtra(FAQ_ITEM_ARGUMENT, firstFaqItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.apply {
            setLightStatusBar()
            setBackgroundColor(Color.WHITE)
        }

        val faqItem: FaqItem
        intent.getParcelableExtra<FaqItem>(FAQ_ITEM_ARGUMENT)!!.also {
            faqItem = it
        }

        setContent {
            // rememberNavController keeps the same controller across recompositions, so the field
            // is set on first composition and not replaced afterwards.
            navHostController = rememberNavController()

            val chatStatus =
                viewModel.chatStatus.collectAsState(initial = ChatStatusIndicator.none()).value

            Navigation(
                chatStatusIndicator = chatStatus,
                navController = navHostController,
                firstFaqItem = faqItem,
                onBackPressed = { finish() },
                openChat = ::openChat,
                onChatStatusClicked = ::onChatStatusClicked
            )
        }
    }

    /**
     * The entrance carries the question text of the chosen FAQ item into the chat.
     */
    private fun openChat(faqItem: FaqItem) {
        ChatModule.startChat(
            context = this,
            entrance = ChatEntrance.FromQuestion(faqItem.question)
        ) { intent ->
            LinkHelper.linkHelperChat(this@FaqQuestionsActivity, intent)
        }
    }

    /**
     * Resume is used here instead of a question, so the chat continues rather than starting from
     * an FAQ item.
     */
    private fun onChatStatusClicked() {
        ChatModule.startChat(
            context = this,
            entrance = ChatEntrance.Resume
        ) { intent ->
            LinkHelper.linkHelperChat(this@FaqQuestionsActivity, intent)
        }
    }

}
