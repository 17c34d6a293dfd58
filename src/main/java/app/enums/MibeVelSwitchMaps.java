/*
 * Fills eight lookup tables once, when the class is first used. Each table is indexed by the
 * ordinal of one gender, user type, status or biometric type enum and holds a case number from 1
 * upward. Four tables cover the openapi DTO enums and four cover the entities enums, built one
 * after another in a single static block. Each is filled in a local array and stored in its field
 * only after all its slots are set. Every table is sized by its enum's values().length, so any
 * ordinal is within bounds, and a constant with no listed entry reads 0.
 */
package app.enums;

import com.hc360.entities.MibeVelBiometricType;
import com.hc360.entities.MibeVelGender;
import com.hc360.entities.MibeVelStatus;
import com.hc360.entities.MibeVelUserType;
import com.hc360.openapi.data.MibeVelBiometricTypeDTO;
import com.hc360.openapi.data.MibeVelGenderDTO;
import com.hc360.openapi.data.MibeVelStatusDTO;
import com.hc360.openapi.data.MibeVelUserTypeDTO;

/**
 * Helper class, mapping enum ordinals to case indices for use in switch statements
 */
public abstract class MibeVelSwitchMaps {
    /**
     * These tables come in pairs. Each DTO enum and its entities counterpart share numbers: for
     * example, MibeVelStatusOverdue and OVERDUE both map to 6. Reordering one listing
     * without the other breaks that match.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$MibeVelGenderDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$MibeVelUserTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$MibeVelStatusDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$MibeVelBiometricTypeDTO;
    /**
     * The entities tables use the constant names of the com.hc360.entities enums, which are
     * spelled differently from the DTO names (MALE against MibeVelGenderMale), so each pairing
     * holds only through the numbers written here, not through the names.
     */
    public static final int[] $SwitchMap$com$hc360$entities$MibeVelGender;
    public static final int[] $SwitchMap$com$hc360$entities$MibeVelUserType;
    public static final int[] $SwitchMap$com$hc360$entities$MibeVelStatus;
    public static final int[] $SwitchMap$com$hc360$entities$MibeVelBiometricType;

    static {
        // Worked case: if MibeVelGenderFemale is declared second, its ordinal is 1, so
        // genderDtos[1] becomes 2 and a lookup with that constant yields case 2.
        int[] genderDtos = new int[MibeVelGenderDTO.values().length];
        try {
            // If a constant is missing from the enum at run time, the field reference throws
            // NoSuchFieldError. The empty catch leaves that slot at 0 and lets the remaining
            // entries and tables still be filled, so class loading does not fail.
            genderDtos[MibeVelGenderDTO.MibeVelGenderMale.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderDtos[MibeVelGenderDTO.MibeVelGenderFemale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genderDtos[MibeVelGenderDTO.MibeVelGenderUnknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$MibeVelGenderDTO = genderDtos;
        // Only two user types are listed, so this table uses just 1 and 2; any further
        // MibeVelUserTypeDTO constant reads 0.
        int[] userTypeDtos = new int[MibeVelUserTypeDTO.values().length];
        try {
            userTypeDtos[MibeVelUserTypeDTO.MibeVelUserTypeParticipant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeDtos[MibeVelUserTypeDTO.MibeVelUserTypeDependent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$MibeVelUserTypeDTO = userTypeDtos;
        // The six statuses take 1 to 6 in listing order; numbering starts at 1 so that 0 stays
        // free to mark an unlisted constant.
        int[] statusDtos = new int[MibeVelStatusDTO.values().length];
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusApproved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusDenied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusDownloaded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusAvailable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusDtos[MibeVelStatusDTO.MibeVelStatusOverdue.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$MibeVelStatusDTO = statusDtos;
        // Unknown gets its own number, 5, instead of being left at 0, so it can be told apart from
        // a constant with no entry.
        int[] biometricTypeDtos = new int[MibeVelBiometricTypeDTO.values().length];
        try {
            biometricTypeDtos[MibeVelBiometricTypeDTO.MibeVelBiometricTypeNumber.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypeDtos[MibeVelBiometricTypeDTO.MibeVelBiometricTypeSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypeDtos[MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypeDtos[MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponentOptional.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypeDtos[MibeVelBiometricTypeDTO.MibeVelBiometricTypeUnknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$MibeVelBiometricTypeDTO = biometricTypeDtos;
        // The entities tables start here and follow the same enum order as the DTO block: gender,
        // user type, status, then biometric type.
        int[] genders = new int[MibeVelGender.values().length];
        try {
            genders[MibeVelGender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genders[MibeVelGender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genders[MibeVelGender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$MibeVelGender = genders;
        int[] userTypes = new int[MibeVelUserType.values().length];
        try {
            userTypes[MibeVelUserType.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypes[MibeVelUserType.DEPENDENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$MibeVelUserType = userTypes;
        // For example, if DENIED has ordinal 2, statuses[2] is 3, the same number
        // MibeVelStatusDenied gets in statusDtos whatever that constant's own ordinal is.
        int[] statuses = new int[MibeVelStatus.values().length];
        try {
            statuses[MibeVelStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MibeVelStatus.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MibeVelStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MibeVelStatus.DOWNLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MibeVelStatus.AVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MibeVelStatus.OVERDUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$MibeVelStatus = statuses;
        // Five biometric types, NUMBER through UNKNOWN, fill 1 to 5; a sixth constant added to the
        // entity enum would read 0 until a line for it is added here.
        int[] biometricTypes = new int[MibeVelBiometricType.values().length];
        try {
            biometricTypes[MibeVelBiometricType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypes[MibeVelBiometricType.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypes[MibeVelBiometricType.COMPONENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypes[MibeVelBiometricType.COMPONENT_OPTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            biometricTypes[MibeVelBiometricType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // This is the last table stored. The first read of any of the eight fields runs the whole
        // block, so all the tables become ready together.
        $SwitchMap$com$hc360$entities$MibeVelBiometricType = biometricTypes;
    }
}
