package com.hc360.mypath.goals.create

/**
 * The create-goal form. It holds one error slot per CreateGoalFields entry (null: not filled in
 * yet, true: empty, false: valid); the slots live as long as the process.
 */
enum class CreateGoalScreen(private val errors: Array<Boolean?>) {
    CREATE_GOAL(arrayOfNulls(CreateGoalFields.values().size));

    fun fieldErrors(): Array<Boolean?> = errors
}
