/*
 * Checks that a scheduled flow defers all of its work and that catchElse turns a thrown error into
 * a Failure.
 */
package com.renlarix.sdk.rx

import org.junit.Assert.assertEquals
import org.junit.Test

class FlowTest {
    @Test
    fun runsOnSchedulerAndCatches() {
        val queue = ArrayList<Runnable>()
        val states = ArrayList<FlowState<String>>()
        for (fail in listOf(false, true)) flow<String> { if (fail) error("boom") else success("ua") }
            .emitOn { queue += it }.catchElse { failure(it.message!!) }.collectResult { states += it }
        // Nothing has run yet, because emitOn queued both tasks.
        assertEquals(0, states.size)
        queue.forEach { it.run() }
        // Queue order keeps the non-failing flow first.
        assertEquals("ua", (states[0] as FlowState.Result).value)
        assertEquals("boom", (states[1] as FlowState.Failure).reason)
    }
}
