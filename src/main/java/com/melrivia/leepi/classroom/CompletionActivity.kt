/*
 * Shows the end-of-lesson screen. It reads the module and lesson IDs put in the intent by
 * createIntent, loads the module, binds a CompletionVm and fills the progress bar. The next-round
 * button opens the following lesson in ClassroomActivity only when one remains, and closes this
 * screen either way.
 */
package com.melrivia.leepi.classroom

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.R
import com.melrivia.leepi.databinding.ActivityCompletionBinding

class CompletionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCompletionBinding

    companion object {
        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun createIntent(ctx: Context, moduleId: Int, lessonId: Int): Intent {
            return Intent(ctx, CompletionActivity::class.java)
                    .putExtra("moduleId", moduleId)
                    .putExtra("lessonId", lessonId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_completion)
        // Missing extras default to 0, meaning the first module and lesson.
        val moduleId = intent.getIntExtra("moduleId", 0)
        val lessonId = intent.getIntExtra("lessonId", 0)
        // A null result from loadModule throws here, before anything is shown.
        val module = ModulesDataStore.loadModule(moduleId)!!
        val vm = CompletionVm(moduleId, module, lessonId)
        binding.vm = vm
        binding.buttonNextRound.setOnClickListener {
            if (vm.shouldStartNextRound) {
                val intent = ClassroomActivity.createIntent(this, moduleId, lessonId + 1)
                startActivity(intent)
            }
            // finish runs in both cases, so this screen does not stay on the back stack behind the
            // next lesson.
            finish()
        }

        // Progress through the module
        // lessonId is zero-based, so finishing lesson index 2 of 5 gives 3 / 5 × 100 = 60.
        val completedLessons: Int = lessonId + 1
        val percentageComplete = completedLessons.toFloat() / vm.lessonsSize * 100
        binding.moduleProgress.progress = percentageComplete.toInt()
    }
}
