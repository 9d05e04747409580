/*
 * Supplies an Executor that posts each task to the main thread's Looper.
 */
package com.renlarix.sdk.concurrency

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object Schedulers {
    val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }
}
