/*
 * Declares read-only content-category endpoints as a coroutine-style Retrofit interface. Every
 * call is a GET that answers a list, and the Boolean filters go into the query string.
 */
package app.api;

import com.hc360.openapi.data.ContentCategoryDTO;
import com.hc360.openapi.data.ContentCategoryWithCountsDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Content category API. */
public interface ContentCategoryApi {

    @GET("content-category")
    Object getContentCategories(@Query("languageAbbreviation") String languageAbbreviation,
                                @Query("onlyPrimary") Boolean onlyPrimary,
                                Continuation<? super List<ContentCategoryDTO>> cont);

    @GET("me/content-category")
    Object getMyContentCategories(Continuation<? super List<ContentCategoryDTO>> cont);

    /**
     * The pathway and activity calls take the same three filters and answer the same list type;
     * only the path differs. Passing null for a filter leaves it out of the URL rather than
     * sending false.
     */
    @GET("me/content-categories/pathway")
    Object getPathwayCategories(@Query("onlyActive") Boolean onlyActive,
                                @Query("onlyAvailable") Boolean onlyAvailable,
                                @Query("onlyCompleted") Boolean onlyCompleted,
                                Continuation<? super List<ContentCategoryWithCountsDTO>> cont);

    @GET("me/content-categories/activity")
    Object getActivityCategories(@Query("onlyActive") Boolean onlyActive,
                                 @Query("onlyAvailable") Boolean onlyAvailable,
                                 @Query("onlyCompleted") Boolean onlyCompleted,
                                 Continuation<? super List<ContentCategoryWithCountsDTO>> cont);

}
