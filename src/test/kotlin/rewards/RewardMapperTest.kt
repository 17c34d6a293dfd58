/*
 * Parses reward JSON with a Moshi instance that adds the app's UUID and BigDecimal adapters, then
 * maps the DTO through RewardMapper.toReward. The tests pin the enum mapping, the defaults when
 * completionValidation is absent, and the rejection of bad input while parsing.
 */
package rewards

import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.CompletionValidationType
import com.hc360.entities.RewardType
import com.hc360.network.adapters.BigDecimalAdapter
import com.hc360.network.adapters.UUIDAdapter
import com.hc360.openapi.data.RewardDTO
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A server reward read by the app's Moshi set-up (its generated adapters and @Json names), then mapped to the entity. */
class RewardMapperTest {
    private val adapter = Moshi.Builder().add(UUIDAdapter).add(BigDecimalAdapter).build().adapter(RewardDTO::class.java)

    @Test
    fun validatedRewardKeepsItsValidation() {
        val reward = RewardMapper.toReward(adapter.fromJson(
            """{"amount":"12.5","type":"cash","completionValidation":{"status":"submitted","type":"admin_upload"}}""")!!)
        assertEquals(RewardType.CASH, reward.type)
        // The amount arrives as the string "12.5", goes through the BigDecimal adapter, and comes
        // out as 12.5f.
        assertEquals(12.5f, reward.amount)
        assertEquals(CompletionValidationType.ADMIN_UPLOAD, reward.validationType)
        assertEquals(CompletionValidationStatus.SUBMITTED, reward.validationStatus)
    }

    @Test
    fun rewardWithoutValidationIsOnTheHonorSystem() {
        // Here the amount is a bare number, so both the string and the number form parse.
        val reward = RewardMapper.toReward(adapter.fromJson("""{"amount":50,"type":"point"}""")!!)
        assertEquals(RewardType.POINT, reward.type)
        // With no completionValidation in the JSON, the mapper falls back to HONOR_SYSTEM and
        // NOT_SUBMITTED.
        assertEquals(CompletionValidationType.HONOR_SYSTEM, reward.validationType)
        assertEquals(CompletionValidationStatus.NOT_SUBMITTED, reward.validationStatus)
    }

    @Test
    fun unknownTypeOrMissingAmountIsRefused() {
        // The unknown type "voucher" and, below, the missing amount both throw inside fromJson, so
        // RewardMapper never receives them.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"amount":1,"type":"voucher"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"type":"point"}""") }
    }
}
