/*
 * Flows are lazy: each collection runs the block against a fresh Emitter, then passes its recorded
 * states to the collector in order.
 */
package com.renlarix.sdk.rx

import java.util.concurrent.Executor

sealed class FlowState<out T> {
    class Result<T>(val value: T) : FlowState<T>()
    class Failure(val reason: String) : FlowState<Nothing>()
}

class Emitter<T> {
    val states = mutableListOf<FlowState<T>>()
    fun success(value: T) = states.add(FlowState.Result(value))
    fun failure(reason: String) = states.add(FlowState.Failure(reason))
}

class Flow<T>(val block: Emitter<T>.() -> Unit, val scheduler: Executor? = null)

fun <T> flow(block: Emitter<T>.() -> Unit) = Flow(block)

fun <T> Flow<T>.emitOn(scheduler: Executor) = Flow(block, scheduler)

/**
 * States emitted before the throw are kept, and the handler appends more after them.
 */
fun <T> Flow<T>.catchElse(handler: Emitter<T>.(Throwable) -> Unit) =
    Flow({ try { block() } catch (e: Throwable) { handler(e) } }, scheduler)

fun <T> Flow<T>.collectResult(collector: (FlowState<T>) -> Unit) {
    val task = Runnable { Emitter<T>().apply(block).states.forEach(collector) }
    // Without a scheduler, the block and the collector run synchronously on the calling thread.
    scheduler?.execute(task) ?: task.run()
}
