package com.melrivia.leepi.arch

import androidx.databinding.ViewDataBinding

/**
 * Strategy for pushing a view model into a generated binding, so callers can swap the variable id.
 */
interface ViewModelBinder {
    fun bind(binding: ViewDataBinding, vm: ViewModel)

    companion object {
        // 6 is the generated binding variable id for the view model
        val defaultBinder = viewModelBinder { binding, vm -> binding.setVariable(6, vm) }
    }
}
