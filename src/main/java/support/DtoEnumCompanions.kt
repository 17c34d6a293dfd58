package support

// The companions that the DTO enums of com.hc360.openapi.data hold in their static Companion field.
// No caller uses a member of them.
class ActivityTypeCompanion
class DeliveryMethodCompanion
class DisplayTypeEnumCompanion
class EmailConfirmationStatusCompanion
class EnumChallengeTypeCompanion
class EventTypeCompanion
class GoalTypeCompanion
class TrackingTypeCompanion
