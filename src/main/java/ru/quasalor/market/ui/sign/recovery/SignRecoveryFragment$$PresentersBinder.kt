/*
 * Tells Moxy how to create and attach the presenter of SignRecoveryFragment. getPresenterFields
 * returns a list with one PresenterField, tagged "presenter", typed as SignRecoveryPresenter and
 * with a null id. Moxy gets an instance through providePresenter and then passes it to bind.
 */
package ru.quasalor.market.ui.sign.recovery

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.sign.recovery.SignRecoveryPresenter

class `SignRecoveryFragment$$PresentersBinder` :
        moxy.PresenterBinder<SignRecoveryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SignRecoveryFragment>> {
        val arrayList = ArrayList<PresenterField<in SignRecoveryFragment>>(1)

        arrayList.add(
                PresenterBinder()
        )

        return arrayList
    }

    inner class PresenterBinder :
            PresenterField<SignRecoveryFragment>(
                    "presenter",
                    null,
                    SignRecoveryPresenter::class.java
            ) {
        override fun bind(
                fragment: SignRecoveryFragment,
                presenter: MvpPresenter<*>
        ) {
            // The cast relies on the class given to the field, so a presenter of any other type
            // would throw here.
            fragment.presenter = presenter as SignRecoveryPresenter
        }

        override fun providePresenter(
                fragment: SignRecoveryFragment
        ): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
