package survey

import com.hc360.myhealth.hra.initial.intro.EldaRioAssessmentIntroFragment

/**
 * What the fragment component does for the health-assessment intro screen when it is attached
 * (Hilt_EldaRioAssessmentIntroFragment casts the component to this).
 */
interface SurveyFragmentInjector {
    fun inject(fragment: EldaRioAssessmentIntroFragment)
}
