/*
 * Drives a paged reader over a pathway's sections, starting at the last section read or, when the
 * pathway is read-only, at the first. handleUserInteract rewrites the single SectionsViewState
 * held in a state flow and, when progress moves forward, launches background work that receives
 * this view model. furtherSectionRead tracks the furthest section known to be read and gates that
 * work, while ScheduleEvent values are exposed through a buffered channel.
 */
package com.hc360.pathway.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.PathwayDetails
import com.hc360.repository.PathwayRepository
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import sectionsmodel.FinishClicked
import sectionsmodel.SectionSelected
import sectionsmodel.SectionsViewState
import sectionsmodel.UserInteract

class SectionsViewModel(
    internal val repository: PathwayRepository,
    internal val logger: Logger,
    internal val pathwayDetails: PathwayDetails,
) :
    ViewModel() {
    /**
     * Computed on first access, which happens while _viewState is being initialised below, so it
     * must stay declared above that property.
     */
    private val isReadOnly: Boolean by lazy { sectionsReadOnlyCheck(this)() }
    private val mediaPlayers: MutableList<Any> = mutableListOf()
    private var furtherSectionRead: Int = pathwayDetails.lastSectionRead

    /**
     * Buffered channel exposed as a flow: each event reaches one collector and is held while none
     * is collecting.
     */
    internal val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Example: five sections, lastSectionRead 2, not read-only gives currentIndex 2, hasPrevious
     * true, isLastSection false since 2 is not 4.
     */
    internal val _viewState: MutableStateFlow<SectionsViewState> =
        MutableStateFlow(
            SectionsViewState(
                currentIndex = if (isReadOnly) 0 else pathwayDetails.lastSectionRead,
                hasPrevious = !isReadOnly && pathwayDetails.lastSectionRead != 0,
                isLastSection = (if (isReadOnly) 0 else pathwayDetails.lastSectionRead) ==
                    pathwayDetails.sections.size - 1,
                isFinished = false,
                completedSections = pathwayDetails.lastSectionRead,
                pathwayTitle = pathwayDetails.title,
                pathwaySections = pathwayDetails.sections
            )
        )

    val viewState: StateFlow<SectionsViewState> = _viewState

    fun handleUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            is SectionSelected -> {
                val index = userInteract.index
                _viewState.value = _viewState.value.copy(
                    currentIndex = index,
                    hasPrevious = index != 0,
                    isLastSection = index == pathwayDetails.sections.size - 1,
                    isFinished = false,
                    completedSections = index
                )
                // Only moving past the furthest section read triggers sectionChanged; with
                // furtherSectionRead 2, selecting 3 launches it and selecting 1 does not.
                if (index > furtherSectionRead && !isReadOnly) {
                    viewModelScope.launch { sectionChanged(index) }
                }
            }
            FinishClicked -> finish()
        }
    }

    internal fun setFurtherSectionRead(index: Int) {
        furtherSectionRead = index
    }

    private fun finish() {
        if (isReadOnly) {
            viewModelScope.launch { sendFinishSignal(this@SectionsViewModel) }
        } else {
            _viewState.value = _viewState.value.copy(isFinished = true)
            // Taken before launching, so it reflects the index at the moment Finish was clicked.
            val nextSection = _viewState.value.currentIndex + 1
            viewModelScope.launch {
                furtherSectionRead = nextSection
                finishPathwaySection(this@SectionsViewModel, nextSection)
            }
        }
    }

    override fun onCleared() {
        val iterator = mediaPlayers.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            // No player type is kept for the entries, so any entry fails its cast.
            throw ClassCastException()
        }
    }

}
