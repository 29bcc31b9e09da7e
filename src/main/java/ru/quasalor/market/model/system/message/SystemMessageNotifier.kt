package ru.quasalor.market.model.system.message

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class SystemMessage(val text: String, val type: SystemMessageType)

/** The channel of messages that ApplicationActivity shows as an alert or a toast. */
class SystemMessageNotifier {

    private val notifierRelay = PublishRelay.create<SystemMessage>()

    fun getNotifier(): Observable<SystemMessage> = notifierRelay.hide()
}
