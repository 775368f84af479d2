/*
 * Describes the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates an
 * implementation in which every method turns its arguments into one request and returns an RxJava
 * 2 Observable, which sends that request when it is subscribed. The first group of methods takes
 * the URL at call time and returns either the raw response or an ApiResponse. The others fix a
 * path relative to the base URL and fill its placeholders from arguments. Arguments reach the
 * request as path segments, query parameters, form fields, or a body or multipart part, and each
 * declared return type needs a matching converter on the Retrofit instance.
 */
package com.ralvalor.esports.net;

import com.teltaria.framework.net.ApiResponse;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.ddc.entity.DdcResultInfo;
import com.ralvalor.esports.ddc.entity.DdcRoomInfo;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiRoomInfo;
import com.ralvalor.esports.duoduochess.entity.DuoduoMatchInfo;
import com.ralvalor.esports.guess.entity.ESportGuessRecordDetail;
import com.ralvalor.esports.guess.entity.EsportGuessData;
import com.ralvalor.esports.guess.entity.EsportGuessMatchGuessData;
import com.ralvalor.esports.income.entity.Balance;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.main.entity.IntelligenceAuthorInfo;
import com.ralvalor.esports.mine.entity.DailySignRecord;
import com.ralvalor.esports.mine.entity.MyGame;
import com.ralvalor.esports.mine.entity.MyTask;
import com.ralvalor.esports.mine.entity.UserInfo;
import com.ralvalor.esports.task.TaskInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create implements this interface at runtime and reads a method's annotations when it
 * builds that method's request, by default on the method's first call. A malformed annotation
 * therefore fails at that point, not at compile time.
 */
public interface ClientApi {

    /**
     * Concatenated in front of a session value, this gives "?sid=value", which opens a query
     * string. It only reads as a parameter on a URL that has no query yet.
     */
    String TOKEN = "?sid=";

    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    /**
     * Each map entry becomes a query parameter built from the value's toString. A null key or null
     * value makes Retrofit throw IllegalArgumentException while it builds the request.
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The entries are sent as an application/x-www-form-urlencoded body, and as with the query
     * map, a null key or value fails the call.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * No form or body parameter is declared, so Retrofit sends the POST with an empty body.
     */
    @POST
    Observable<Response<ResponseBody>> post(@Url String url);

    /**
     * The caller builds the RequestBody, so its media type and bytes go out unchanged.
     */
    @POST
    Observable<Response<ResponseBody>> jsonPost(@Url String url, @Body RequestBody body);

    /**
     * Unlike get, the body goes through the converter that produces ApiResponse. A non-2xx status
     * therefore ends the Observable with an error instead of emitting a value.
     */
    @GET
    Observable<ApiResponse> apiGet(@Url String url);

