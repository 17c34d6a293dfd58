/*
 * Packs many small callbacks into one class: each interface method switches on dispatchRequest and
 * casts source and payload to the types that branch needs. An instance therefore works only for
 * the method and code it was built for, and a mismatched pairing fails with ClassCastException at
 * the cast. Health data calls take a request context from a HealthServiceClient and pass result on
 * through a typed callback, while the other methods store events, finish pending requests or
 * intents, build components, or run work on an executor for a completer.
 */
package app.jalvazo.client

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.IInterface
import android.os.RemoteException
import android.os.Trace
import androidx.concurrent.futures.b_2
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.K0_2
import androidx.health.platform.client.proto.R0_2
import androidx.health.platform.client.proto.V0_2
import androidx.health.platform.client.proto.X0_2
import androidx.health.platform.client.request.AggregateDataRequest
import androidx.health.platform.client.request.GetChangesRequest
import androidx.health.platform.client.request.GetChangesTokenRequest
import androidx.health.platform.client.request.ReadDataRangeRequest
import androidx.health.platform.client.request.RequestContext
import androidx.work.DirectExecutor
import app.tasks.OnCompleteListener
import app.tasks.Task
import app.tasks.TaskContinuation
import app.tasks.TaskImpl
import appinfo.ContextVersionExtractor
import callbacks.ResultMapper
import com.google.firebase.FirebaseCommonRegistrar
import executors.TaskExecutor
import healthclient.AggregateDataCallback
import healthclient.ChangesCallback
import healthclient.ChangesTokenCallback
import healthclient.HealthServiceClient
import healthclient.PermissionsCallback
import healthclient.ReadDataRangeCallback
import healthservice.HealthDataService
import healthservice.HealthDataServiceProxy
import messaging.IntentTaskService
import messaging.MessagingServiceBinder
import messaging.PendingRequests
import relay.Signal
import relay.Sink
import remote.ServiceCall
import resolvers.CompleterResolver
import results.SettableResult
import store.EventStore
import sync.GuardedTask
import versioning.LibraryVersion
import workasync.CompleterRunnable
import workasync.SetFlagRunnable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class DispatchTask : Sink, ServiceCall, GuardedTask, CompleterResolver, OnCompleteListener, TaskContinuation, AppInputFields {
    // Selects which of the merged callbacks this instance runs.
    val dispatchRequest: Int
    /**
     * Its type depends on the branch: a client, executor, context, store, service, section name or
     * Sink.
     */
    val source: Any?
    val payload: Any?

    constructor(dispatchRequest: Int, source: Any?, payload: Any?) {
        this.dispatchRequest = dispatchRequest
        this.source = source
        this.payload = payload
    }

    /**
     * Builds the form used by attach: the code is fixed at 1, the executor becomes source and the
     * function becomes payload.
     */
    constructor(executor: Executor, runnable: () -> Any?) {
        this.dispatchRequest = 1
        this.source = executor
        this.payload = runnable
    }

    /**
     * Code 4 asks for granted permissions, 5 reads a data range, 6 gets changes, 7 gets a changes
     * token, and any other code runs an aggregate request.
     */
    @Throws(RemoteException::class)
    override fun call(service: IInterface, result: SettableResult) {
        // The service must be a HealthDataService here, and each branch further casts it to
        // HealthDataServiceProxy.
        val dataService = service as HealthDataService
        when (this.dispatchRequest) {
            4 -> {
                val context: RequestContext = (this.source as HealthServiceClient).getRequestContext()
                // Each element of the payload set must be a K0_2 and is wrapped in a Permission.
                val permissions = (this.payload as Set<*>).map { Permission(it as K0_2) }
                val list = permissions.toList()
                val callback = PermissionsCallback(result)
                (dataService as HealthDataServiceProxy).getGrantedPermissions(context, list, callback)
            }
            5 -> {
                val context: RequestContext = (this.source as HealthServiceClient).getRequestContext()
                val callback = ReadDataRangeCallback(result)
                (dataService as HealthDataServiceProxy).readDataRange(context, this.payload as ReadDataRangeRequest, callback)
            }
            6 -> {
                val context: RequestContext = (this.source as HealthServiceClient).getRequestContext()
                val request = GetChangesRequest(this.payload as V0_2)
                val callback = ChangesCallback(result)
                (dataService as HealthDataServiceProxy).getChanges(context, request, callback)
            }
            7 -> {
                val context: RequestContext = (this.source as HealthServiceClient).getRequestContext()
                val request = GetChangesTokenRequest(this.payload as X0_2)
                val callback = ChangesTokenCallback(result)
                (dataService as HealthDataServiceProxy).getChangesToken(context, request, callback)
            }
            else -> {
                // Every code outside 4 to 7 lands here, so the payload must then be an R0_2.
                val context: RequestContext = (this.source as HealthServiceClient).getRequestContext()
                val request = AggregateDataRequest(this.payload as R0_2)
                val callback = AggregateDataCallback(result)
                (dataService as HealthDataServiceProxy).aggregate(context, request, callback)
            }
        }
    }

    /**
     * Sends the same signal to both sinks, source first; both fields must be Sinks.
     */
    override fun accept(signal: Signal) {
        (this.source as Sink).accept(signal)
        (this.payload as Sink).accept(signal)
    }

    /**
     * Code 12 returns a LibraryVersion named by the source string, with a value read from the
     * Context; any other code runs the factory of the ComponentSpec in payload inside a trace
     * section named by source.
     */
    override fun create(componentProvider: ComponentProvider): Any? {
        when (this.dispatchRequest) {
            12 -> {
                val context = componentProvider.get(Context::class.java) as Context
                val result: String
                // Kind 0 gives targetSdkVersion, 1 gives minSdkVersion, 2 gives the device type,
                // and any other kind uses the installer package.
                when ((this.payload as ContextVersionExtractor).kind) {
                    0 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        // If applicationInfo is null the value is an empty string rather than a
                        // failure.
                        result = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    1 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        result = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    2 -> {
                        // Features are tested in order and the first match wins, so a device
                        // reporting both television and watch yields "tv"; none gives an empty
                        // string.
                        result = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        // The installer name may be null, and then the value is an empty string.
                        val installerPackageName: String? =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        result = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(this.source as String, result)
            }
            else -> {
                val sectionName: String = this.source as String
                val spec: ComponentSpec = this.payload as ComponentSpec
                // The finally block closes the trace section even when the factory throws, keeping
                // begin and end calls paired.
                try {
                    Trace.beginSection(sectionName)
                    return spec.getFactory().create(componentProvider)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Code 10 binds the messaging service only when the task result equals 402 and otherwise hands
     * back the same task; any other code finishes the pending request keyed by the payload string
     * and returns the task.
     */
    override fun then(task: TaskImpl): Any? {
        when (this.dispatchRequest) {
            10 -> {
                // The task result must be an Int here, or the cast throws.
                return if ((task.getResult() as Int) == 402) {
                    MessagingServiceBinder.bind(this.source as Context, this.payload as Intent)
                        .continueWith(TaskExecutor(2), ResultMapper(1))
                } else {
                    task
                }
            }
            else -> {
                PendingRequests.finish(this.source as PendingRequests, this.payload as String, task)
                return task
            }
        }
    }

    /**
     * Links the completer to work on the executor through one shared AtomicBoolean: a
     * SetFlagRunnable is registered on the completer and a CompleterRunnable holding the same flag
     * and function is submitted. It returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attach(completer: b_2): Any? {
        val completed = AtomicBoolean(false)
        // The completer listener is registered before the work is submitted, so it is in place
        // before the runnable can start.
        completer.a(SetFlagRunnable(completed, 1), DirectExecutor.INSTANCE)
        val r = CompleterRunnable(
            completed,
            completer,
            this.payload as () -> Any?
        )
        (this.source as Executor).execute(r)
        return Unit
    }

    /**
     * Code 2 stores every item from the payload iterable, and any other code stores the payload
     * map of counts; both return null.
     */
    override fun execute(): Any? {
        when (this.dispatchRequest) {
            2 -> {
                val items = this.payload as Iterable<*>
                EventStore.storeAll(this.source as EventStore, items)
                return null
            }
            else -> {
                val counts = this.payload as HashMap<*, *>
                EventStore.storeCounts(this.source as EventStore, counts)
                return null
            }
        }
    }

    /**
     * Finishes the payload intent on the service whatever the task outcome.
     */
    override fun onComplete(task: Task) {
        (this.source as IntentTaskService).finishTask(this.payload as Intent)
    }

}
