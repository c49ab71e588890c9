/*
 * Shows a questionnaire one question at a time. onCreate loads it into QuestionnaireViewModel from
 * the start intent and shows the first question. Each button click then stores the answer and
 * swaps in the fragment for the next question id. The view model holds the questionnaire and the
 * current id, so they survive recreation. Id -1 is the closing step that posts the answers, and a
 * missing next id finishes the activity, passing back the questionnaire's result unless it is
 * RESULT_CANCELED.
 */
package nl.galsato.questionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import java.io.Serializable
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.questionnaire.databinding.ActivityQuestionnaireBinding
import nl.galsato.questionnaire.models.Answer
import nl.galsato.questionnaire.models.Button
import nl.galsato.questionnaire.ui.AnswerListener
import nl.galsato.questionnaire.ui.QuestionFragment
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class QuestionnaireActivity :
        AbstractBaseDataBindingActivity<AbstractApp, ActivityQuestionnaireBinding>(),
        AnswerListener {

    private val viewModel: QuestionnaireViewModel by viewModels()

    override fun startObserving() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment, and the ViewModel keeps the questionnaire unless the process was recreated.
        if (savedInstanceState == null) {
            viewModel.init(intent.getSerializableExtra(EXTRA_QUESTIONNAIRE) as Questionnaire)
            showQuestion(viewModel.questionnaire.getFirstQuestionId())
        } else if (!hasQuestionnaire()) {
            // The process was recreated, so the ViewModel is new and empty; only the questionnaire
            // is reloaded, because the fragment manager still restores the shown fragment.
            viewModel.init(intent.getSerializableExtra(EXTRA_QUESTIONNAIRE) as Questionnaire)
        }

        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Probes the lateinit questionnaire by reading it; the throw means init has not run in this
     * ViewModel.
     */
    private fun hasQuestionnaire(): Boolean = try {
        viewModel.questionnaire
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    private fun showQuestion(id: Int) {
        viewModel.currentQuestionId = id

        val question = viewModel.questionnaire.getQuestion(id)
        val fragment = QuestionFragment.newInstance(question)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content, fragment)
            // The first question is the root of the back stack, so pressing back on it leaves the
            // activity instead of popping to an empty container.
            if (id != viewModel.questionnaire.getFirstQuestionId()) {
                addToBackStack(null)
            }
            commit()
        }

        // -1 marks the end of the questionnaire: submit the answers
        if (id == -1) {
            hideKeyboard()
            viewModel.postAnswers(this)
        }
    }

    override fun onBackPressed() {
        // On the closing step the answers are already being posted, so back finishes rather than
        // popping to the last question.
        if (viewModel.currentQuestionId == -1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        if (viewModel.questionnaire.getResultCode() != Activity.RESULT_CANCELED) {
            setResult(viewModel.questionnaire.getResultCode(), viewModel.questionnaire.getResultData())
        }
        super.finish()
    }

    override fun onButtonClicked(questionId: Int, button: Button, answer: Answer?) {
        if (answer != null) {
            viewModel.questionnaire.setAnswer(questionId, answer)
            // A chosen answer decides the next step, and without an answer the button's own next
            // id is used; a null next id ends the questionnaire.
            answer.nextQuestionId?.let { showQuestion(it) } ?: run {
                hideKeyboard()
                finish()
            }
        } else {
            button.nextQuestionId?.let { showQuestion(it) } ?: run {
                hideKeyboard()
                finish()
            }
        }
    }

    override fun getBindingClass() = ActivityQuestionnaireBinding::class.java

    companion object {
        private const val EXTRA_QUESTIONNAIRE = "questionnaire"

        fun getStartIntent(context: Context, questionnaire: Questionnaire) =
                Intent(context, QuestionnaireActivity::class.java).putExtra(EXTRA_QUESTIONNAIRE,
                                                                            questionnaire as Serializable)
    }
}
