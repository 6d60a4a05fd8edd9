package com.melrivia.leepi.home

import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.arch.ViewModel
import com.melrivia.leepi.models.Module
import com.melrivia.leepi.util.DataStore

class ModuleCardVm(val module: Module, ds: DataStore) : ViewModel {
    val id = module.id
    val title = module.title
    val unlocked = !module.locked
    val imageRes = ModulesDataStore.moduleImage(module.id)
    val imageBackgroundColor = ModulesDataStore.moduleImageBgColor(module.id)
    val lessons = module.lessons
    /**
     * Progress is stored as a string keyed by the module id; a module never played reads "0".
     */
    val progressValue=Integer.parseInt(ds.getData(module.id.toString()))

}
