/*
 * Fills two ordinal-indexed tables while the class initializes, one for the API role type and one
 * for the stored role enum. Both give the three matching roles the same case numbers 1 to 3, so a
 * role reads the same number from either table.
 */
package app.enums;

import com.hc360.entities.UserRole;
import com.hc360.openapi.data.RoleDTO;

/**
 * Ordinal lookup tables used by switch statements over user roles.
 */
public abstract class RoleSwitchMap {
    /**
     * Indexed by RoleDTO ordinal: SuperAdmin 1, CompanyAdmin 2, User 3; any other constant reads
     * 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$RoleDTO;

    /**
     * Indexed by ordinal(): SUPER_ADMIN 1, COMPANY_ADMIN 2, USER 3; unlisted roles read 0.
     */
    public static final int[] $SwitchMap$com$hc360$entities$UserRole;

    static {
        // Sizing by values().length gives every ordinal a slot, so looking up an unlisted constant
        // reads 0 instead of going out of bounds.
        int[] roleDtoMap = new int[RoleDTO.values().length];
        try {
            roleDtoMap[RoleDTO.SuperAdmin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleDtoMap[RoleDTO.CompanyAdmin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleDtoMap[RoleDTO.User.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$RoleDTO = roleDtoMap;
        int[] userRoleMap = new int[UserRole.values().length];
        try {
            userRoleMap[UserRole.SUPER_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userRoleMap[UserRole.COMPANY_ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userRoleMap[UserRole.USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$UserRole = userRoleMap;
    }
}
