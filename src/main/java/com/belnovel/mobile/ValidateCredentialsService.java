package com.belnovel.mobile;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * An interface to define the communication patterns for communicating with the Belnovel platform for single calls of
 * specific data.
 */
public interface ValidateCredentialsService {

    /**
     * The version literal must change together with V1ApiService.HEADER_VERSION_VALUE.
     */
    @Headers("Belnovel-Version:2015-10-01")
    @POST("organizations/{org_id}/users/{user_id}/validate")
    Call<ResponseBody> validate(@Path("org_id") String orgId, @Path("user_id") String userId, @Header("X-Belnovel-Mobile-Token") String token, @Body AuthorizedRequest authorizedRequest);

}
