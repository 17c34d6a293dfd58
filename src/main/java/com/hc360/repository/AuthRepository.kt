package com.hc360.repository

import app.account.AuthCallbackDone
import app.account.AuthCallbackResult
import app.account.CensusCredentials
import app.account.CompanyCode
import app.account.CompanyCodeAndGender
import app.account.CompanyCodeOrEmail
import app.account.LoginDone
import app.account.LoginResult
import app.account.RequiresMfa
import app.account.RequiresRegistration
import app.account.ResetToken
import app.api.AuthApi
import app.api.ProfileApi
import app.enums.UserDtoMapper
import app.enums.toCensusData
import app.enums.toDeliveryMethod
import com.hc360.core.DateUtils
import com.hc360.entities.`CensusCredentials$Sex` as Sex
import com.hc360.entities.Gender
import com.hc360.entities.LoginCredentials
import com.hc360.entities.MFASelection
import com.hc360.entities.UserDetailsEditable
import com.hc360.openapi.data.AnonymizeUserDataRequestDTO
import com.hc360.openapi.data.CheckCensusRequestDTO
import com.hc360.openapi.data.CheckCompanyCodeRequestDTO
import com.hc360.openapi.data.CheckCompanyForSsoRequestDTO
import com.hc360.openapi.data.LoginRequestDTO
import com.hc360.openapi.data.MFARequestDTO
import com.hc360.openapi.data.OidcCallbackRequestDTO
import com.hc360.openapi.data.PasswordRecoveryChangePasswordRequestDTO
import com.hc360.openapi.data.PasswordRecoveryRequestDTO
import com.hc360.openapi.data.PasswordRecoveryTokenCheckDTO
import com.hc360.openapi.data.UsernameRecoveryRequestDTO
import com.hc360.persistence.LocalCache
import java.util.Date
import com.hc360.repository.extensions.bodyOrThrow

/** Repository for authentication: login, register, MFA, password/username recovery, SSO. */
class AuthRepository(private val meApi: ProfileApi, private val authApi: AuthApi, private val cache: LocalCache) {
    // ── Session ───────────────────────────────────────────────────────────────

    /** True if a session token is cached. */
    suspend fun isUserLoggedIn() = !cache.getSessionToken().isNullOrBlank()

    // ── Password/username self-serve ──────────────────────────────────────────

    suspend fun forgotUsername(usernameEmail: String) {
        authApi.requestUsernameRecovery(UsernameRecoveryRequestDTO(usernameEmail)).bodyOrThrow()
    }

    suspend fun forgotPassword(username: String) {
        authApi.requestPasswordRecovery(PasswordRecoveryRequestDTO(username)).bodyOrThrow()
    }

    suspend fun checkResetToken(resetToken: ResetToken) =
        authApi.checkPasswordRecoveryToken(PasswordRecoveryTokenCheckDTO(resetToken.token)).isSuccessful

    suspend fun changePassword(newPassword: String, newConfirmation: String, token: String) {
        authApi.changePassword(
            PasswordRecoveryChangePasswordRequestDTO(newPassword, newConfirmation, token)
        ).bodyOrThrow()
    }

    // ── Password login ────────────────────────────────────────────────────────

    suspend fun login(credentials: LoginCredentials): LoginResult {
        val body = authApi.login(
            LoginRequestDTO(credentials.password ?: "", credentials.username ?: "")
        )
        val session = body.sessionToken; val refresh = body.refreshToken
        // Both tokens must be non-blank to count as logged in. A response with only one of them
        // falls through to the MFA check.
        if (!session.isNullOrBlank() && !refresh.isNullOrBlank()) {
            cache.setSessionToken(session); cache.setRefreshToken(refresh)
            return LoginDone
        }
        val mfa = body.mfaToken
        if (mfa.isNullOrBlank()) {
            // A response with neither a full token pair nor an MFA token is treated as an error,
            // not as a failed login.
            throw IllegalStateException("Invalid login response")
        }
        // An MFA response must also carry census data; the `!!` makes a missing `censusData` fail
        // here instead of returning a partial result.
        return RequiresMfa(mfa, body.censusData!!.toCensusData())
    }

    suspend fun requestMfa(selection: MFASelection, mfaToken: String) =
        authApi.sendMfaCode(MFARequestDTO("", selection.toDeliveryMethod(), mfaToken))

    suspend fun mfaVerify(authCode : String, selection: MFASelection, mfaToken : String) : LoginDone {
        val body = authApi.verifyMfa(MFARequestDTO(authCode, selection.toDeliveryMethod(), mfaToken))
        val session = body.sessionToken; val refresh = body.refreshToken
        // Nothing is cached unless both tokens are present, so a partial response never leaves
        // half a session.
        if (session.isNullOrBlank() || refresh.isNullOrBlank()) throw IllegalStateException("Invalid MFA verification response")
        cache.setSessionToken(session); cache.setRefreshToken(refresh)
        return LoginDone
    }
    // ── Public operations ─────────────────────────────────────────────────────

    /** Create a new account. */
    suspend fun registerUser(editable: UserDetailsEditable) =
        authApi.register(UserDtoMapper.toCreateUserRequest(user = editable))

    /** Check whether an email is already registered. */
    suspend fun checkEmailAvailability(email: String) =
        authApi.checkEmailAvailable(email).isAvailable

    /** Check whether a username is already taken. */
    suspend fun checkUsernameAvailability(username: String) =
        authApi.checkUsernameAvailable(username).isAvailable

