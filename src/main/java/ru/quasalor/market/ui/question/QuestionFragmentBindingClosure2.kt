/*
 * Turns a view into the question screen's binding by delegating to the generated bind.
 */
package ru.quasalor.market.ui.question

import android.view.View
import ru.quasalor.market.databinding.FragmentQuestionBinding

internal object QuestionFragmentBindingClosure2:
    (View) -> FragmentQuestionBinding
    by FragmentQuestionBinding::bind
