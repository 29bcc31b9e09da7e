/*
 * Moxy binder for QuestionFragment. It exposes one presenter field, questionPresenter, whose
 * instance comes from the fragment's providePresenter and is written back into that field.
 */
package ru.quasalor.market.ui.question

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.question.QuestionPresenter

class `QuestionFragment$$PresentersBinder` : PresenterBinder<QuestionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in QuestionFragment>> {
        return arrayListOf(
            QuestionPresenterBinder()
        )
    }

    inner class QuestionPresenterBinder : PresenterField<QuestionFragment>(
        "questionPresenter",
        null,
        QuestionPresenter::class.java
    ) {
        /**
         * The cast requires the presenter to be a QuestionPresenter, which providePresenter below
         * supplies.
         */
        override fun bind(target: QuestionFragment, presenter: MvpPresenter<*>) {
            target.questionPresenter = presenter as QuestionPresenter
        }

        override fun providePresenter(delegateTarget: QuestionFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()

    }

}
