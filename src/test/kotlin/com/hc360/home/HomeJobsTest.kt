package com.hc360.home

import app.todo.proof.UploadProof
import app.todos.TodoSkipped
import com.hc360.activity.ActivityViewModel
import com.hc360.repository.ActivityRepository
import com.hc360.repository.PlatformActivityRepository
import com.hc360.repository.TodoRepository
import com.hc360.repository.TrackerRepository
import com.hc360.testing.StubBackend
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The to-dos dashboard and an activity's detail, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
    private val activities = ActivityRepository(backend.api())
    private val todos = TodoRepository(backend.api(), backend.api(), backend.api(), backend.database.getAppDao())

    @After
    fun stop() = backend.close()

    private fun firstActivityId(): UUID = runBlocking { activities.getActivities().items.first().let { (it as app.account.Activity2).id } }

    private fun activityViewModel(id: UUID) = ActivityViewModel(id, false, null, activities,
        PlatformActivityRepository(backend.api()), todos, backend.logger).also { vm -> backend.await { vm.viewState.value.activity != null } }

    @Test
    fun aSkippedTodoIsHiddenAtOnceAndRememberedByTheDao() {
        val id = firstActivityId()
        runBlocking { todos.addToTodo(id, false) }
        val vm = TodosViewModel(backend.auth, todos, backend.profiles, TrackerRepository(backend.api()), backend.logger)
        backend.await { vm.viewState.value.selectedDayCalendar.events.isNotEmpty() || vm.viewState.value.error != null }
        assertEquals(null, vm.viewState.value.error)
        val item = vm.viewState.value.selectedDayCalendar.events.single()
        vm.onUserInteract(TodoSkipped(item))
        assertTrue(vm.viewState.value.selectedDayCalendar.events.single().isHidden)
        backend.await { vm.viewState.value.selectedDayCalendar.events.isEmpty() }
        assertEquals(listOf(item.todo.id), backend.database.getAppDao().getSkippedTodos().map { it.todoId })
    }

    @Test
    fun aProofMissingItsRequiredDescriptionIsNotUploaded() {
        val id = firstActivityId()
        backend.server.state.list("ann/activities").first { it["id"] == id.toString() }["proofDescriptionRequired"] = true
        val vm = activityViewModel(id)
        vm.handleUserInteract(UploadProof(null))
        assertTrue(vm.viewState.value.proofDescriptionError)
        assertFalse(vm.viewState.value.proofFileError)
        assertTrue(runBlocking { activities.getActivity(id) }.proof.isNullOrEmpty())
    }
}
