/*
 * Puts a view model into a data-binding layout; the default sets the layout's vm variable.
 */
package com.melrivia.leepi.arch

import androidx.databinding.ViewDataBinding
import com.melrivia.leepi.BR

interface ViewModelBinder {
    fun bind(binding: ViewDataBinding, vm: ViewModel)

    companion object {
        val defaultBinder = viewModelBinder { binding, vm -> binding.setVariable(BR.vm, vm) }
    }
}
