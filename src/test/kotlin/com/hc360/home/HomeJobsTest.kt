/*
 * Tests ActivityViewModel's proof upload against StubBackend's server. The first activity's id is
 * fetched, its server copy is marked as needing a proof description, and a view model is built and
 * waited on until it has loaded. Uploading a proof with no description must set only the
 * description error and leave the activity's proof empty on the server.
 */
package com.hc360.home

import app.todo.proof.UploadProof
import com.hc360.activity.ActivityViewModel
import com.hc360.repository.ActivityRepository
import com.hc360.repository.PlatformActivityRepository
import com.hc360.repository.TodoRepository
import com.hc360.testing.StubBackend
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An activity's detail, through its view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
    private val activities = ActivityRepository(backend.api())
    private val todos = TodoRepository(backend.api(), backend.api(), backend.api(), backend.database.getAppDao())

    @After
    fun stop() = backend.close()

    /**
     * The first listed item is cast to Activity2, so the test needs that to be its type.
     */
    private fun firstActivityId(): UUID = runBlocking { activities.getActivities().items.first().let { (it as app.account.Activity2).id } }

    /**
     * Returns only once the view model has loaded its activity, so interactions act on loaded
     * state.
     */
    private fun activityViewModel(id: UUID) = ActivityViewModel(id, false, null, activities,
        PlatformActivityRepository(backend.api()), todos, backend.logger).also { vm -> backend.await { vm.viewState.value.activity != null } }

    @Test
    fun aProofMissingItsRequiredDescriptionIsNotUploaded() {
        val id = firstActivityId()
        // Flagged on the server before the view model is built, so the activity it loads carries
        // the requirement.
        backend.server.state.list("ann/activities").first { it["id"] == id.toString() }["proofDescriptionRequired"] = true
        val vm = activityViewModel(id)
        vm.handleUserInteract(UploadProof(null))
        assertTrue(vm.viewState.value.proofDescriptionError)
        assertFalse(vm.viewState.value.proofFileError)
        // Read back from the server: no proof was stored, so it is null or empty.
        assertTrue(runBlocking { activities.getActivity(id) }.proof.isNullOrEmpty())
    }
}
