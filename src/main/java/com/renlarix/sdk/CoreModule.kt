/*
 * Holds a process-wide Context, which must be assigned before any read.
 */
package com.renlarix.sdk

import android.content.Context

object CoreModule {
    lateinit var context: Context
}
