/*
 * Timber tree that discards every log call, so nothing is logged.
 */
package com.melrivia.leepi.util

import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // No-op
    }
}
