package app.nicotine

import app.schedule.ChoiceOption
import com.hc360.myhealth.nicotine.ContactInfoFields
import com.hc360.myhealth.nicotine.NicotineFormScreen

/**
 * What the nicotine attestation screen sends to its view model.
 */
abstract class NicotineFormEvent {
    companion object {
        /** A contact field was edited: the form is revalidated with the new value. */
        @JvmStatic
        fun UpdateContactField(
            viewState: NicotineFormViewState,
            field: ContactInfoFields,
            value: String,
            screen: NicotineFormScreen,
        ): NicotineFormEvent = NicotineFormUpdate(
            screen,
            when (field) {
                ContactInfoFields.PHONE_NUMBER -> viewState.copy(phoneNumber = value)
                ContactInfoFields.EMAIL -> viewState.copy(email = value)
                ContactInfoFields.CHECKBOX_AUTHORIZATION -> viewState
            }
        )

        /** The authorization checkbox under the contact fields was ticked or cleared. */
        @JvmStatic
        fun UpdateEmailSubscription(
            viewState: NicotineFormViewState,
            checked: Boolean,
            screen: NicotineFormScreen,
        ): NicotineFormEvent = NicotineFormUpdate(screen, viewState.copy(consentGiven = checked))

        /** An answer of the attestation question was picked. */
        @JvmStatic
        fun SelectOption(option: ChoiceOption): NicotineFormEvent = ToggleQuestionEvent(option.id)
    }
}
