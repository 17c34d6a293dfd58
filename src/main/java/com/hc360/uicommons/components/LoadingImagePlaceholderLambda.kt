package com.hc360.uicommons.components

internal class LoadingImagePlaceholderLambda(
  modifier: Q.l_2,
  `$changed`: Int
) : Function2<G.h, Int, Unit> {
  private val changedFlags: Int
  private val modifier: Q.l_2

  init {
    this.modifier = modifier
    this.changedFlags = `$changed`
  }

  override fun invoke(composer: G.h, changed: Int) {
    // Replays the placeholder with the stored modifier; bit 0 set forces a rerun instead of a
    // skip.
    AppComponentsKt.LoadingImagePlaceholder(modifier, composer, G.f0_2.a(changedFlags or 1))
  }

}
