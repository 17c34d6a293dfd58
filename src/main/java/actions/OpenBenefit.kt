package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import benefitdetail.BenefitFragmentArgs
import com.hc360.entities.Benefit

/** Opens the benefit detail screen from the benefits list. */
data class OpenBenefit(val benefit: Benefit) : NavDirections {
    override val actionId: Int = R.id.action_benefitsFragment_to_benefitFragment

    override val arguments: Bundle
        get() = BenefitFragmentArgs(benefit).toBundle()
}
