/*
 * A Moxy view state for ApplicationView, which has no commands to queue or replay.
 */
package ru.quasalor.market.presentation

import moxy.viewstate.MvpViewState

class `ApplicationView$$State` : MvpViewState<ApplicationView>(), ApplicationView
