/*
 * Holds a redemption address, possibly null, and a flag saying whether it is hard-coded.
 */
package app.account

data class RedeemIncentiveWeb (val url: String?, val isHardCoded: Boolean)
