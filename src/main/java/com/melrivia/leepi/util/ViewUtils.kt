/*
 * Converts a dp count to pixels with the system display density: 16 at density 2 gives 32f.
 */
package com.melrivia.leepi.util

import android.content.res.Resources

val Int.dpToPx: Float
    get() = (this * Resources.getSystem().displayMetrics.density)
