package app.form

import app.nav.args.TestKitViewState

/**
 * Each section's view state is required even when its include flag is false; only error and
 * mibeVelViewState may be null.
 */
data class MyHealthCheckScoreViewState(
  val error: Throwable?,
  val isLoading: Boolean,
  val isLoadingCancelAppointment: Boolean,
  val includeHra: Boolean,
  val eldaRioAssessmentViewState: EldaRioAssessmentViewState,
  val includeBeldaZa: Boolean,
  val beldaZaViewState: BeldaZaViewState,
  val includeNicotineAttestation: Boolean,
  val nicotineAttestationTileViewState: NicotineAttestationTileViewState,
  val includeCoaching: Boolean,
  val mibeVelViewState: MibeVelState?,
  val testKitViewState: TestKitViewState,
  val isMyCareEnabled: Boolean,
  val biometricOutcomesViewState: BiometricOutcomesViewState,
  val pastBiometricOutcomesViewState: BiometricOutcomesViewState,
  /** The test kit button's request is running. */
  val isBusy: Boolean = false
)
