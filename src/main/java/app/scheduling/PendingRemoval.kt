package app.scheduling

import registry.Disposable
import registry.ListenerRegistry
import app.tasks.OnCompleteListener
import app.tasks.Task2
import kotlin.jvm.internal.Lambda
import java.util.concurrent.ScheduledFuture
import scheduler.TaskScheduler

/**
 * owner is cast to TaskScheduler in onComplete and to ListenerRegistry in unregister, so only the
 * method matching what owner holds can run.
 */
class PendingRemoval(@JvmField var owner: Any? = null, @JvmField var key: Any? = null, @JvmField var handle: Any? = null): Disposable, OnCompleteListener {

    /**
     * Called when the task completes; removes the scheduled future stored
     * under [key] from the owning scheduler.
     */
    override fun onComplete(completedTask: Task2) {
        (owner as TaskScheduler).remove(key as String?, handle as ScheduledFuture<*>?)
    }

    /**
     * Removes [handle] from the listener list stored under [key]. The list is
     * put back only while it still has entries.
     */
    override fun unregister() {
        val registry = owner as ListenerRegistry
        // The list is taken out of the map first, so an emptied list leaves no entry under key.
        var list = ListenerRegistry.listeners(registry).remove(key as String?) as MutableList<Any?>?
        list?.remove(handle as Lambda<*>?)
        if (list != null && list.isNotEmpty()) {
            ListenerRegistry.listeners(registry)[key as String?] = list
        }
    }
}
