package quiz

import com.hc360.myhealth.hra.initial.quiz.EldaRioAssessmentQuizFragment

/** The fragment component's injection of the assessment questionnaire fragment. */
interface HealthRiskAssessmentQuizFragment_GeneratedInjector {
    fun injectEldaRioAssessmentQuizFragment(fragment: EldaRioAssessmentQuizFragment)
}
