/*
 * Reads the WebView default user-agent string during service initialization, stores it in
 * userAgent, and reports success or failure through completeAction; resetImpl clears it back to
 * empty.
 */
package com.renlarix.sdk.service.impl

import android.webkit.WebView
import com.renlarix.sdk.CoreModule
import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.rx.FlowState
import com.renlarix.sdk.rx.catchElse
import com.renlarix.sdk.rx.collectResult
import com.renlarix.sdk.rx.emitOn
import com.renlarix.sdk.rx.flow
import com.renlarix.sdk.service.RenlaRixService

object UserAgentService : RenlaRixService() {

    /**
     * Empty until initialization succeeds, and again after reset; only this object can assign it.
     */
    @JvmStatic
    var userAgent = ""
        private set

    override fun initServiceImpl(completeAction: (RenlaRixService, Boolean) -> Unit) {
        flow<String?> {
            // WebView has to be created on the main thread
            success(WebView(CoreModule.context).settings.userAgentString)
        } .emitOn(Schedulers.MAIN) .catchElse {
            // A thrown error becomes a failure carrying its text, which the Failure branch reports
            // as false.
            failure(it.toString())
        } .collectResult { result ->
            when (result) {
                is FlowState.Result<String?> -> {
                    // A null user agent is stored as empty but still counts as success.
                    userAgent = result.value ?: ""
                    completeAction(this, true)
                }
                is FlowState.Failure -> completeAction(this, false)
            }
        }
    }

    override fun resetImpl() {
        userAgent = ""
    }

}
