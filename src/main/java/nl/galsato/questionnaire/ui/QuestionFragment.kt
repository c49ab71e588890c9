/*
 * Shows one questionnaire question and hands the chosen answer to the hosting activity. onCreate
 * unpacks the Question from the fragment arguments. onViewCreated builds either radio options or a
 * text input from its answers, sets up the single action button, and observes the activity-scoped
 * view model's post status. Radio selection and text validation both decide whether btn1 is
 * enabled. onClick collects the selected or typed Answer and passes it, with the question id and
 * button, to the AnswerListener, which is held only between onResume and onPause.
 */
package nl.galsato.questionnaire.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.regex.Pattern
import nl.galsato.questionnaire.QuestionnaireViewModel
import nl.galsato.questionnaire.R
import nl.galsato.questionnaire.data.validation.MaxValidator
import nl.galsato.questionnaire.data.validation.MinValidator
import nl.galsato.questionnaire.data.validation.Validator
import nl.galsato.questionnaire.models.Answer
import nl.galsato.questionnaire.models.Button
import nl.galsato.questionnaire.models.Question
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.questionnaire.databinding.FragmentQuestionBinding

class QuestionFragment : AbstractDataBindingFragment<AbstractApp, FragmentQuestionBinding>(),
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private lateinit var mQuestion: Question
    /**
     * Holds the last entry of mQuestion.buttons; onClick passes it to the listener with !!, so it
     * must be set before btn1 can be clicked.
     */
    private var mBtn1: Button? = null
    private var mListener: AnswerListener? = null
    /**
     * Filled from the text answer's extra spec; while it is empty, any non-empty text enables the
     * button.
     */
    private var mValidators: ArrayList<Validator>? = null
    /**
     * Must match a whole extra segment, such as "max-length:20", where group 1 holds the character
     * limit.
     */
    private val mMaxLengthPattern = Pattern.compile("max-length:(\\d+)")

    /**
     * Scoped to requireActivity(), so the post status is shared with the activity rather than
     * owned by this fragment.
     */
    private val viewModel: QuestionnaireViewModel by viewModels({ requireActivity() })

    companion object {
        fun newInstance(question: Question): QuestionFragment {
            return QuestionFragment().apply {
                // Question has to be Parcelable, because onCreate reads it back with getParcelable
                // under the same "question" key.
                arguments = bundleOf(Pair("question", question))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without the newInstance arguments.
        mQuestion = requireArguments().getParcelable<Question>("question")!!
        mValidators = ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // The listener is only set when the activity implements AnswerListener; otherwise button
        // clicks are never reported.
        if (activity is AnswerListener) {
            mListener = activity as AnswerListener?
        }
    }

    override fun onPause() {
        super.onPause()
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the drawable in the nl.galsato.engieapp package. getIdentifier returns 0 when no
        // drawable has that name.
        val resId = resources.getIdentifier(mQuestion.image, "drawable",
                "nl.galsato.engieapp")
        binding.image.setImageResource(resId)
        binding.text.setText(mQuestion.message)
        binding.progress.progress = mQuestion.percentage
        // Only "option" and "text" answer types are handled; any other type is ignored. With
        // several text answers, the last one sets the tag and hint, while validators from all of
        // them accumulate.
        for (answer in mQuestion.answers) {
            if ("option" == answer.type) {
                binding.options.visible()
                binding.options.setOnCheckedChangeListener(this)
                val option = LayoutInflater.from(context)
                    .inflate(R.layout.item_question_option, binding.options, false) as RadioButton
                option.text = answer.text
                // The radio id is the answer id so that checkedRadioButtonId identifies it. The
                // tag carries the Answer itself for onClick.
                option.id = answer.id
                option.tag = answer
                binding.options.addView(option)
            } else if ("text" == answer.type) {
                binding.inputTextLayout.visible()
                binding.inputTextLayout.tag = answer
                binding.inputTextLayout.hint = answer.text
                // For example, an extra of "numeric|max-length:4" switches to number input and
                // caps the length at 4 characters.
                for (value in answer.extra.split("|")) {
                    //Type:
                    if ("numeric" == value) {
                        binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER
                        continue
                    }

                    //Min-max:
                    val minMatcher = MinValidator.sPattern.matcher(value)
                    if (minMatcher.matches()) {
                        mValidators?.add(MinValidator(minMatcher))
                        continue
                    }
                    val maxMatcher = MaxValidator.sPattern.matcher(value)
                    if (maxMatcher.matches()) {
                        mValidators?.add(MaxValidator(maxMatcher))
                        continue
                    }

                    //Length:
                    val maxLengthMatcher = mMaxLengthPattern.matcher(value)
                    if (maxLengthMatcher.matches()) {
                        // The LengthFilter is put in front of the existing filters, so filters
                        // already on the field are kept.
                        binding.inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthMatcher.group(1)!!.toInt())).plus(binding.inputText.filters)
                    }
                }
                binding.inputText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        // Every validator must pass, so with both a min and a max rule, text
                        // outside either bound disables the button.
                        if (mValidators!!.size > 0) {
                            var valid = true
                            for (validator in mValidators!!) {
                                val currentValid = validator.isValid(s.toString())
                                valid = valid and currentValid
                            }
                            binding.btn1.isEnabled = valid
                        } else {
                            binding.btn1.isEnabled = s.isNotEmpty()
                        }
                    }
                })
            }
        }
        // Only one button view exists, so with several buttons the last one's text and model win.
        for (button in mQuestion.buttons) {
            binding.btn1.visible()
            binding.btn1.text = button.text
            mBtn1 = button
            binding.btn1.setOnClickListener(this)
            // Overview, finish and done buttons start enabled; any other type waits for a radio
            // selection or valid text.
            binding.btn1.isEnabled = "overview" == button.type || "finish" == button.type || "done" == button.type
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment survives.
        viewModel.postStatus.observe(viewLifecycleOwner) { postStatus ->
            handlePostStatus(postStatus)
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, optionId: Int) {
        // Any check enables the button, whatever the option.
        binding.btn1.isEnabled = true
        for (i in 0 until radioGroup.childCount) {
            val option = radioGroup.getChildAt(i) as MaterialRadioButton
            // Once something is checked, every unselected option is dimmed to snow_25 and the
            // selected one stays snow. The cast assumes item_question_option inflates a
            // MaterialRadioButton.
            val tintColorRes = if (radioGroup.checkedRadioButtonId != View.NO_ID && optionId != option.id) {
                R.color.snow_25
            } else {
                R.color.snow
            }
            option.setBackgroundTintList(
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        tintColorRes,
                        activity?.theme
                    )
                )
            )
        }
    }

    override fun onClick(view: View) {
        if (view == binding.btn1) {
            var answer: Answer? = null
            // A radio selection takes precedence over the text field; if neither applies, answer
            // stays null.
            if (binding.options.checkedRadioButtonId != View.NO_ID) {
                val selectedId = binding.options.checkedRadioButtonId
                if (selectedId != View.NO_ID) {
                    answer =
                        (binding.options
                            .findViewById<View>(selectedId) as MaterialRadioButton)
                            .tag as Answer
                }
            } else if (binding.inputTextLayout.visibility == View.VISIBLE) {
                answer = binding.inputTextLayout.tag as Answer
                // This writes the typed text into the Answer object held in the layout's tag.
                answer.value = binding.inputText.text.toString()
            }
            // A click while paused, when mListener is null, is silently dropped.
            if (mListener != null) {
                mListener!!.onButtonClicked(mQuestion.id, mBtn1!!, answer)
            }
        }
    }

    private fun handlePostStatus(postStatus: ResourceStatus) {
        when (postStatus) {
            ResourceStatus.LOADING -> {
                // invisible rather than gone keeps the button's space, so the layout doesn't shift
                // while busy.
                binding.btn1.invisible()
                binding.busy.visible()
            }
            ResourceStatus.SUCCESS,
            ResourceStatus.ERROR -> {
                // The button comes back only if the question has buttons; otherwise it is removed
                // from the layout.
                if (mQuestion.buttons.isNotEmpty()) {
                    binding.btn1.visible()
                } else {
                    binding.btn1.gone()
                }
                binding.busy.gone()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared again here in case the fragment is destroyed without the listener having been
        // released.
        mListener = null
    }
}