    /**
     * Verify a [CompanyCode].
     *
     * The returned [CompanyCodeAndGender] includes the `hideGender` flag that controls
     * whether the gender question should be shown; the flag is also cached.
     */
    suspend fun checkCompanyCode(companyCode: CompanyCode): CompanyCodeAndGender {
        val dto = authApi.checkCompanyCode(CheckCompanyCodeRequestDTO(companyCode = companyCode.code))
        val result = CompanyCodeAndGender(
            code       = dto.companyCode,
            hideGender = dto.hideGender,
        )
        // A missing `hideGender` is cached as false, which means the gender question is shown.
        cache.setGenderHidden(result.hideGender ?: false)
        return result
    }

    /**
     * Verify a company code or email address for SSO users.
     * Returns the same kind of result as [checkCompanyCode].
     */
    suspend fun checkCompanyCodeSso(companyCode: CompanyCodeOrEmail): CompanyCodeAndGender {
        val dto = authApi.checkCompanyForSso(CheckCompanyForSsoRequestDTO(companyCode = companyCode.code, email = companyCode.email
        ))
        val result = CompanyCodeAndGender(
            code       = dto.companyCode,
            hideGender = dto.hideGender,
        )
        cache.setGenderHidden(result.hideGender ?: false)
        return result
    }

    /**
     * Cross-reference the user's [CensusCredentials] with the census data.
     * On success, the returned census token is stored in the cache.
     */
    suspend fun checkCensus(credentials: CensusCredentials) {
        // Missing name, company code or unique id is sent as an empty string rather than rejected
        // locally.
        val firstName = credentials.firstName ?: ""
        val lastName = credentials.lastName ?: ""
        val companyCode = credentials.companyCode ?: ""
        val uniqueId = credentials.uniqueId ?: ""
        // Date of birth is required. A null value throws before any request is made.
        val dateOfBirth = credentials.dateOfBirth?.let { DateUtils.formatDate(Date(it)) }!!
        val gender = when (credentials.gender) {
            Gender.FEMALE -> CheckCensusRequestDTO.Gender.FEMALE
            Gender.MALE -> CheckCensusRequestDTO.Gender.MALE
            Gender.NON_BINARY -> CheckCensusRequestDTO.Gender.NON_BINARY
            // Gender is required for the census check, so null fails early with an explicit
            // message.
            null -> throw IllegalStateException("CensusCredentials.asDTO() - gender is null")
        }
        // Sex is required; a null value throws before the request is built.
        val sex = when (credentials.sex!!) {
            Sex.F -> CheckCensusRequestDTO.Sex.F
            Sex.M -> CheckCensusRequestDTO.Sex.M
        }
        val dto = CheckCensusRequestDTO(companyCode, dateOfBirth, firstName, gender, lastName, sex, uniqueId)
        val response = authApi.checkCensus(dto)
        // The census token is cached only after the check returns, so a failed check leaves the
        // previous token in place.
        cache.setCensusToken(response.censusToken)
    }

    /**
     * Returns the flag stored by the latest company-code check, or by its SSO variant.
     */
    suspend fun readCached() = cache.isGenderHidden()

    /**
     * Complete the SSO registration flow by submitting the profile fields the user
     * has confirmed, then storing the resulting session tokens.
     */
    suspend fun melleTix(editable: UserDetailsEditable) : LoginDone {
        val body = authApi.registerSso(UserDtoMapper.toCreateUserRequest(user = editable))
        val tokenS = body.sessionToken
        val tokenR = body.refreshToken
        if (!tokenS.isNullOrBlank() && !tokenR.isNullOrBlank()) {
            cache.setSessionToken(tokenS)
            cache.setRefreshToken(tokenR)
            return LoginDone
        }
        throw IllegalStateException("Invalid SSO Register Response")
    }


    // ── SSO / OIDC ────────────────────────────────────────────────────────────

    /**
     * Obtain the Keycloak authorization URL for an identity-provider login
     * on the mobile platform.
     *
     * The authorization code obtained after the user completes the flow is passed
     * to [authCallback] to exchange it for a session token.
     */
    suspend fun authRedirect(provider: String): String {
        // The platform is fixed to "mobile", so the returned URL is always the mobile variant.
        val response = authApi.redirectToKeycloak(provider, "mobile")
        return response.authUrl
    }

    /**
     * Exchange an authorization code for a session token during OIDC login.
     *
     * - Session and refresh tokens present: stores them and returns [AuthCallbackDone].
     * - Otherwise: stores the census token and returns [RequiresRegistration].
     *
     * @param code  The authorization code from the callback.
     * @param state The state from the callback.
     */
    suspend fun authCallback(code: String, state: String): AuthCallbackResult {
        val body = authApi.oidcCallback(
            OidcCallbackRequestDTO(code = code, state = state)
        )
        val census = body.censusToken
        val censusData = body.censusData
        val session = body.sessionToken
        val refresh = body.refreshToken
        // A full session wins over census data, so an existing user is logged in even if census
        // fields are also present.
        if (!session.isNullOrBlank() && !refresh.isNullOrBlank()) {
            cache.setSessionToken(session)
            cache.setRefreshToken(refresh)
            return AuthCallbackDone
        }

        // Registration needs both the census token and its data; either one alone is treated as an
        // invalid response.
        if (!census.isNullOrEmpty() && censusData != null) {
            cache.setCensusToken(census)
            return RequiresRegistration(census, censusData.toCensusData())
        }
        throw IllegalStateException("Invalid SSO response")
    }

    // ── Account deletion ──────────────────────────────────────────────────────

    /**
     * Anonymise the authenticated user's account.
     */
    suspend fun deleteAccount(dob: String) {
        meApi.anonymizeUser(AnonymizeUserDataRequestDTO(dob = dob))
            .bodyOrThrow()
    }

}
