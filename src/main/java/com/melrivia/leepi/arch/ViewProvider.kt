/*
 * Maps a view model to an Int chosen by the implementation.
 */
package com.melrivia.leepi.arch

interface ViewProvider {
    fun getView(vm: ViewModel): Int
}
