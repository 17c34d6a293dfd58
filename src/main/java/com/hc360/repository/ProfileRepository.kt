package com.hc360.repository

import app.account.Password
import app.account.UserDetails
import app.api.AuthApi
import app.api.ProfileApi
import app.enums.UserDtoMapper
import app.enums.toUserDetails
import app.session.LogoutHandler
import com.hc360.entities.Department
import com.hc360.entities.ProfileVisibility
import com.hc360.entities.UserDetailsEditable
import com.hc360.openapi.data.ChangePasswordRequestDTO
import com.hc360.openapi.data.DepartmentDTO
import com.hc360.openapi.data.EmailConfirmationRequestDTO
import com.hc360.openapi.data.ProfileRequestDTO
import com.hc360.repository.extensions.bodyOrThrow
import com.hc360.persistence.LocalCache
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRepository(
    private val profileApi: ProfileApi,
    private val authApi: AuthApi,
    private val cache: LocalCache,
    private val appLogout: LogoutHandler,
) {
    /**
     * The signed-in user, loaded once and kept until a forced reload, an update or clearCache.
     */
    private var cachedUser: UserDetails? = null

    suspend fun getMe(forceReload: Boolean): UserDetails {
        if (!forceReload) cachedUser?.let { return it }
        return profileApi.getProfile().toUserDetails().also { cachedUser = it }
    }

    suspend fun getUser(forceReload: Boolean) = getMe(forceReload)

    suspend fun getProfile(forceReload: Boolean) = getMe(forceReload)

    suspend fun getUserDetails(forceReload: Boolean) = getMe(forceReload)

    suspend fun loadCurrentUser(forceReload: Boolean) = getMe(forceReload)

    suspend fun getCurrentUser() = getMe(false)

    /**
     * The signed-in user's fields as the edit-profile screens change them; no password is held.
     */
    suspend fun getUserEditable(): UserDetailsEditable = getMe(false).let {
        UserDetailsEditable(
            username = it.username, password = null, passwordConfirmation = null,
            firstName = it.firstName, lastName = it.lastName, avatar = it.avatar, companyId = it.companyId,
            companyLocation = it.companyLocation, department = it.department, email = it.email,
            emailConfirmationStatus = it.emailConfirmationStatus, gender = it.gender,
            phoneNumber = it.phoneNumber, isPhoneNumberVerified = it.isPhoneNumberVerified,
            address1 = it.address1, address2 = it.address2, city = it.city, state = it.state,
            postcode = it.postcode, motivation = it.motivation, feet = null, inches = null,
            weight = it.weight, policyAccepted = null, interests = it.interests, id = it.id,
            companyCode = it.companyCode, uniqueId = it.uniqueId, location = it.location,
            height = it.height, birthday = it.birthday, status = it.status, isEnabled = it.isEnabled,
            role = it.role, language = it.language
        )
    }

    suspend fun updateUser(request: ProfileRequestDTO): UserDetails =
        profileApi.updateProfile(request).toUserDetails().also { cachedUser = it }

    /**
     * Uploads the picture as the user's avatar; the next read loads the profile again.
     */
    suspend fun uploadAvatar(avatar: File) {
        val part = MultipartBody.Part.createFormData("file", avatar.name, avatar.asRequestBody("image/*".toMediaType()))
        profileApi.uploadProfileImage(part)
        cachedUser = null
    }

    fun clearCache() {
        cachedUser = null
    }

    /**
     * Marks the account as deleted, so the login screen says so after the restart.
     */
    suspend fun checkCensus() {
        cache.setIsAccountDeleted()
    }

    /**
     * Ends the session of a deleted account: nothing to log out remotely.
     */
    suspend fun clearProfile() {
        cachedUser = null
        appLogout.doLogout(redirectToLogin = false) {}
    }

    /**
     * Logs out on the server, then clears the session and restarts the app.
     */
    suspend fun logout() {
        cachedUser = null
        appLogout.doLogout(redirectToLogin = false) { authApi.logout() }
    }

    suspend fun fetchUserDetails(forceReload: Boolean) = getMe(forceReload)

    /** The user's details as the settings read them (myCareEnabled...). */
    suspend fun getSettings(forceReload: Boolean) = getMe(forceReload)

    /** Changes the signed-in user's password; the server checks the current one. */
    suspend fun updatePassword(password: Password) {
        profileApi.changePassword(
            ChangePasswordRequestDTO(password.current.orEmpty(), password.new.orEmpty(), password.confirmNew.orEmpty())
        ).bodyOrThrow()
    }

    /** Saves the edited fields over the profile the server holds. */
    suspend fun updateProfile(userEditable: UserDetailsEditable): UserDetails =
        updateUser(UserDtoMapper.mapper(getMe(true).withEdits(userEditable)))

    /** Saves the new e-mail address, then has the server send it a verification e-mail. */
    suspend fun updateEmail(email: String) {
        updateUser(UserDtoMapper.mapper(getMe(true)).copy(email = email))
        authApi.requestEmailConfirmation(EmailConfirmationRequestDTO(email)).bodyOrThrow()
    }

    /**
     * Moves the user to [department] of the company; the department keeps the health-check id of
     * the one the user is in (the company's id when in none).
     */
    suspend fun updateDepartment(department: Department): UserDetails {
        val profile = profileApi.getProfile()
        val healthcheckId = profile.department?.healthcheckId ?: profile.companyId
        return updateUser(
            UserDtoMapper.mapper(profile.toUserDetails())
                .copy(department = DepartmentDTO(department.code, healthcheckId, department.id, department.name))
        )
    }

    /** Has the server send a verification code by SMS to [phone]. */
    suspend fun checkPhoneNumber(phone: String) {
        profileApi.requestPhoneVerification(mapOf("phoneNumber" to phone)).bodyOrThrow()
    }

    /** Confirms the phone number with the SMS [code]; the profile then holds the number. */
    suspend fun verifyPhoneNumber(code: String) {
        profileApi.confirmPhoneVerification(mapOf("code" to code)).bodyOrThrow()
        clearCache()
    }

    /** The departments of the user's company; the one the user is in is selected. */
    suspend fun getDepartments(): List<Department> {
        val current = profileApi.getProfile().department?.id
        return profileApi.getCompanyDepartments().map { Department(it.name, it.id == current, it.id, it.code) }
    }

    /** Whether other users can find the user and see the profile. */
    suspend fun getProfileVisibility(): ProfileVisibility =
        ProfileVisibility.valueOf(profileApi.getProfileVisibility().getValue("visibility"))

    /** Sets the profile's visibility; returns the one the server then holds. */
    suspend fun updateProfileVisibility(visibility: ProfileVisibility): ProfileVisibility =
        ProfileVisibility.valueOf(
            profileApi.updateProfileVisibility(mapOf("visibility" to visibility.name)).getValue("visibility")
        )

    companion object {
        fun defaultStates(): List<String> = getStates()

        /** The US states, as the two-letter codes the address forms offer and send. */
        fun getStates(): List<String> = listOf(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "FL", "GA", "HI", "ID", "IL", "IN", "IA",
            "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ",
            "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT",
            "VA", "WA", "WV", "WI", "WY",
        )
    }
}
