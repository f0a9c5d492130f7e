/*
 * Declares the HTTP contract that Retrofit turns into network calls: each abstract method maps to
 * one endpoint path, and its annotations decide whether arguments travel as URL-encoded form
 * fields, query parameters, multipart parts or a path segment. Every method takes a nonce and a
 * timestamp alongside its own arguments. Every method returns an RxJava Observable of a
 * BaseResponse wrapping a typed payload. Retrofit only accepts this return type when an RxJava
 * call adapter is registered on the instance that creates the service, and the payload classes are
 * filled by whatever converter that instance uses. No state is shared between methods, and callers
 * choose the order of calls.
 */
package com.brisaria.live.network.interception;

import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.http.model.IMGiftList;
import com.cloud.im.http.model.IMLiveGiftList;
import com.cloud.im.model.notify.PayNotify;
import com.brisaria.live.api.model.AccountResponse;
import com.brisaria.live.api.model.AlbumImage;
import com.brisaria.live.api.model.AnchorTaskListResponse;
import com.brisaria.live.api.model.AudioFragmentList;
import com.brisaria.live.api.model.BannerItem;
import com.brisaria.live.api.model.InBuyResponse;
import com.brisaria.live.api.model.RoomInfoResponse;
import com.brisaria.live.api.model.LimitGemsResponse;
import com.brisaria.live.api.model.RoomTopicResponse;
import com.brisaria.live.api.model.CountryInfo;
import com.brisaria.live.api.model.ContributorRank;
import com.brisaria.live.api.model.InviteRecommend;
import com.brisaria.live.api.model.ChatPriceConfig;
import com.brisaria.live.api.model.SeatInfo;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.api.model.ChatMessage;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.api.model.MessageStatus;
import com.brisaria.live.api.model.SplashList;
import com.brisaria.live.api.model.LotteryInfo;
import com.brisaria.live.api.model.SquareItem;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.api.model.LotteryReward;
import com.brisaria.live.api.model.LiveStart;
import com.brisaria.live.api.model.CloseChatFriends;
import com.brisaria.live.api.model.AppSettings;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.brisaria.live.api.model.SubscriptionProduct;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.api.model.OpenAppConfig;
import com.brisaria.live.api.model.ResourceSync;
import com.brisaria.live.api.model.CreateRoomResult;
import com.brisaria.live.api.model.SeatOperationResult;
import com.brisaria.live.api.model.TranslationResult;
import com.brisaria.live.api.model.TaskClaimResult;
import com.brisaria.live.api.model.OrderItem;
import com.brisaria.live.api.model.UpgradeTaskInfo;
import com.brisaria.live.api.model.TaskList;
import com.brisaria.live.api.model.PayCreateOrderResult;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.api.model.PayConfigResponse;
import com.brisaria.live.api.model.VideoInfoResponse;
import com.brisaria.live.api.model.PrepareRoomResult;
import com.brisaria.live.api.model.VideoReward;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.api.model.PriceListResponse;
import com.brisaria.live.api.model.VideoRewardStatus;
import com.brisaria.live.api.model.FollowList;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.api.model.WalletCriteria;
import com.brisaria.live.api.model.GiftRankItem;
import com.brisaria.live.api.model.QuickMessageTab;
import com.brisaria.live.api.model.GiftTab;
import com.brisaria.live.api.model.RepayResult;
import com.brisaria.live.api.model.RedeemProduct;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.api.model.HotData;
import com.brisaria.live.api.model.RecordingState;
import com.brisaria.live.api.model.GiftRecordResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeatUserInfo;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.api.model.checkin.CheckInConfig;
import com.brisaria.live.api.model.checkin.CheckInFinish;
import com.brisaria.live.api.model.checkin.CheckInReward;
import com.brisaria.live.api.model.checkin.CheckInStatus;
import com.brisaria.live.net.bean.live.LiveFeedItem;
import com.brisaria.live.network.bean.remain.BonusTaskStatusResponse;
import com.brisaria.live.ui.adsgetcoin.bean.AccountBill;
import com.brisaria.live.ui.adsgetcoin.bean.AdReward;
import com.brisaria.live.ui.adsgetcoin.bean.AdStatus;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.ui.files.FileInfo;
import com.brisaria.live.ui.me.bean.FastMatchResult;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.me.bean.VersionInfo;
import com.brisaria.live.ui.me.bean.WalletBillItem;
import com.brisaria.live.ui.me.bean.WalletInfo;
import com.brisaria.live.ui.rank.bean.RankItem;
import com.brisaria.live.ui.register.bean.LoginResponseData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Has no fields, default methods or static helpers, so all behaviour comes from the proxy Retrofit
 * builds from these annotations. A new method needs an HTTP verb annotation, a binding annotation
 * on every parameter, and a return type the registered adapter and converter can handle, or
 * Retrofit rejects it when the method is parsed.
 */
