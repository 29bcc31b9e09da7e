/*
 * A view contract that adds no commands to MvpView.
 */
package ru.quasalor.market.presentation

import moxy.MvpView

interface ApplicationView : MvpView
