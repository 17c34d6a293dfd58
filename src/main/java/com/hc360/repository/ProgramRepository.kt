package com.hc360.repository

import app.api.ProgramApi

class ProgramRepository(private val programApi: ProgramApi) {

    /**
     * Nothing is cached here, so every call goes to programApi.getProgram().
     */
    suspend fun remoteProgram() = programApi.getProgram()
}
