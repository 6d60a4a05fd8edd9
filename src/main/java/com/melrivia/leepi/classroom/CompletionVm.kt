/*
 * Derives the completion screen's display values from a module and a zero-based lesson index. For
 * example, lessonId 2 with 5 lessons gives "3/5 completed", and a next round is offered because 3
 * < 5.
 */
package com.melrivia.leepi.classroom

import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.models.Module

class CompletionVm(moduleId: Int, module: Module, lessonId: Int) {

    val moduleImage = ModulesDataStore.moduleImage(moduleId)
    val moduleImageBackground = ModulesDataStore.moduleImageBgColor(moduleId)
    val moduleName = module.title
    val lessonsSize = module.lessons.size
    val lessonNumber = lessonId + 1
    val completionText = "${lessonNumber}/$lessonsSize completed"
    val shouldStartNextRound = lessonNumber < lessonsSize
}
