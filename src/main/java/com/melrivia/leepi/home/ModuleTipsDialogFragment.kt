/*
 * Shows a floating dialog for one module with its image, name, progress bar and a count of
 * completed lessons, and offers to open the classroom for tips or for the next round. newInstance
 * reads the module's progress from the DataStore once and stores it with the module id in the
 * fragment arguments. onCreateView then builds the whole view from those arguments alone. Each
 * button starts ClassroomActivity only for a non-negative module id, and then dismisses the
 * dialog.
 */
package com.melrivia.leepi.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.R
import com.melrivia.leepi.classroom.ClassroomActivity
import com.melrivia.leepi.databinding.FragmentModuleTipsDialogBinding
import com.melrivia.leepi.models.Module
import com.melrivia.leepi.util.DataStore
import kotlin.math.ceil

private const val KEY_MODULEID = "moduleId"
private const val KEY_PROGRESS = "progressValue"

class ModuleTipsDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentModuleTipsDialogBinding
    private val ds = null

    companion object {
        /**
         * Progress is looked up with the module id turned into a string as the key, then converted
         * to Int before it is put in the arguments.
         */
        fun newInstance(moduleId: Int, ds: DataStore) = ModuleTipsDialogFragment().apply {
            arguments = bundleOf(
                KEY_MODULEID to moduleId,
                KEY_PROGRESS to ds.getData(moduleId.toString()).toInt()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FloatingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModuleTipsDialogBinding.inflate(inflater)

        // Missing arguments give -1, which both click handlers treat as no module to open.
        val moduleId = arguments?.getInt(KEY_MODULEID) ?: -1
        val progressValue = arguments?.getInt(KEY_PROGRESS) ?: 0

        val module: Module? = ModulesDataStore.loadModule(moduleId)
        val lessonCount = module?.lessons?.size ?: 0
        // Rounds the completed share of lessons up: progress 50 with 5 lessons gives ceil(2.5) =
        // 3, shown as "3/5 completed"; with no module or no lessons the count is 0.
        val lessonCompleteFloat:Float = (ceil(progressValue.toDouble()/100 * lessonCount)).toFloat()
        val lessonComplete:String = "${lessonCompleteFloat.toInt()}/$lessonCount completed"

        binding.moduleImage = ModulesDataStore.moduleImage(moduleId)

        with(binding) {
            moduleProgress.progress = progressValue
            textModuleName.text = ModulesDataStore.moduleName(moduleId)
            textLessonComplete.text = lessonComplete
            // At progress 0 the tips button is hidden, at 100 the next-round button is hidden, and
            // any value in between keeps both.
            if (progressValue == 0) {
                buttomTips.visibility = View.GONE
            } else if (progressValue == 100){
                buttonNextRound.visibility = View.GONE
            }
            buttomTips.setOnClickListener {
                context?.let {
                    if (moduleId > -1) {
                        startActivity(ClassroomActivity.createIntent(it, moduleId))
                    }
                }
                // The dialog closes even when no activity was started.
                dismiss()
            }

            buttonNextRound.setOnClickListener {
                context?.let {
                    if (moduleId > -1) {
                        // Passes the rounded-up completed count as a third argument, so the next
                        // round depends on the value computed above.
                        startActivity(ClassroomActivity.createIntent(it, moduleId, lessonCompleteFloat.toInt()))
                    }
                }
                dismiss()
            }
        }
        return binding.root
    }
}