public interface ServerService {
    /**
     * Form fields are written in parameter order, so requestLogin("abc", 1, "n", 123) sends
     * openId=abc&source=1&nonce=n&timestamp=123 as application/x-www-form-urlencoded. A null
     * openId or nonce is left out of the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/socialmedia/login")
    Observable<BaseResponse<LoginResponseData>> requestLogin(
            @Field("openId") String openId,
            @Field("source") int source,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns the same LoginResponseData type as requestLogin, so one handler can serve both.
     * Every profile value except source and timestamp is a String, and Retrofit skips null field
     * values, so any of email, imgList or the attribution fields may be absent from the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/socialmedia/new/register")
    Observable<BaseResponse<LoginResponseData>> requestRegister(
            @Field("openId") String openId,
            @Field("source") int source,
            @Field("email") String email,
            @Field("organic") String organic,
            @Field("media_source") String media_source,
            @Field("campaign") String campaign,
            @Field("userName") String userName,
            @Field("age") String age,
            @Field("sex") String sex,
            @Field("imgList") String imgList,
            @Field("channel") String channel,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Each push token is a separate field. Passing null for a token the device lacks drops that
     * key from the body entirely, while an empty string is still sent as the key with an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/bind/token")
    Observable<BaseResponse<String>> bindToken(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("fcmToken") String fcmToken,
            @Field("huaweiToken") String huaweiToken,
            @Field("xiaomiToken") String xiaomiToken,
            @Field("network") String network,
            @Field("model") String model,
            @Field("appVersion") String appVersion);

    /**
     * Sends only the nonce and timestamp. Compare userFastMatch, which posts to
     * /api/v1/users/fastmatch and returns UserInfo instead of FastMatchResult, so the two are not
     * interchangeable for callers.
     */
    @FormUrlEncoded
    @POST("/api/v1/feed/fastmatch")
    Observable<BaseResponse<FastMatchResult>> fastMatch(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Carries no file identifier, only the nonce and timestamp pair, and returns a single
     * FileInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/file/info")
    Observable<BaseResponse<FileInfo>> fileInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Multipart request: the named String parts become request bodies through whichever converter
     * the Retrofit instance registers, and the unnamed file part must carry its own name and
     * headers inside MultipartBody.Part, because Retrofit rejects a name on a part of that type.
     * Timestamp is a String here, unlike the long used by form methods, so callers convert it
     * first.
     */
    @Multipart
    @POST("/api/v1/file/uploadImg")
    Observable<BaseResponse<String>> uploadImg(
            @Part("timestamp") String timestamp,
            @Part("nonce") String nonce,
            @Part MultipartBody.Part file);

    /**
     * Same multipart layout as uploadImg plus a userId part. A long part needs a registered
     * converter that can turn a Long into a request body; without one Retrofit fails when it
     * parses this method.
     */
    @Multipart
    @POST("/api/v1/file/uploadLog")
    Observable<BaseResponse<String>> uploadLog(
            @Part("timestamp") String timestamp,
            @Part("nonce") String nonce,
            @Part("userId") long userId,
            @Part MultipartBody.Part file);

    /**
     * Identical signature to uploadImg, so only the path, /api/v1/file/image against
     * /api/v1/file/uploadImg, tells the two calls apart; the caller picks which one to use.
     */
    @Multipart
    @POST("/api/v1/file/image")
    Observable<BaseResponse<String>> uploadImage(
            @Part("timestamp") String timestamp,
            @Part("nonce") String nonce,
            @Part MultipartBody.Part file);

    /**
     * Video variant of the same multipart pattern; the response wraps a String payload, just as
     * the image and audio uploads do.
     */
    @Multipart
    @POST("/api/v1/file/uploadVideo")
    Observable<BaseResponse<String>> uploadVideo(
            @Part("timestamp") String timestamp,
            @Part("nonce") String nonce,
            @Part MultipartBody.Part file);

    /**
     * Audio variant; apart from the path it matches uploadImg and uploadVideo, so one helper can
     * build the timestamp, nonce and file parts and then choose among the three methods.
     */
    @Multipart
    @POST("/api/v1/file/uploadAudio")
    Observable<BaseResponse<String>> uploadAudio(
            @Part("timestamp") String timestamp,
            @Part("nonce") String nonce,
            @Part MultipartBody.Part file);

    /**
     * userId is written as a decimal long and reportType as an int, so addReport(42, "x", 3, "n",
     * 7) sends userId=42&description=x&reportType=3&nonce=n&timestamp=7; a null description is
     * omitted.
     */
    @FormUrlEncoded
    @POST("/api/v1/report/add")
    Observable<BaseResponse<String>> addReport(
            @Field("userId") long userId,
            @Field("description") String description,
            @Field("reportType") int reportType,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);


    /**
     * Sends no user id, only nonce and timestamp. Compare getDetails, which posts a userId to
     * /api/v1/users/userInfo and returns DetailsData rather than UserInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/me/userInfo")
    Observable<BaseResponse<UserInfo>> userInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 拿取启动页配置
     */
    @FormUrlEncoded
    @POST("/api/v1/splash/list")
    Observable<BaseResponse<SplashList>> requestSplash(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 获取支付配置信息
     */
    @GET("/api/v1/payment/config")
    Observable<BaseResponse<PayConfigResponse>> paymentConfig(
            @Query("nonce") String nonce,
            @Query("timestamp") long timestamp,
            @Query("payType") int payType,
            @Query("upi") String upi);

    /**
     * The keys keep the exact spellings signtureData and signture, since the wire name comes from
     * the annotation string, so changing those strings changes what is sent. The payload type is
     * Object, so the response data arrives untyped and callers must inspect it themselves. source
     * is a String while subSource is an int.
     */
    @FormUrlEncoded
    @POST("/api/v1/payment/android/createOrder")
    Observable<BaseResponse<Object>> createOrder(
            @Field("signtureData") String signtureData,
            @Field("signture") String signture,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("source") String source,
            @Field("subSource") int subSource);

    /**
     * 获取内购商品列表
     */
    @FormUrlEncoded
    @POST("/api/v1/product/inBuy/list")
    Observable<BaseResponse<ArrayList<InBuyResponse>>> getInBuyProduct(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("type") int type);

    /**
     * productId is an int field, so product ids outside int range cannot be sent through this
     * call; the response wraps a String.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/exchange/vip")
    Observable<BaseResponse<String>> exchangeVIP(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("productId") int productId);

    /**
     * Returns AccountResponse, the same type streamPrepare returns, so both results can be handled
     * by shared code. mediaType is an int and source a String that is skipped when null.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/account/info")
    Observable<BaseResponse<AccountResponse>> getAccount(
            @Field("userId") long userId,
            @Field("mediaType") int mediaType,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("source") String source);

    /**
     * Neither paging value has a default, so callers must pass both; getOrder(…, 2, 20) sends
     * pageIndex=2&pageSize=20 and the page numbering convention rests on the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/order/list")
    Observable<BaseResponse<ArrayList<OrderItem>>> getOrder(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    //匹配页面item
    @FormUrlEncoded
    @POST("/api/v1/users/fastmatch")
    Observable<BaseResponse<UserInfo>> userFastMatch(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //点击喜欢
    @FormUrlEncoded
    @POST("/api/v1/concern/createConcerns")
    Observable<BaseResponse<String>> createConcerns(
            @Field("concernUserId") long concernUserId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("position") int position);

    //喜欢列表
    @FormUrlEncoded
    @POST("api/v1/concern/likedList")
    Observable<BaseResponse<ArrayList<FollowList>>> getFollow(
            @Field("pageIndex") int page,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //喜欢我的列表
    @FormUrlEncoded
    @POST("api/v1/concern/likedMeList")
    Observable<BaseResponse<FollowMeList>> getFollowMe(
            @Field("pageIndex") int page,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //取消喜欢
    @FormUrlEncoded
    @POST("/api/v1/concern/removeConcerns")
    Observable<BaseResponse<String>> removeConcerns(
            @Field("concernUserId") long concernUserId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //获取价格列表接口
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/price")
    Observable<BaseResponse<PriceListResponse>> getPrice(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //创建房间
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/create")
    Observable<BaseResponse<CreateRoomResult>> createRoom(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("priceId") int priceId,
            @Field("topicType") int topicType,
            @Field("gameType") int gameType,
            @Field("name") String name,
            @Field("roomType") int roomType);

    //更新房间
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/room/update")
    Observable<BaseResponse<Long>> updateRoom(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("priceId") int priceId,
            @Field("topicType") int topicType,
            @Field("gameType") int gameType,
            @Field("name") String name,
            @Field("roomId") long roomId);

    //主题列表
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/topic/list")
    Observable<BaseResponse<ArrayList<RoomTopicResponse>>> getTopics(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("type") int type);

    /**
     * Takes only nonce and timestamp, so two calls differ on the wire only in those values; the
     * result is deserialized into AppSettings.
     */
    @FormUrlEncoded
    @POST("/api/v1/config/info")
    Observable<BaseResponse<AppSettings>> configInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns ResourceSync. A separate GET, syncResDynamic, reads IMGiftBean data through the
     * query string rather than a form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/config/resource/sync")
    Observable<BaseResponse<ResourceSync>> syncRes(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST("/api/v1/users/me/bindEmail")
    Observable<BaseResponse<String>> addEmail(
            @Field("email") String email,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * supportBoost travels as a plain int field, for example 1 becomes supportBoost=1; nothing in
     * this signature restricts the value to a fixed set.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/me/updateBoost")
    Observable<BaseResponse<String>> supportBoost(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("supportBoost") int supportBoost);

    /**
     * 请求国家列表
     */
    @FormUrlEncoded
    @POST("/api/v1/country/list")
    Observable<BaseResponse<ArrayList<CountryInfo2>>> getCountryList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 请求热门接口
     */
    @FormUrlEncoded
    @POST("/api/v1/feed/hotList")
    Observable<BaseResponse<HotData>> getHotList(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("countryId") int countryId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 获取 banner 图接口
     */
    @FormUrlEncoded
    @POST("/api/v1/banner/list")
    Observable<BaseResponse<List<BannerItem>>> bannerList(
            @Field("position") int position,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * The boolean is written through its string form, so the body carries click=true or
     * click=false; id is a String and is left out when null.
     */
    @FormUrlEncoded
    @POST("/api/v1/push/report")
    Observable<BaseResponse<String>> pushReport(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("id") String id,
            @Field("click") boolean click);

    @GET("/api/v1/log/pay_notify")
    Observable<BaseResponse<ArrayList<PayNotify>>> getPayNotify(
            @Query("nonce") String nonce,
            @Query("timestamp") long timestamp);

    /**
     * The order id fills the {order_id} segment after URL-encoding, so "A 1" becomes
     * …/order_id/A%201. A null order id makes Retrofit throw instead of building the URL, while
     * the nonce and timestamp still go in the POST body.
     */
    @FormUrlEncoded
    @POST("/api/v1/log/pay_notify/del/order_id/{order_id}")
    Observable<BaseResponse<Object>> deletePayNotify(
            @Path("order_id") String order_id,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Posts to /api/v1/feed/nearList with paging plus nonce and timestamp only; no coordinates are
     * part of this request.
     */
    @FormUrlEncoded
    @POST("/api/v1/feed/nearList")
    Observable<BaseResponse<ArrayList<NearbyUser>>> getLocationList(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Every value except timestamp is a String, including type and orderId, and any null among
     * them is omitted from the form body, so optional fields such as voucher can be left out.
     */
    @FormUrlEncoded
    @POST("/api/v1/orderFeedback/add")
    Observable<BaseResponse<String>> feedbackRequst(
            @Field("type") String type,
            @Field("description") String description,
            @Field("voucher") String voucher,
            @Field("email") String email,
            @Field("orderId") String orderId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * versionCode is a String, so a numeric code must be converted before the call, for example 12
     * becomes "12"; userId is a long and is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/system/version/info")
    Observable<BaseResponse<VersionInfo>> versionInfo(
            @Field("userId") long userId,
            @Field("versionCode") String versionCode,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Only the description field is sent here; updateInfo is the call that carries email, imgList,
     * userName, voiceUrl and age.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/me/profile")
    Observable<BaseResponse<String>> profileMeAbout(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("description") String description);

    /**
     * The path has no leading slash, so it resolves against the base URL's own path, while
     * slash-prefixed paths in this interface resolve from the host root; both land in the same
     * place only when the base URL ends at its host.
     */
    @FormUrlEncoded
    @POST("api/v1/system/config/openApp")
    Observable<BaseResponse<OpenAppConfig>> openApp(
            @Field("userId") long userId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 主播列表
    @FormUrlEncoded
    @POST("/api/v1/users/anchor/onLine/list")
    Observable<BaseResponse<ArrayList<IMAnchorResponse>>> getIMAnchorList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 请求上传的图片列表
    @FormUrlEncoded
    @POST("/api/v1/album/list")
    Observable<BaseResponse<ArrayList<AlbumImage>>> requestAuditIMGlist(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 上传主播审核用的图片
     */
    @FormUrlEncoded
    @POST("/api/v1/album/add")
    Observable<BaseResponse<String>> requestUpdateAuditImg(
            @Field("imgList") String imgList,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 查询聊天配置价格
     */
    @FormUrlEncoded
    @POST("api/v1/anchor/chatPrice/list")
    Observable<BaseResponse<ChatPriceConfig>> getChatPrice(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Uses a relative path like getChatPrice. price is an int, so only whole values can be
     * submitted through this call.
     */
    @FormUrlEncoded
    @POST("api/v1/anchor/chatPrice/update")
    Observable<BaseResponse<String>> updateChatPrice(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("price") int price);

    /**
     * userType is sent together with the paging fields; messageStatus takes the same userType
     * without paging, so one value can drive both calls.
     */
    @FormUrlEncoded
    @POST("/api/v1/message/list")
    Observable<BaseResponse<ArrayList<ChatMessage>>> messageList(
            @Field("userType") int userType,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns a single MessageStatus object rather than a list, and sends userType ahead of nonce
     * and timestamp.
     */
    @FormUrlEncoded
    @POST("/api/v1/message/status")
    Observable<BaseResponse<MessageStatus>> messageStatus(
            @Field("userType") int userType,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * The Java parameter msId is sent under the key msgId, because the wire name comes from the
     * annotation string, not the parameter name; renaming the parameter changes nothing on the
     * wire.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/view/image")
    Observable<BaseResponse<String>> unlockPic(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("toUserId") long toUserId,
            @Field("fid") String fid,
            @Field("msgId") String msId);

    /**
     * 请求看我的
     */
    @FormUrlEncoded
    @POST("/api/v1/concern/seeYouList")
    Observable<BaseResponse<SeeYouList>> getSeeYou(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    /**
     * 请求广场列表
     */
    @FormUrlEncoded
    @POST("/api/v1/square/list")
    Observable<BaseResponse<ArrayList<SquareItem>>> getSquare(
            @Field("type") int type,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 请求广场列表
     */
    @FormUrlEncoded
    @POST("/api/v1/square/anchorList")
    Observable<BaseResponse<ArrayList<AnchorInfo2>>> getSquareN(
            @Field("type") int type,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("countryCode") String countryCode,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Same paging and countryCode fields as getSquareN minus type, and both return lists of
     * AnchorInfo2; a null countryCode is left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/square/bonusList")
    Observable<BaseResponse<ArrayList<AnchorInfo2>>> getBonus(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("countryCode") String countryCode,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * This returns AnchorInfo, as getGodGirlList does, while getBonus and getSquareN return AnchorInfo2.
     */
    @FormUrlEncoded
    @POST("/api/v1/square/richList")
    Observable<BaseResponse<ArrayList<AnchorInfo>>> richList(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Has no paging fields, so the whole RecommendUserInfo list comes back in one response.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/recommend")
    Observable<BaseResponse<ArrayList<RecommendUserInfo>>> requestAnchorInvite(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 上传多个 tag 标签
     */
    @FormUrlEncoded
    @POST("api/v1/tag/add")
    Observable<BaseResponse<String>> addTag(
            @Field("tagIds") String tagIds,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**获取主播录屏配置*/
    @FormUrlEncoded
    @POST("/api/v1/anchorRecording/config")
    Observable<BaseResponse<RecordingState>> requestAnchorRecordConfig(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**主播录屏上报*/
    @FormUrlEncoded
    @POST("/api/v1/anchorRecording/add")
    Observable<BaseResponse<String>> requestAnchorRecordReport(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("videoUrl") String videoUrl,
            @Field("duration") int duration
    );

    /**获取任务列表*/
    @FormUrlEncoded
    @POST("/api/v1/task/list")
    Observable<BaseResponse<TaskList>> taskList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**领取任务奖励*/
    @FormUrlEncoded
    @POST("/api/v1/task/claim/award")
    Observable<BaseResponse<TaskClaimResult>> taskClaim(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("taskId") int taskId);

    /**
     * target and text are Strings carried in the form body, so long text does not lengthen the
     * URL; a null text is dropped rather than sent empty, and userType is an int.
     */
    @FormUrlEncoded
    @POST("/api/v1/translation/translate")
    Observable<BaseResponse<TranslationResult>> translate(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("target") String target,
            @Field("text") String text,
            @Field("userType") int userType
    );

    /**请求消息自动问候语*/
    @FormUrlEncoded
    @POST("/api/v1/config/autoMessage")
    Observable<BaseResponse<String>> requestAuthMessage(
            @Field("status") int status,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**请求拉黑列表*/
    @FormUrlEncoded
    @POST("/api/v1/users/pullBlackList")
    Observable<BaseResponse<List<Long>>> requestBlackList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("userId") long userId
    );

    /**拉黑接口*/
    @FormUrlEncoded
    @POST("/api/v1/users/pullBlack")
    Observable<BaseResponse<String>> pullBlack(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("userId") long userId,
            @Field("type") int type);

    /**
     * Sends nothing but nonce and timestamp, so the request names no product, and the response
     * wraps a Boolean.
     */
    @FormUrlEncoded
    @POST("/api/v1/translation/buy")
    Observable<BaseResponse<Boolean>> translateBuy(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Every value except timestamp is a String, so a numeric rating is passed as text, for example
     * "5" becomes star=5, and userId must be converted from any long before the call.
     */
    @FormUrlEncoded
    @POST("/api/v1/mediacallEvaluate/add")
    Observable<BaseResponse<String>> messageAdd(
            @Field("userId") String userId,
            @Field("star") String star,
            @Field("label") String label,
            @Field("description") String description,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns CountryInfo, the same element type as requestSquareCountry, so one list adapter can
     * show both; getCountryList returns CountryInfo2 instead.
     */
    @FormUrlEncoded
    @POST("/api/v1/streaming/country/list")
    Observable<BaseResponse<ArrayList<CountryInfo>>> requestLiveCountry(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Twin of requestLiveCountry with the square path; the two differ only in the endpoint they
     * hit.
     */
    @FormUrlEncoded
    @POST("/api/v1/square/country/list")
    Observable<BaseResponse<ArrayList<CountryInfo>>> requestSquareCountry(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Relative path resolved against the base URL's path. Only pageIndex is sent, no pageSize, and
     * a null countryCode is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/v1/streaming/feed")
    Observable<BaseResponse<ArrayList<LiveFeedItem>>> requestLiveFeed(
            @Field("pageIndex") int pageIndex,
            @Field("countryCode") String countryCode,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Sends only nonce and timestamp and returns LiveStart; ending the stream goes through
     * exitLive, which takes a long streamId.
     */
    @FormUrlEncoded
    @POST("/api/v1/streaming/start")
    Observable<BaseResponse<LiveStart>> requestLiveStart(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * streamId is a long here, while sendGift takes its streamId as an int, so a value above
     * Integer.MAX_VALUE fits this call but cannot be passed to that one.
     */
    @FormUrlEncoded
    @POST("/api/v1/streaming/end")
    Observable<BaseResponse<Object>> exitLive(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("streamId") long streamId);

    /**
     * matchId and recommendId are Strings that drop out of the body when null, so one call can
     * carry either or both; anchorId is a long and mediaType an int.
     */
    @FormUrlEncoded
    @POST("/api/v1/streaming/prepare")
    Observable<BaseResponse<AccountResponse>> streamPrepare(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("anchorId") long anchorId,
            @Field("matchId") String matchId,
            @Field("recommendId") String recommendId,
            @Field("mediaType") int mediaType,
            @Field("source") String source);

    /**
     * anchorId is a String here, unlike the long anchorId in streamPrepare, so a caller holding a
     * long converts it first, for example 42L becomes "42".
     */
    @FormUrlEncoded
    @POST("/api/v1/streaming/recommend")
    Observable<BaseResponse<InviteRecommend>> inviteRecommend(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("anchorId") String anchorId);

    /**
     * Returns a list of QuickMessageTab; QuickReplyList then takes an int tabId to fetch the
     * replies under one tab.
     */
    @FormUrlEncoded
    @POST("/api/v1/quickReply/tab/list")
    Observable<BaseResponse<ArrayList<QuickMessageTab>>> requestQuickTabList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns a List rather than the ArrayList used by most list endpoints here, so callers should
     * not rely on ArrayList-specific methods of the payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/quickReply/list")
    Observable<BaseResponse<List<QuickMessage>>> QuickReplyList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("tabId") int tabId);

    /**
     * The Java parameter keysString is sent under the key ids as a single String. Several ids must
     * already be joined into that one value by the caller, because only a collection parameter
     * would make Retrofit repeat the key.
     */
    @FormUrlEncoded
    @POST("api/v1/quickReply/custom/delete")
    Observable<BaseResponse<String>> QuickReplyDelete(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("ids") String keysString);

    /**
     * Relative path like QuickReplyDelete; a null content is left out of the body, so the request
     * would then carry only nonce and timestamp.
     */
    @FormUrlEncoded
    @POST("api/v1/quickReply/custom/add")
    Observable<BaseResponse<String>> addQuickReply(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("content") String content);

    /**
     * First of five calls under /api/v1/checkin; config, status, finish and reward each send only
     * nonce and timestamp and return their own typed payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkin/config")
    Observable<BaseResponse<CheckInConfig>> requestCheckInConfig(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns CheckInStatus and sends only nonce and timestamp, like the other check-in reads.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkin/status")
    Observable<BaseResponse<CheckInStatus>> requestCheckInStatus(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Returns CheckInFinish; no day or item id is sent, only the nonce and timestamp pair.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkin/finish")
    Observable<BaseResponse<CheckInFinish>> requestCheckInFinish(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);


    /**
     * Returns CheckInReward with the same two-field request as the other check-in calls.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkin/reward")
    Observable<BaseResponse<CheckInReward>> requestCheckInReward(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Only check-in call with extra fields, a String deviceId and an int status, and the only one
     * whose payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkin/remind")
    Observable<BaseResponse<Object>> requestCheckInRemind(
            @Field("deviceId") String deviceId,
            @Field("status") int status,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //语音房 初始化
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/prepare")
    Observable<BaseResponse<PrepareRoomResult>> prepareRoom(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Unlike bannerList, which posts a position and returns a typed BannerItem list, this sends no
     * position and leaves the payload as Object for callers to inspect.
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/banner/list")
    Observable<BaseResponse<Object>> getVoiceBeanner(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //退出房间
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/exitRoom")
    Observable<BaseResponse<String>> exitRoom(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId);

    //房间信息
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/room/info")
    Observable<BaseResponse<RoomInfoResponse>> roomInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId);

    //座位信息
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/seat/info")
    Observable<BaseResponse<SeatInfo>> seatInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId);

    //上下麦
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/seat/operation")
    Observable<BaseResponse<SeatOperationResult>> seatOperation(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("seatId") int seatId,
            @Field("actionType") int actionType);

    //礼物列表
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/gift/list")
    Observable<BaseResponse<IMLiveGiftList>> requestLiveGiftList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    //发礼物
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/gift/send")
    Observable<BaseResponse<String>> sendLiveGift(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("giftId") String giftId,
            @Field("receiver") String receiver,
            @Field("num") int num);

    //游戏切换
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/switch")
    Observable<BaseResponse<String>> switchGame(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("switch") int switchStatus,
            @Field("gameType") int gameType);

    //发礼物
    @FormUrlEncoded
    @POST("/api/v1/gift/send")
    Observable<BaseResponse<String>> sendGift(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("fromUserId") long fromUserId,
            @Field("toUserId") long toUserId,
            @Field("giftId") String giftId,
            @Field("scene") int scene,
            @Field("streamId") int streamId);

    /**
     * Daily contributor ranking for one room, paged; weekly takes the identical parameters, so
     * only the path decides which period is returned.
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/rank/daily")
    Observable<BaseResponse<ArrayList<ContributorRank>>> daily(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    /**
     * Weekly counterpart of daily, with the same roomId, pageIndex and pageSize fields in the same
     * order.
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/rank/weekly")
    Observable<BaseResponse<ArrayList<ContributorRank>>> weekly(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    //语音房用户信息
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/user/info")
    Observable<BaseResponse<SeatUserInfo>> getDetailsInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("userId") long userId,
            @Field("roomId") long roomId);

    /**
     * Sends topicType and countryCode before the paging fields; a null countryCode is omitted,
     * leaving topicType and paging alone in the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/feed")
    Observable<BaseResponse<AudioFragmentList>> getAudioFragmentList(
            @Field("topicType") int topicType,
            @Field("countryCode") String countryCode,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Sends email, imgList, userName, voiceUrl and age together; Retrofit omits any that are null,
     * so an absent field can be told apart from one sent as an empty string.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/me/updateInfo")
    Observable<BaseResponse<String>> updateInfo(
            @Field("email") String email,
            @Field("imgList") String imgList,
            @Field("userName") String userName,
            @Field("voiceUrl") String voiceUrl,
            @Field("age") String age,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 获取我的礼物和查看我的礼物接口
    @GET("/api/v1/gift/userinfo")
    Observable<BaseResponse<ArrayList<GiftTab>>> giftTabList(
            @Query("userId") String userId,
            @Query("type") String type,
            @Query("nonce") String nonce,
            @Query("timestamp") long timestamp);


    //获取礼物排行榜单接口
    @GET("/api/v1/gift/rank/user")
    Observable<BaseResponse<ArrayList<GiftRankItem>>> giftRankDex(
            @Query("userId") String userId,
            @Query("type") String type,
            @Query("giftId") String giftId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("nonce") String nonce,
            @Query("timestamp") long timestamp);

    /*
     * 获取主播钱包信息
     * */
    @FormUrlEncoded
    @POST("/api/v1/users/anchor/wallet/info")
    Observable<BaseResponse<WalletInfo>> getWalletInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("type") String type);

    /*
     * 获取钱包收益账单
     * */
    @FormUrlEncoded
    @POST("/api/v1/users/anchor/wallet/bill")
    Observable<BaseResponse<ArrayList<WalletBillItem>>> getWalletBill(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("day") String day);

    /*
     * 获取提现说明
     * */
    @FormUrlEncoded
    @POST("api/v1/users/anchor/wallet/criteria")
    Observable<BaseResponse<ArrayList<WalletCriteria>>> getWalletCriteriaList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 主播任务列表
     */
    @FormUrlEncoded
    @POST("/api/v1/anchorTask/list")
    Observable<BaseResponse<AnchorTaskListResponse>> getAnchorTask(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 领取主播任务奖励
     */
    @FormUrlEncoded
    @POST("/api/v1/anchorTask/reward")
    Observable<BaseResponse<String>> rewardAnchorTask(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("taskId") int taskId);

    /**
     * 女神提交认证照片
     */
    @FormUrlEncoded
    @POST("/api/v1/anchorVerifyScreenshot/submit")
    Observable<BaseResponse<String>> submitVerifyPicture(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("imgList") String imgList);

    // 删除当前账号
    @FormUrlEncoded
    @POST("/api/v1//users/me/revoke")
    Observable<BaseResponse<Object>> deleteAccount(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * Sends only nonce and timestamp and returns BeckoningStart; nothing here identifies a target
     * user.
     */
    @FormUrlEncoded
    @POST("/api/v1/beckoning/start")
    Observable<BaseResponse<BeckoningStart>> beckoningStart(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 彩票盘请求
    @FormUrlEncoded
    @POST("/api/v1/lottery/info")
    Observable<BaseResponse<LotteryInfo>> requestNineLuckyPanelInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 彩票盘领取奖励
    @FormUrlEncoded
    @POST("/api/v1/lottery/draw")
    Observable<BaseResponse<LotteryReward>> requestNineLuckyPanelReward(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 获取广告奖励金币
    @FormUrlEncoded
    @POST("/api/v1/ad/video/reward")
    Observable<BaseResponse<AdReward>> getAdReward(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 广告兑换VIP
    @FormUrlEncoded
    @POST("/api/v1/ad/exchange/vip")
    Observable<BaseResponse<ArrayList<String>>> getVIP(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 获取广告视频状态
    @FormUrlEncoded
    @POST("/api/v1/ad/video/status")
    Observable<BaseResponse<AdStatus>> getStatus(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    // 获取账户账单
    @FormUrlEncoded
    @POST("/api/v1/account/bill")
    Observable<BaseResponse<ArrayList<AccountBill>>> getAccountBill(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 查询奖励任务状态
     */
    @FormUrlEncoded
    @POST("/api/v1/bonusTask/status")
    Observable<BaseResponse<BonusTaskStatusResponse>> bonusTaskStatus(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("vipId") long vipId);


    /**
     * 上报完成奖励任务
     */
    @FormUrlEncoded
    @POST("/api/v1/bonusTask/complete")
    Observable<BaseResponse<Object>> bonusTaskComplete(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("vipId") long vipId);

    /**
     * 上报开始奖励任务
     */
    @FormUrlEncoded
    @POST("/api/v1/bonusTask/start")
    Observable<BaseResponse<String>> bonusTaskStart(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("vipId") long vipId);

    /**
     * 查询 亲密用户
     */
    @FormUrlEncoded
    @POST("/api/v1/bonusTask/friends")
    Observable<BaseResponse<CloseChatFriends>> getCloseChat(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 暖心用户排行榜/天
     */
    @FormUrlEncoded
    @POST("/api/v1/rank/anchor/daily")
    Observable<BaseResponse<RankItem>> getCharmersDaily(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 暖心用户排行榜/周
     */
    @FormUrlEncoded
    @POST("/api/v1/rank/anchor/weekly")
    Observable<BaseResponse<RankItem>> getCharmersWeekly(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 小小英雄排行榜/天
     */
    @FormUrlEncoded
    @POST("/api/v1/rank/minor/daily")
    Observable<BaseResponse<RankItem>> getHerosDaily(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 小小英雄排行榜/周
     */
    @FormUrlEncoded
    @POST("/api/v1/rank/minor/weekly")
    Observable<BaseResponse<RankItem>> getHerosWeekly(
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp);

    /**
     * 查询订阅商品列表
     */
    @FormUrlEncoded
    @POST("/api/v1/product/subscription/list")
    Observable<BaseResponse<ArrayList<SubscriptionProduct>>> getSubscriptionProduct(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("type") int type);

    /**
     * 在线用户列表
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/online/users")
    Observable<BaseResponse<OnlineUserResponse>> onlineUsers(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize
    );

    /**
     * Paged gift records for one room, with the same parameter order as onlineUsers, and a
     * GiftRecordResponse payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/gift/record")
    Observable<BaseResponse<GiftRecordResponse>> records(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize
    );

    /**
     * 语音房renew
     */
    @FormUrlEncoded
    @POST("/api/v1/voiceroom/room/renew")
    Observable<BaseResponse<Long>> renew(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("roomId") long roomId,
            @Field("priceId") int priceId
    );

    /**
     * Returns IMGiftList, the same type as requestGiftChatList, so both results can feed the same
     * gift handling; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/v1/gift/all/list")
    Observable<BaseResponse<IMGiftList>> requestGiftAllList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * GET, so nonce and timestamp travel in the query string. Returns a plain List of IMGiftBean
     * rather than an IMGiftList object.
     */
    @GET("/api/v1/gift/dynamic")
    Observable<BaseResponse<List<IMGiftBean>>> syncResDynamic(
            @Query("nonce") String nonce,
            @Query("timestamp") long timestamp
    );


    /**
     * Chat counterpart of requestGiftAllList, with the same fields and the same IMGiftList
     * payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/gift/chat/list")
    Observable<BaseResponse<IMGiftList>> requestGiftChatList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );


    /**
     * orderId is an int here, while feedbackRequst and deletePayNotify take order ids as Strings,
     * so callers convert between the two forms.
     */
    @FormUrlEncoded
    @POST("/api/v1/payment/repay")
    Observable<BaseResponse<RepayResult>> repay(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("orderId") int orderId
    );


    /**
     * The Java parameter payload is bound to the nonce field, so its value goes out under the key
     * nonce; productId is an int.
     */
    @FormUrlEncoded
    @POST("/api/v1/reedem/exchange")
    Observable<BaseResponse<String>> exchange(
            @Field("nonce") String payload,
            @Field("timestamp") long timestamp,
            @Field("productId") int productId
    );

    /**
     * As in exchange, the parameter named payload is sent as nonce, and no other fields besides
     * timestamp are posted.
     */
    @FormUrlEncoded
    @POST("/api/v1/reedem/product/list")
    Observable<BaseResponse<RedeemProduct>> reedEmProductList(
            @Field("nonce") String payload,
            @Field("timestamp") long timestamp
    );

    /**
     * Takes a long userId and returns VideoInfoResponse for that user.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/video/info")
    Observable<BaseResponse<VideoInfoResponse>> videoInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("userId") long userId
    );

    /**
     * A null videoUrl is omitted, leaving only nonce and timestamp in the body; the payload is
     * untyped Object.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/video/recording")
    Observable<BaseResponse<Object>> videoRecordUrl(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("videoUrl") String videoUrl
    );

    /**
     * Posts under /api/v1/ad/incentive and returns VideoReward, distinct from getAdReward, which
     * posts to /api/v1/ad/video/reward and returns AdReward.
     */
    @FormUrlEncoded
    @POST("/api/v1/ad/incentive/video/reward")
    Observable<BaseResponse<VideoReward>> videoReward(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * Status counterpart of videoReward under the incentive path; getStatus reads AdStatus from a
     * different endpoint.
     */
    @FormUrlEncoded
    @POST("/api/v1/ad/incentive/video/status")
    Observable<BaseResponse<VideoRewardStatus>> videoStatus(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * Sends pageIndex without pageSize, and returns AnchorInfo, as richList does.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/anchor/goddessWall")
    Observable<BaseResponse<ArrayList<AnchorInfo>>> getGodGirlList(
            @Field("pageIndex") int pageIndex,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * Carries type and upi like paymentConfig carries payType and upi, but as POST form fields
     * instead of query parameters; a null upi is omitted.
     */
    @FormUrlEncoded
    @POST("/api/v1/product/timeLimit/inBuy/list2")
    Observable<BaseResponse<LimitGemsResponse>> geTimeLimitList(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("type") int type,
            @Field("upi") String upi
    );

    /**
     * Posts a long userId and returns DetailsData, unlike userInfo, which sends no id and returns
     * UserInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/userInfo")
    Observable<BaseResponse<DetailsData>> getDetails(
            @Field("userId") long userId,
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * Sends only nonce and timestamp and returns UpgradeTaskInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/anchorUpgradeTask/info")
    Observable<BaseResponse<UpgradeTaskInfo>> getUpgradeTaskInfo(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp
    );

    /**
     * Sends a String productId and an int id together with source and subSource; unlike
     * createOrder, which posts signed data and returns Object, this returns a typed
     * PayCreateOrderResult.
     */
    @FormUrlEncoded
    @POST("/api/v1/payment/paypal/createOrder")
    Observable<BaseResponse<PayCreateOrderResult>> pCreateOrder(
            @Field("nonce") String nonce,
            @Field("timestamp") long timestamp,
            @Field("productId") String productId,
            @Field("id") int id,
            @Field("source") String source,
            @Field("subSource") int subSource
    );

}
