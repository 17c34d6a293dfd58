package com.hc360.openapi.data

import V9.r_2
import V9.w_2

/**
 * All three fields are required, and none has a default or accepts null.
 */
@w_2(generateAdapter = true)
public data class UserPointCapTotalDTO(
  @r_2(name = "pointCapRule")
  public val pointCapRule: PointCapRuleDTO,
  @r_2(name = "pointCapRuleId")
  public val pointCapRuleId: String,
  @r_2(name = "total")
  public val total: Int,
)
