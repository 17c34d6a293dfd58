/*
 * Moves a user's editable profile and account fields across Android Parcels with a hand-written
 * Parcelable implementation. writeToParcel writes every field in a fixed order, and
 * EntityParcelCreator.createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both methods together. Nullable values that have no
 * null-aware Parcel writer get an int flag first, 0 for null and 1 for present. Enums travel as
 * their name strings, and CREATOR exposes the creator so instances can be rebuilt.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.UUID

/**
 * Only firstName and lastName are non-null, and the creator asserts that with !! when reading them
 * back, so a null there cannot round-trip.
 */
data class UserDetailsEditable(
    val username: String?,
    val password: String?,
    val passwordConfirmation: String?,
    val firstName: String,
    val lastName: String,
    val avatar: String?,
    val companyId: UUID?,
    val companyLocation: String? = null,
    val department: Department? = null,
    val email: String?,
    val emailConfirm: String? = null,
    val emailConfirmationStatus: EmailConfirmationStatus?,
    val gender: Gender?,
    val sex: Sex? = null,
    val phoneNumber: String?,
    val isPhoneNumberVerified: Boolean?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val postcode: String?,
    val motivation: String?,
    val feet: String?,
    val inches: String?,
    val weight: Int?,
    val policyAccepted: Boolean?,
    val textingAccepted: Boolean? = null,
    val interests: List<ContentCategory>?,

    val id: UUID?,
    val companyCode: String?,
    val uniqueId: String?,
    val location: Location?,
    val height: Int?,
    val birthday: Long?,
    val status: UserStatus?,
    val isEnabled: Boolean?,
    val role: UserRole?,
    val language: String? = null

) : Parcelable {
    /**
     * Returns no special content flags for this object.
     */
    override fun describeContents(): Int  = 0

    /**
     * Each write below must stay in step with the matching read in createFromParcel, because a
     * Parcel keeps no field names and is read purely by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(passwordConfirmation)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatar)
        // writeSerializable accepts a null UUID, so no flag is needed, and the reader casts the
        // result back with as UUID?.
        dest.writeSerializable(companyId)
        dest.writeString(companyLocation)

        // The flag pattern: a null department writes the single int 0, while a present one writes
        // 1 followed by whatever Department.writeToParcel appends, which Department.CREATOR reads
        // back.
        if (department == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            department.writeToParcel(dest, flags)
        }

        dest.writeString(email)
        dest.writeString(emailConfirm)

        if (emailConfirmationStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is sent by name, and the reader uses valueOf, which throws if the name is
            // not a constant of the receiving enum.
            dest.writeString(emailConfirmationStatus.name)
        }

        if (gender == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }

        if (sex == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(sex.name)
        }

        dest.writeString(phoneNumber)

        if (isPhoneNumberVerified == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A Boolean takes two ints when present: the flag 1, then 1 for true or 0 for false,
            // so false still differs from null.
            dest.writeInt(if (isPhoneNumberVerified) 1 else 0)
        }

        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postcode)
        dest.writeString(motivation)
        dest.writeString(feet)
        dest.writeString(inches)

        if (weight == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A weight of 70 writes 1 and then 70, and null writes only 0, so the reader takes the
            // second int only after seeing the flag 1.
            dest.writeInt(weight)
        }

        if (policyAccepted == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (policyAccepted) 1 else 0)
        }

        if (textingAccepted == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (textingAccepted) 1 else 0)
        }

        if (interests == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The count is written before the elements so the reader knows how many to read. For
            // two categories the stream holds 1, 2, then each category's own fields in list order.
            dest.writeInt(interests.size)

            interests.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // Like companyId, the UUID id relies on writeSerializable to carry null.
        dest.writeSerializable(id)
        dest.writeString(companyCode)
        dest.writeString(uniqueId)

        if (location == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }

        if (height == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(height)
        }

        if (birthday == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The flag is an int but the value is a long, and the reader must match with readInt
            // followed by readLong.
            dest.writeLong(birthday)
        }

        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }

        if (isEnabled == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
        if (role == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(role.name)
        }

        // language is last, and writeString carries null itself.
        dest.writeString(language)
    }

    companion object {
        /**
         * Builds instances from Parcels that writeToParcel produced, reading each value in the
         * order it was written.
         */
        internal class EntityParcelCreator : Parcelable.Creator<UserDetailsEditable> {
            /**
             * Gives the framework an empty typed array of the requested size.
             */
            override fun newArray(size: Int): Array<UserDetailsEditable?> {
                return arrayOfNulls(size)
            }

            /**
             * A misaligned read does not fail at its own field but shifts every later read, which
             * surfaces as wrong values or a failed valueOf or !! further on.
             */
            override fun createFromParcel(parcel: Parcel): UserDetailsEditable {

                // Nested objects are read back with their own creators, matching writeToParcel
                return UserDetailsEditable(
                    username = parcel.readString(),
                    password = parcel.readString(),
                    passwordConfirmation = parcel.readString(),
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    avatar = parcel.readString(),
                    companyId = parcel.readSerializable() as UUID?,
                    companyLocation = parcel.readString(),
                    department = if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel),
                    email = parcel.readString(),
                    emailConfirm = parcel.readString(),
                    emailConfirmationStatus = if (parcel.readInt() == 0) null else
                        EmailConfirmationStatus.valueOf(parcel.readString()!!),
                    gender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    sex = if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!),
                    phoneNumber = parcel.readString(),
                    isPhoneNumberVerified = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    address1 = parcel.readString(),
                    address2 = parcel.readString(),
                    city = parcel.readString(),
                    state = parcel.readString(),
                    postcode = parcel.readString(),
                    motivation = parcel.readString(),
                    feet = parcel.readString(),
                    inches = parcel.readString(),
                    weight = if (parcel.readInt() == 0) null else parcel.readInt(),
                    policyAccepted = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    textingAccepted = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    interests = if (parcel.readInt() == 0) null else mutableListOf<ContentCategory>().also { catList ->
                        repeat(parcel.readInt()) {
                            // Each element reads exactly the fields ContentCategory wrote, so the
                            // loop ends positioned at the id that follows the list.
                            catList.add(ContentCategory.CREATOR.createFromParcel(parcel))
                        }
                    },
                    id = parcel.readSerializable() as UUID?,
                    companyCode = parcel.readString(),
                    uniqueId = parcel.readString(),
                    location = if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    birthday = if (parcel.readInt() == 0) null else parcel.readLong(),
                    status = if (parcel.readInt() == 0) null else UserStatus.valueOf(parcel.readString()!!),
                    isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    role = if (parcel.readInt() == 0) null else UserRole.valueOf(parcel.readString()!!),
                    language = parcel.readString()
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailsEditable> =
            EntityParcelCreator()
    }

}
