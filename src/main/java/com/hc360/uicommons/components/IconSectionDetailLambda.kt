package com.hc360.uicommons.components

internal class IconSectionDetailLambda(
  private val title: String,
  private val subtitle: String,
  private val iconResId: Int,
  private val color: Long,
  private val `$changed`: Int,
  private val `$default`: Int
) : Function2<G.h, Int, Unit> {

  override fun invoke(composer: G.h, changed: Int) {
    // Replays the call with the captured arguments; setting bit 0 of the flags makes it rerun
    // instead of skipping.
    AppComponentsKt.IconSectionDetail(title, subtitle, iconResId, color, composer, G.f0_2.a(`$changed` or 1), `$default`)
  }

}
