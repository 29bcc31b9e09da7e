/*
 * Lets Moxy attach a RequestDetailsPresenter to a RequestDetailFragment. Moxy reads the list of
 * presenter fields, asks the fragment itself to create the presenter, and then hands that
 * presenter back to be stored in the fragment's field.
 */
package ru.quasalor.market.ui.order.detail.request

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.detail.request.RequestDetailsPresenter

class `RequestDetailFragment$$PresentersBinder` : moxy.PresenterBinder<RequestDetailFragment>() {
  inner class PresenterBinder : PresenterField<RequestDetailFragment>(
      "presenter", null, RequestDetailsPresenter::class.java
      ) {
    override fun bind(
        target: RequestDetailFragment,
        presenter: MvpPresenter<*>
    ) {
      // The cast throws ClassCastException if any other presenter type is passed in.
      target.presenter = presenter as RequestDetailsPresenter
    }

    override fun providePresenter(delegateTarget: RequestDetailFragment): MvpPresenter<*> = delegateTarget.providePresenter()
  }
  
  override fun getPresenterFields(): List<PresenterField<in RequestDetailFragment>> = mutableListOf(
      PresenterBinder()
  )
}
