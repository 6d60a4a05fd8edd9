/*
 * Loads the module list once, when the model is built, maps each module to a card off the main
 * thread, and then groups the cards into two-card columns on the main thread. The adapter watches
 * moduleColumnVms and redraws as columns are added. clear() drops the pending load, and the owner
 * calls it before discarding the model.
 */
package com.melrivia.leepi.home

import androidx.databinding.ObservableArrayList
import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.arch.ViewModel
import com.melrivia.leepi.util.DataStore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeViewModel(val ds: DataStore) : ViewModel {
    private val disposables = CompositeDisposable()

    val moduleColumnVms = ObservableArrayList<ModuleColumnVm>()
    private val moduleCardVms = mutableListOf<ModuleCardVm>()

    init {
        loadModules()
    }

    private fun loadModules() {
        // loadModulesJson() and the mapping to cards run on io. Lists are filled on the main thread.
        disposables += Single
                .fromCallable { ModulesDataStore.loadModulesJson() }
                .flattenAsObservable { modules -> modules.moduleList }
                .map { module -> ModuleCardVm(module,ds) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ modulesList ->
                    moduleCardVms.addAll(modulesList)
                    // Cards are paired by index; for example, 4 cards give the columns (0,1) and
                    // (2,3).
                    for (moduleIndex in 0 until moduleCardVms.size step 2) {
                        // 0 = top, 1 = bottom
                        val moduleCardTop = moduleCardVms[moduleIndex]
                        val moduleCardBottom = moduleCardVms[moduleIndex + 1]
                        moduleColumnVms.add(ModuleColumnVm(moduleCardTop,moduleCardBottom))
                    }
                },{Timber.e(it)})
    }

    /**
     * clear() disposes the current subscriptions but, unlike dispose(), leaves the
     * CompositeDisposable usable.
     */
    fun clear() = disposables.clear()
}
