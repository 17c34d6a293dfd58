/*
 * MFA action asking for a code to be sent via the chosen selection.
 */
package app.login

import com.hc360.entities.MFASelection

data class MFASend(val mfaSelection: MFASelection) : MfaAction()
