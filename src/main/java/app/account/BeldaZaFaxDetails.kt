/*
 * Holds one fax request for a screening result, with the requester's contact details and the
 * target physician, and derives one status from its flags. The status getter reads only the log id
 * and the completed, error and delivered flags, and a shared mock gives sample data.
 */
package app.account

import com.hc360.entities.`BeldaZaFaxDetails$FaxStatus` as FaxStatus
import java.util.Date

data class BeldaZaFaxDetails(
    val faxRequestLogId: Int?,
    val faxReportId: String,
    val faxSid: String,
    val faxStatus: String,
    val faxStatusDate: Date?,
    val requestDate: Date?,
    val isCompleted: Boolean,
    val isDelivered: Boolean,
    val isError: Boolean,
    val faxErrorMessage: String,
    val resultName: String,
    val screeningResultId: Int,
    val userEmail: String?,
    val userPhoneExtension: String?,
    val userPhoneNumber: String?,
    val includeEmail: Boolean,
    val isConsentGiven: Boolean,
    val userPhoneType: String,
    val physicianName: String?,
    val physicianClinic: String?,
    val physicianFax: String?,
    val physicianPhone: String?,
) {
    /**
     * The checks run in a fixed order, so the first match wins: a completed request with isError
     * and isDelivered both true reports ERROR, not DELIVERED.
     */
    val status: FaxStatus
        get() {
            // A null log id means no request was logged, whatever the flags say.
            return if (faxRequestLogId == null) {
                FaxStatus.NOT_SUBMITTED
            } else if (!isCompleted) {
                FaxStatus.PROCESSING
            } else if (isError) {
                FaxStatus.ERROR
            } else if (isDelivered) {
                FaxStatus.DELIVERED
            } else {
                // A completed request with neither an error nor a delivery falls back to
                // NOT_SUBMITTED.
                FaxStatus.NOT_SUBMITTED
            }
        }

    /**
     * The mock's log id is null, so its status is NOT_SUBMITTED even though isCompleted is false.
     */
    companion object {
        /** Mock fax screening details. */
        val mock: BeldaZaFaxDetails = BeldaZaFaxDetails(
                faxRequestLogId = null,
                faxReportId = "1234",
                faxSid = "5678",
                faxStatus = "Sending",
                faxStatusDate = Date(),
                requestDate = Date(),
                isCompleted = false,
                isDelivered = false,
                isError = false,
                faxErrorMessage = "",
                resultName = "result",
                screeningResultId = 0,
                userEmail = "user@email.com",
                userPhoneExtension = "123",
                userPhoneNumber = "623456789",
                includeEmail = true,
                isConsentGiven = true,
                userPhoneType = "home",
                physicianName = "physicianName",
                physicianClinic = "physicianClinic",
                physicianFax = "physicianFax",
                physicianPhone = "physicianPhone",
            )
    }
}
