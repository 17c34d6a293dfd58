package com.hc360.myhealth.hra.submitted

import eldario.EldaRioAssessmentSubmittedFragmentArgs
import java.util.UUID

/** The id of the submitted assessment whose answers are shown. */
internal val EldaRioAssessmentSubmittedFragmentArgs.eldaRioAssessmentSurveyId: UUID get() = surveyId
