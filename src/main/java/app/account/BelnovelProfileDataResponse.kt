/*
 * Groups a profile's identifiers, its nested marketplace, mobile and location records, its list of
 * sources, and creation and update timestamps kept as plain strings.
 */
package app.account

data class BelnovelProfileDataResponse(
    val id: String,
    val uid: String,
    val marketplace: BelnovelProfileMarketPlace,
    val mobile: BelnovelProfileMobile,
    val location: BelnovelProfileLocation,
    val sources: List<BelnovelProfileSource>,
    val createdAt: String,
    val updatedAt: String
)
