/*
 * Wraps plain lambdas as ViewModelBinder or ViewProvider objects, so each interface method just
 * forwards its arguments to the given function and returns its result.
 */
package com.melrivia.leepi.arch

import androidx.databinding.ViewDataBinding

fun viewModelBinder(binder: (binding: ViewDataBinding, vm: ViewModel) -> Unit): ViewModelBinder {
    return object : ViewModelBinder {
        override fun bind(binding: ViewDataBinding, vm: ViewModel) {
            binder(binding, vm)
        }
    }
}

fun viewProvider(provider: (vm: ViewModel) -> Int): ViewProvider {
    return object : ViewProvider {
        override fun getView(vm: ViewModel): Int {
            return provider(vm)
        }
    }
}