    @GET
    Observable<ApiResponse> apiGet(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse> apiPost(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<ApiResponse> apiPost(@Url String url);

    /**
     * The map becomes the request body through whichever converter accepts a Map, unlike apiPost,
     * where the entries travel as form fields.
     */
    @POST
    Observable<ApiResponse> apiJSONPost(@Url String url, @Body Map<String, Object> params);


    /**
     * Fixed paths have no leading slash, so they resolve beneath the base URL's path instead of
     * replacing it.
     */
    @GET("static/v2.1/aks/2.json")
    Observable<JSONObject> getAk2();

    @GET("static/v2.2/line/1.json")
    Observable<JSONObject> getCdnLines();

    /**
     * Typed as ApiResponse rather than JSONObject, so this file is parsed by the same converter as
     * the apiGet calls.
     */
    @GET("static/v2.2/room/{roomId}.json")
    Observable<ApiResponse> loadRoomDate(@Path("roomId") int roomId);

    @GET("esports/v1/recommend/4/collection/{key}")
    Observable<JSONObject> getBannerList(@Path("key") String key);

    @GET("esports/v1/esp24h/{offset}/{days}.json")
    Observable<JSONObject> getInfo24List(@Path("offset") int offset, @Path("days") int days);

    /**
     * The Java parameter named offset fills {page}, because the annotation name and not the
     * variable name picks the placeholder.
     */
    @GET("esports/v1/match/list/{gameId}/4/{page}/{num}.json")
    Observable<JSONObject> getESportList(@Path("gameId") int gameId, @Path("page") int offset, @Path("num") int num);

    @FormUrlEncoded
    @POST("esports/v1/account/login")
    Observable<JSONObject> getLoginUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/account/third/login")
    Observable<JSONObject> getThirdLoginUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/user//bind/third/identity")
    Observable<JSONObject> getThirdBindMobileUrl(@FieldMap Map<String, Object> params);

    @GET("esports/v1/user/info")
    Observable<UserInfo> getUserInfo();

    @GET("static/v2.2/video/{videoId}.json")
    Observable<JSONObject> getVideoInfo(@Path("videoId") int videoId);

    @GET("static/v2.2/video/list/{id}/random/{page}/{nums}/4.json")
    Observable<JSONObject> getVideoList(@Path("id") int hotId,@Path("page") int page,@Path("nums") int nums);

    @POST("esports/v1/account/logout")
    Observable<JSONObject> logout();

    @GET("esports/configure/global")
    Observable<Global> getGlobalConfig();

    /**
     * A List return type means the converter has to read a JSON array here. The String key is
     * percent-encoded as a single path segment.
     */
    @GET("esports/v1/ads/list/{key}/4.json")
    Observable<List<AdInfo>> getAdList(@Path("key") String key);

    @FormUrlEncoded
    @POST("esports/v1/user/set/password")
    Observable<JSONObject> modifyPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/open/send/sms")
    Observable<JSONObject> getSendSmsForMobileUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/user/change/bind/mobile")
    Observable<JSONObject> getBindMobileUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/feedback/4/report")
    Observable<JSONObject> getFeedbackUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/user/edit")
    Observable<JSONObject> getUserEditUrl(@FieldMap Map<String, Object> params);

    /**
     * Same path and form encoding as getUserEditUrl, so for an equal map the two methods send
     * identical requests.
     */
    @FormUrlEncoded
    @POST("esports/v1/user/edit")
    Observable<JSONObject> editUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Count is an int, so the field is always sent, including zero or negative values. Nothing
     * here checks its range.
     */
    @FormUrlEncoded
    @POST("esports/v1/currency/pearl/to/shell")
    Observable<JSONObject> getChangePearlUrl(@Field("count") int count);


    @GET("esports/v1/wallet/bills")
    Observable<JSONObject> getIncomList();

    @GET("esports/v1/currency/shell/log/{page}/{size}/list.json")
    Observable<JSONObject> getQipiaoRecords(@Path("page") int page, @Path("size") int size);

    /**
     * The currency selector is part of the fixed URL, so this method and the next two call one
     * endpoint and differ only in that query value.
     */
    @GET("esports/v1/currency/info?currency=shell")
    Observable<JSONObject> getQipiaoInfo();

    @GET("esports/v1/currency/info?currency=pearl_integral")
    Observable<JSONObject> getGuessPearlInfo();

    @GET("esports/v1/currency/info?currency=guess_bean")
    Observable<JSONObject> getGuessBeanInfo();

    @GET("esports/v1/currency/guess_bean/log/{page}/{size}/list.json")
    Observable<JSONObject> getESportBeanRecord(@Path("page") int page, @Path("size") int size);

    /**
     * Builds the same request as getQipiaoRecords for equal page and size.
     */
    @GET("esports/v1/currency/shell/log/{page}/{size}/list.json")
    Observable<JSONObject> getShellRecord(@Path("page") int page, @Path("size") int size);


    @GET("esports/v1/currency/pearl_integral/log/{page}/{size}/list.json")
    Observable<JSONObject> getPearlRecord(@Path("page") int page, @Path("size") int size);


    /**
     * Builds the same request as getPearlRecord for equal arguments.
     */
    @GET("esports/v1/currency/pearl_integral/log/{page}/{size}/list.json")
    Observable<JSONObject> getPearlRecords(@Path("page") int page, @Path("size") int size);

    /**
     * Here page and size go into the query string, unlike the list.json endpoints, which take them
     * as path segments.
     */
    @GET("esports/v1/recommend/4/collection/community")
    Observable<JSONObject> getCommunityRecommends(@Query("page") int page, @Query("size") int size);

    @GET("esports/v1/recommend/4/collection/mixture")
    Observable<JSONObject> getWatchRecommends(@Query("page") int page, @Query("size") int size);

    @GET("esports/v1/rooms/hot/change")
    Observable<JSONArray> changeWatchLiveRecommend(@Query("roomIds") String ids);

    @GET("esports/v1/recommend/video/bookmark")
    Observable<JSONArray> getVideoPage();

    @GET("esports/v1/wallet/balance")
    Observable<Balance> getUserBalance();

    @GET("esports/v1/leagues/index.json")
    Observable<JSONObject> getHomeMatchData();

    @GET("esports/v1/leagues/games.json")
    Observable<JSONObject> getMatchGameList();

    /**
     * As in getESportList, the variable offset fills the {page} segment.
     */
    @GET("esports/v1/leagues/{gameId}/{page}/{size}/list.json")
    Observable<JSONObject> getMatchScheduleList(@Path("gameId") int gameId, @Path("page") int offset, @Path("size") int size);

    /**
     * The argument named matchId fills the {leagueId} placeholder. The next method does the same
     * and adds an offset segment.
     */
    @GET("esports/v1/leagues/{leagueId}/matches.json")
    Observable<JSONObject> getMatchDetail(@Path("leagueId") int matchId);

    @GET("esports/v1/leagues/{leagueId}/matches/{offset}/list.json")
    Observable<JSONObject> getMatchDetailMatchList(@Path("leagueId") int matchId, @Path("offset") int offset);


    /**
     * Page 1 and size 100 are fixed in the path, so this method has no paging arguments.
     */
    @GET("esports/v1/information/game/list/1/100.json")
    Observable<JSONObject> getCommunityTabs();

    @GET("esports/v1/information/guide/4/{gameId}/{page}/{pageSize}.json")
    Observable<JSONObject> getCommunityPosts(@Path("gameId") int gameId, @Path("page") int page, @Path("pageSize") int pageSize);

    /**
     * The sort string becomes a percent-encoded segment placed before the fixed 4/0 segments.
     */
    @GET("esports/v1/information/{sort}/4/0/{page}/{pageSize}.json")
    Observable<JSONObject> getInformationList(@Path("sort") String sort, @Path("page") int page, @Path("pageSize") int pageSize);

    @GET("esports/v1/information/{informationId}/comment/{page}/{pageSize}.json")
    Observable<JSONObject> getInformationCommentList(@Path("informationId") int informationId, @Path("page") int page, @Path("pageSize") int pageSize);

    @GET("esports/v1/information/{informationId}/detail.json")
    Observable<JSONObject> getInformationDetail(@Path("informationId") int informationId);

    @FormUrlEncoded
    @POST("esports/v1/information/comment")
    Observable<JSONObject> newInformationComment(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("esports/v1/information/awesome")
    Observable<JSONObject> zanInformationComment(@FieldMap Map<String, Object> params);

    @GET("esports/v1/website/notice/4/{page}/{size}/list.json")
    Observable<JSONObject> getQiniangMessages(@Path("page") int page, @Path("size") int size);

    @GET("esports/v1/website/notice/4/unread")
    Observable<JSONObject> getRalvalorIMUnread();

    @GET("esports/v1/task/4/list")
    Observable<JSONObject> getHomeTaskList();

    @GET("esports/v1/wallet/trans")
    Observable<JSONObject> getWithdrawalRecordList();

    @FormUrlEncoded
    @POST("esports/v1/wallet/transaction")
    Observable<JSONObject> getWithdrawalUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("esports/v1/user/cert")
    Observable<JSONObject> cert(@Field("name") String name,@Field("idcard") String idcard);

    @POST("esports/v1/upload/avatar")
    @Multipart
    Observable<JSONObject> uploadAvatar(@Part MultipartBody.Part file);

    @GET("esports/v1/dotacsgo/banner/{gameId}/{matchId}.json")
    Observable<JSONObject> getMatchDataRoomData(@Path("gameId") int gameId, @Path("matchId") String matchId);

    /**
     * Mixes four path segments with a datetime query value. Datetime is a long, so it is always
     * appended.
     */
    @GET("esports/v1/dotacsgo/list/{type}/{gameId}/{page}/{size}.json")
    Observable<JSONObject> getMatchDataList(@Path("type") String type,@Path("gameId") int gameId, @Path("page") int page, @Path("size")int size, @Query("datetime") long datetime);


    @FormUrlEncoded
    @POST("esports/open/self/sendSms")
    Observable<JSONObject> getSendSmsForUserUrl(@FieldMap Map<String, Object> params);

    /**
     * The three bind_info[...] names are percent-encoded with their brackets in the form body. A
     * null account, nickname or zone leaves that field out, while game_id and force are ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("esports/v1/game/account/bind")
    Observable<JSONObject> bindGame(@Field("game_id") int game_id, @Field("bind_info[account]") String account,
            @Field("bind_info[nickname]") String nickname, @Field("bind_info[zone]") String zone, @Field("force") int force);

    @GET("esports/v1/task/game/list")
    Observable<List<MyGame.GameInfo>> getGameList();

    @GET("esports/v1/game/account/list")
    Observable<List<MyGame>> getUserGameList();

    /**
     * The reply is converted into the nested type MyTask.MyTaskInfo, not into MyTask itself.
     */
    @GET("esports/v1/user/task/{page}/{size}/list.json")
    Observable<MyTask.MyTaskInfo> getUserTaskList(@Path("page") int page, @Path("size") int size);

    @POST("esports/v1/dragonest/exit/{id}/room")
    Observable<JSONObject> exitFushiRoomUrl(@Path("id") int id);

    /**
     * The id fills the path and the map supplies the form fields. A null key or value in the map
     * throws before anything is sent.
     */
    @FormUrlEncoded
    @POST("esports/v1/dragonest/room/{id}/password_verify")
    Observable<JSONObject> entryFushiRoomUrl(@Path("id") int id, @FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("esports/v1/dragonest/join/{id}/room")
    Observable<JSONObject> joinFushiRoomUrl(@Path("id") int id, @FieldMap Map<String, Object> params);

    @GET("esports/v1/dragonest/final/ranked/{matchId}")
    Observable<JSONArray> getRanks(@Path("matchId") int matchId);

    @POST("esports/v1/dragonest/battle/{uniqueId}")
    Observable<JSONArray> getDuoDuoMatchInfo(@Path("uniqueId") String uniqueId);

    @GET("esports/v1/dragonest/match/battle/{battleId}")
    Observable<JSONObject> getDuoDuoMatchResult(@Path("battleId") int battleId);

    @GET("esports/v2/bianfeng/room/{id}")
    Observable<DdcRoomInfo> getDdcRoomInfo(@Path("id") int id);

    @GET("esports/v2/bianfeng/result/{id}")
    Observable<DdcResultInfo> getDdcResultUrl(@Path("id") int id);

    @POST("esports/v2/bianfeng/join/{id}")
    Observable<JSONObject> getJoinRoomUrl(@Path("id") int id);

    @GET("esports/v1/dragonest/user/info")
    Observable<JSONObject> getDuoduoProfile();
    /**
     * Same path as getDuoduoProfile with a uid query added. A null uid is dropped, which gives
     * exactly the request of the no-argument form.
     */
    @GET("esports/v1/dragonest/user/info")
    Observable<JSONObject> getHomeDuoduoProfile(@Query("uid") String uid);
    @GET("esports/v1/dragonest/match/stage/{matchId}")
    Observable<JSONArray> getDuoduoMatchStageList(@Path("matchId") int matchId);
    @GET("esports/v1/dragonest/match/{matchId}/signInfo")
    Observable<JSONObject> getDuoduoMatchDetail(@Path("matchId") int matchId);
    @GET("esports/v1/dragonest/battle/schedule/{stageId}")
    Observable<JSONObject> getDuoduoStageMatchList(@Path("stageId") int stageId);

    @GET("esports/v2/bianfeng/record/{page}/{size}")
    Observable<JSONObject> getDdcGameRecords(@Path("page") int page, @Path("size") int size);

    @GET("esports/v1/dragonest/battle/{page}/{size}.json")
    Observable<JSONObject> getGameRecords( @Path("page") int page,  @Path("size") int size);

    /**
     * Inserts a String uid segment before page and size. Unlike a query value, a null uid here
     * throws instead of being skipped.
     */
    @GET("esports/v1/dragonest/battle/{uid}/{page}/{size}.json")
    Observable<JSONObject> getGameRecordsFromHome(@Path("uid") String uid, @Path("page") int page,  @Path("size") int size);
    @GET("esports/v1/dragonest/room/battle/{page}/{size}.json")
    Observable<JSONObject> getFushiRecords( @Path("page") int page,  @Path("size") int size);

    /**
     * Mirrors getFushiRecords with the extra uid segment, which must be non-null.
     */
    @GET("esports/v1/dragonest/room/battle/{uid}/{page}/{size}.json")
    Observable<JSONObject> getFushiRecordsFromHome(@Path("uid") String uid, @Path("page") int page,  @Path("size") int size);


    @GET("esports/v1/prediction/{matchId}.json")
    Observable<EsportGuessData> getESportGuessDetail(@Path("matchId") int matchId);

    @GET("esports/v2/prediction/games")
    Observable<JSONObject> getESportGuessGameList();

    /**
     * Of these five query parameters only date can be absent, since a null String is skipped and
     * the ints are always sent, zero included.
     */
    @GET("esports/v2/prediction/matches")
    Observable<JSONObject> getESportGuessList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("date") String date,
            @Query("gameId") int gameId,
            @Query("type") int type);

    /**
     * Same path as getESportGuessGameList. A null origin makes the two requests identical.
     */
    @GET("esports/v2/prediction/games")
    Observable<JSONObject> getESportGuessResultGameList(@Query("origin") String origin);

    @GET("esports/v2/prediction/overs")
    Observable<JSONObject> getESportGuessResultList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("date") String date,
            @Query("gameId") int gameId);

    @GET("esports/v2/prediction/orders")
    Observable<JSONObject> getESportGuessRecordList(
            @Query("status") int status,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * The tradeNo string is percent-encoded, so characters such as '/' or '?' in it cannot split
     * the path.
     */
    @GET("esports/v2/prediction/order/{tradeNo}")
    Observable<ESportGuessRecordDetail> getGuessRecordDetail(@Path("tradeNo") String tradeNo);

    /**
     * The argument named matchId fills the {id} segment.
     */
    @GET("esports/v1/prediction/match/bet/{id}")
    Observable<List<EsportGuessMatchGuessData>> getESportGuessBetDetail(@Path("id") int matchId);


    /**
     * The event id goes in the path, and optionIndex and count go in the form body. Both ints are
     * always sent.
     */
    @FormUrlEncoded
    @POST("esports/v1/prediction/bet/{eventId}")
    Observable<JSONObject> getESportGuessBetUrl(@Path("eventId") int eventId, @Field("optionIndex") int optionIndex,@Field("count")int count);


    @GET("esports/v1/prediction/event/{id}")
    Observable<JSONObject> getESportGuessBetData(@Path("id") int eventId);

    @GET("esports/v2/prediction/{id}/match")
    Observable<JSONObject> getGuessDetail(@Path("id") int matchId);

    @FormUrlEncoded
    @POST("esports/v2/prediction/{id}/bet")
    Observable<JSONObject> guessBet(@Path("id") int matchId,@FieldMap Map<String, Object> params);

    /**
     * Follow and unfollow each post an empty body, differing only in the path verb.
     */
    @POST("esports/v1/intelligence/follow/{id}")
    Observable<JSONObject> followAuthor(@Path("id") int id);

    @POST("esports/v1/intelligence/unfollow/{id}")
    Observable<JSONObject> unfollowAuthor(@Path("id") int id);


    @GET("esports/v1/intelligence/games.json")
    Observable<JSONArray> getIntelligenceTabs();

    @GET("esports/v1/intelligence/{gameId}/{page}/{size}/collection.json")
    Observable<JSONObject> getIntelligenceList(@Path("gameId") int gameId, @Path("page") int page, @Path("size") int size);


    @GET("esports/v1/intelligence/{id}")
    Observable<JSONObject> getIntelligenceDetail(@Path("id") int id);


    @GET("esports/v1/intelligence/follow/{page}/{size}/collection.json")
    Observable<JSONObject> getIntelligenceFollow(@Path("page") int page, @Path("size") int size);

    /**
     * Annotation order does not matter to Retrofit. The reply goes through the ApiResponse
     * converter, as in the generic api methods.
     */
    @POST("esports/v1/charge/pay")
    @FormUrlEncoded
    Observable<ApiResponse> pay(@FieldMap Map<String, Object> params);

    @GET("esports/v1/intelligence/author/{id}")
    Observable<IntelligenceAuthorInfo> getIntelligenceAuthorInfo(@Path("id") int id);


    @GET("esports/v1/intelligence/author/{id}/{page}/{size}/collection.json")
    Observable<JSONObject> getAuchorIntelligenceList(@Path("id") int id, @Path("page") int page, @Path("size") int size);

    /**
     * The uid variant below adds a String segment before page and size, and that segment must be
     * non-null.
     */
    @GET("esports/v1/dragonest/match/battle/{page}/{size}.json")
    Observable<JSONObject> getMatchRecord(@Path("page") int page, @Path("size") int size);

    @GET("esports/v1/dragonest/match/battle/{uid}/{page}/{size}.json")
    Observable<JSONObject> getMatchRecordFromHome(@Path("uid") String uid, @Path("page") int page, @Path("size") int size);

    @GET("esports/v1/dragonest/match/{id}/allot")
    Observable<JSONObject> showRoomAllot(@Path("id") int matchId);

    @GET("esports/v1/prop/get/count/ticket/3")
    Observable<JSONObject> getDuoDuoKeyInfo();

    /**
     * All three getDuo...State methods call one path. This one adds type and a battleId taken from
     * the parameter named matchId, and battleId, being an int, is always sent.
     */
    @GET("esports/v1/dragonest/user/state")
    Observable<JSONObject> getDuoMatchUserState(@Query("type") String type, @Query("battleId") int matchId);

    /**
     * Only type is added. A null type sends the same request as getDuoUserState.
     */
    @GET("esports/v1/dragonest/user/state")
    Observable<JSONObject> getDuoMatchUserState(@Query("type") String type);

    @GET("esports/v1/dragonest/user/state")
    Observable<JSONObject> getDuoUserState();

    @GET("esports/v1/dragonest/match")
    Observable<DuoduoMatchInfo> getDuoMatchData();

    /**
     * The relative URL carries its own query, which Retrofit keeps. The variable named offset
     * fills {page} and num fills {num}.
     */
    @GET("esports/v1/rooms/game/{gameId}/{page}/{num}.json?_rand=")
    Observable<JSONObject> getCategoryGameList(@Path("gameId") int gameId, @Path("page") int offset, @Path("num") int num);

    //完成全部任务状态
    @GET("esports/v1/task/completed/list")
    Observable<List<JSONObject>> getCompletedNotifications();

    @GET("esports/v1/task/{id}/detail")
    Observable<TaskInfo> getTaskDetail(@Path("id") int id);

    /**
     * The id fills the path and the map becomes the form body, so null map entries fail the call.
     */
    @FormUrlEncoded
    @POST("esports/v1/user/task/{id}/accept")
    Observable<JSONObject> acceptTask(@Path("id") int id,@FieldMap Map<String, Object> params);

    /**
     * All images travel in one string field, and a null string omits submit_images entirely.
     */
    @FormUrlEncoded
    @POST("esports/v1/user/task/{id}/submit")
    Observable<JSONObject> submitTask(@Path("id") int id,@Field("submit_images") String images);

    @POST("esports/v1/user/task/{id}/discard")
    Observable<JSONObject>  giveUpTask(@Path("id") int id);

    @FormUrlEncoded
    @POST("esports/v1/user/task/submit/third")
    Observable<JSONObject> submitCocosGameTask(@FieldMap Map<String,Object> map);

    /**
     * A POST with an empty body whose reply is converted into a DailySignRecord, the same type
     * getDailySignRecord reads. The receive call below returns a plain JSONObject instead.
     */
    @POST("esports/v1/day/sign/act")
    Observable<DailySignRecord> dailySign();

    @POST("esports/v1/day/sign/receive")
    Observable<JSONObject> dailySignGet();
    @POST("esports/v1/day/sign/double")
    Observable<DailySignRecord> dailySignMultiple();

    @GET("esports/v1/day/sign/record")
    Observable<DailySignRecord> getDailySignRecord();

    /**
     * Reuses TaskInfo, the type getTaskDetail returns.
     */
    @GET("esports/v1/user/task/doing")
    Observable<TaskInfo> getHomeInProgressTask();

    @POST("esports/v1/dragonest/task/open")
    Observable<JSONObject> openDuoDuoGame();

    @GET("esports/v1/dragonest/battle/start/recently")
    Observable<JSONObject> getRecentStartMatch();

    /**
     * Three string form fields. Any null one is omitted instead of failing the call.
     */
    @FormUrlEncoded
    @POST("esports/v1/user/cert/wechat")
    Observable<JSONObject> bindWeChat(@Field("accessToken") String token,@Field("identity") String identity,@Field("merchant") String merchant);

    @FormUrlEncoded
    @POST("esports/v1/app/version")
    Observable<JSONObject> checkVersion(@FieldMap Map<String, Object> params);

    @GET("esports/open/room/viewer")
    Observable<JSONObject> getLiveUserInfo();



    /**
     * Each of the six filters is a primitive int, so every query parameter is sent on every call,
     * and this method cannot omit one.
     */
    @GET("esports/v1/dragonest/match/rooms")
    Observable<JSONObject> getFushiMatchList(@Query("allot")int allot,
                                             @Query("status")int status,
                                             @Query("pl_sort")int plSort,
                                             @Query("adm_sort")int admSort,
                                             @Query("page")int page,
                                             @Query("size")int size);

    @GET("esports/v1/ads/list/app.startup/4.json")
    Observable<JSONArray> getLaunchAd();


    /**
     * Both ids are ints filled into the path, roomId into {id} and toUid into {toUid}.
     */
    @POST("esports/v1/dragonest/room/{id}/kick/{toUid}")
    Observable<JSONObject> fushiGameKick(@Path("id") int roomId,@Path("toUid") int toUid);


    @POST("esports/v1/dragonest/match/{id}/start")
    Observable<JSONObject> startFushiGame(@Path("id") int matchId);


    /**
     * Without form encoding this overload posts an empty body. The overload below calls the same
     * path with a password field, and a null password omits that field but still sends a
     * form-encoded request.
     */
    @POST("esports/v1/dragonest/match/{id}/room")
    Observable<DuoduoFushiRoomInfo> openDuoduoFushiInfo(@Path("id") int matchId);
    @FormUrlEncoded
    @POST("esports/v1/dragonest/match/{id}/room")
    Observable<DuoduoFushiRoomInfo> openDuoduoFushiInfo(@Path("id") int matchId,@Field("password") String password);

    @POST("esports/v1/dragonest/match/{matchId}/sign")
    Observable<JSONObject> registerDuoduoMatch(@Path("matchId") int matchId);

    @GET("esports/v1/charge/ticket/cfglist")
    Observable<JSONObject> duoduoTicketRecharge();


    @GET("esports/v1/poster/1/10/list.json")
    Observable<JSONObject> getSharePosters();

    @POST("esports/v1/user/destroy")
    Observable<JSONObject> deleteAccount();

    /**
     * The act field comes from the parameter named type. A null inviteCode drops that field.
     */
    @FormUrlEncoded
    @POST("esports/v1/user/bind/inviter")
    Observable<JSONObject> bindInviter(@Field("act") int type,@Field("inviteCode") String inviteCode);

    /**
     * The code is percent-encoded as one segment, so a code containing '/' or '?' does not change
     * the path. acceptCoupon below encodes its code the same way.
     */
    @GET("esports/v1/qrcode/search/{code}")
    Observable<JSONObject> searchCoupon(@Path("code") String code);

    @GET("esports/v1/qrcode/receive/{code}")
    Observable<JSONObject> acceptCoupon(@Path("code") String code);


    @GET("esports/v1/coupon/list")
    Observable<JSONObject> getDoubleCardInfo();

    @FormUrlEncoded
    @POST("esports/v1/dragonest/bind/account")
    Observable<JSONObject> updateBindCode(@Field("code") String code);


    /**
     * Same endpoint as getSendSmsForUserUrl, here sending only the template field.
     */
    @FormUrlEncoded
    @POST("esports/open/self/sendSms")
    Observable<JSONObject> sendSms(@Field("template") String template);


    /**
     * A null code omits the field, so the request goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("esports/open/self/verify/sms")
    Observable<JSONObject> verifySms(@Field("code") String code);

    @FormUrlEncoded
    @POST("esports/v1/user/task/recvaward")
    Observable<JSONObject> acceptPlatformTaskAward(@FieldMap Map<String, Object> params);


    /**
     * A null token omits the only form field.
     */
    @FormUrlEncoded
    @POST("esports/v1/account/login/oneClick")
    Observable<JSONObject> loginOnClick(@Field("token") String token);

}
