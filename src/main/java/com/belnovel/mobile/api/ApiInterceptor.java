/*
 * Forwards intercept to a static helper after casting the chain to g_2, which throws for other
 * chain types.
 */
package com.belnovel.mobile.api;

import net.jalvovia.A_2;
import net.jalvovia.B_2;
import net.jalvovia.Q_2;

import app.net.g_2;

public final class ApiInterceptor implements B_2 {
    @Override
	public final Q_2 intercept(A_2 chain){
        return ApiComponent$Default$httpClient$2.interceptChain((g_2) chain);
    }
}
