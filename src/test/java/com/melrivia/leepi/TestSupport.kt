package com.melrivia.leepi

import android.os.Looper
import com.google.android.gms.tasks.Task
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, with its clock, until the condition holds; fails after five seconds. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        idleFor(20)
        Thread.sleep(5)
    }
}

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Waits off the main looper's clock for a task that runs on its own executor. */
fun <T> awaited(task: Task<T>): Task<T> {
    val deadline = System.currentTimeMillis() + 5000
    while (!task.isComplete) {
        check(System.currentTimeMillis() < deadline) { "task not complete in time" }
        Thread.sleep(5)
    }
    return task
}

fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!
