/*
 * Lets Moxy attach a TransactionsPresenter to TransactionsFragment: getPresenterFields returns one
 * field descriptor, whose providePresenter delegates to the fragment's own providePresenter and
 * whose bind stores the result in the fragment's presenter property.
 */
package ru.quasalor.market.ui.order.transactions

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.transactions.TransactionsPresenter

// Generated implementation of presenter binder for [TransactionsFragment]
class `TransactionsFragment$$PresentersBinder` : moxy.PresenterBinder<TransactionsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in TransactionsFragment>> {
    val presenterBindList = ArrayList<PresenterField<in TransactionsFragment>>(1)
    presenterBindList += PresenterBinder()
    return presenterBindList
  }

  inner class PresenterBinder : PresenterField<TransactionsFragment>(
        "presenter",
        null,
        TransactionsPresenter::class.java
      ) {
        override fun bind(target: TransactionsFragment, presenter: MvpPresenter<*>?) {
            with(target) {
                // The cast fails if Moxy passes null or a presenter of another type, since the
                // target type is a non-null TransactionsPresenter.
                this.presenter =  presenter as TransactionsPresenter
            }
        }
        override fun providePresenter(target: TransactionsFragment): MvpPresenter<*>{
            with(target) {
                 return providePresenter()
            }
        }
    }
}
