package com.hc360.repository

import app.account.UserDetails
import com.hc360.entities.UserDetailsEditable

/**
 * The user's details with the fields of [edits] put over them; a required field left empty in
 * [edits] keeps its current value.
 */
internal fun UserDetails.withEdits(edits: UserDetailsEditable): UserDetails = copy(
    firstName = edits.firstName,
    lastName = edits.lastName,
    avatar = edits.avatar ?: avatar,
    email = edits.email ?: email,
    gender = edits.gender ?: gender,
    phoneNumber = edits.phoneNumber,
    address1 = edits.address1 ?: address1,
    address2 = edits.address2,
    city = edits.city ?: city,
    state = edits.state ?: state,
    postcode = edits.postcode ?: postcode,
    motivation = edits.motivation,
    height = edits.height ?: height,
    weight = edits.weight ?: weight,
    birthday = edits.birthday ?: birthday,
    interests = edits.interests ?: interests,
)
