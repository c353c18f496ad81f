/*
 * Tracks whether any activity of the app is started and publishes foreground or background as
 * LiveData. lifecycleCallbacks must be registered with the Application: started and stopped events
 * add or remove the activity from a shared list under a lock, and each change reschedules a
 * main-thread message 200 ms later. The handler then sets FOREGROUND with a snapshot of the
 * started activities, or BACKGROUND when none remain. It skips the update if the state already
 * matches. Observers of getState() see UNKNOWN until the first message arrives.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.library.core.common.state.ProcessInfo

class ProcessObservable {

    companion object {

        /**
         * Single shared instance created on first use; synchronized lazy means concurrent first
         * calls get the same object.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProcessObservable() }

        fun getInstance(): ProcessObservable {
            return lazyInstance
        }
    }

    /**
     * Activities currently between onStart and onStop, changed only inside the synchronized add
     * and remove methods.
     */
    private val activities: MutableList<Activity> = mutableListOf()
    private val stateData: MutableLiveData<ProcessInfo> = MutableLiveData<ProcessInfo>().apply {
        value = ProcessInfo(State.UNKNOWN, null)
    }

    fun getState(): LiveData<ProcessInfo> {
        return stateData
    }

    /**
     * Only the start and stop callbacks affect state here; the other callbacks do nothing.
     */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            addActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            removeActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    /**
     * Bound to the main looper because stateData.value may only be set on the main thread.
     */
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        if (stateData.value?.getState() != State.FOREGROUND) {
                            // Because of the guard, switching activities while already FOREGROUND
                            // does not publish the new activity list.
                            stateData.value = ProcessInfo(State.FOREGROUND, msg.obj as ArrayList<Activity>)
                        }
                    }
                    1 -> {
                        if (stateData.value?.getState() != State.BACKGROUND) {
                            stateData.value = ProcessInfo(State.BACKGROUND, null)
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    private fun addActivity(activity: Activity) {
        if (activities.add(activity)) {
            scheduleUpdate()
        }
    }

    @Synchronized
    private fun removeActivity(activity: Activity) {
        if (activities.remove(activity)) {
            scheduleUpdate()
        }
    }

    // Delays the state change so that quick switches between activities are merged.
    private fun scheduleUpdate() {
        // Example: activity A stops and B starts 50 ms later, so the pending BACKGROUND message is
        // removed and only FOREGROUND is delivered.
        handler.removeCallbacksAndMessages(null)
        if (activities.isEmpty()) {
            handler.sendEmptyMessageDelayed(1, 200)
        } else {
            // The message carries a copy, so later adds and removes cannot change the list it
            // delivers.
            val list = mutableListOf<Activity>()
            list.addAll(activities)
            handler.sendMessageDelayed(handler.obtainMessage(0, list), 200)
        }
    }

}
