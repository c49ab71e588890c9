package nl.galsato.contact.faq

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.chat_domain.model.ChatStatusIndicator

private const val FAQ_ITEM_ID = "faqItemId"
private const val FAQ_START = "faq"
private const val FAQ_ROUTE = "faq/{$FAQ_ITEM_ID}"

/**
 * The FAQ tree: one screen a level, starting at firstFaqItem. A question with sub-questions opens
 * the next level, one without opens the chat; back leaves a level and, at the first, the activity.
 */
@Composable
fun Navigation(
    chatStatusIndicator: ChatStatusIndicator,
    navController: NavHostController,
    firstFaqItem: FaqItem,
    onBackPressed: () -> Unit,
    openChat: (FaqItem) -> Unit,
    onChatStatusClicked: () -> Unit,
) {
    val level: @Composable (FaqItem) -> Unit = { item ->
        FaqQuestions(
            title = item.question,
            items = item.subItems,
            chatStatusIndicator = chatStatusIndicator,
            onBack = { if (!navController.popBackStack()) onBackPressed() },
            onItemClick = { navController.navigate("faq/${it.id}") },
            onChatClick = openChat,
            onChatStatusClicked = onChatStatusClicked,
        )
    }
    NavHost(navController = navController, startDestination = FAQ_START) {
        composable(FAQ_START) { level(firstFaqItem) }
        composable(FAQ_ROUTE) { entry ->
            level(entry.arguments?.getString(FAQ_ITEM_ID)?.toIntOrNull()?.let { firstFaqItem.find(it) } ?: firstFaqItem)
        }
    }
}

internal fun FaqItem.find(id: Int): FaqItem? =
    if (this.id == id) this else subItems.firstNotNullOfOrNull { it.find(id) }
