/*
 * Builds and caches the Retrofit services the app uses to reach its servers, and reports the
 * device's connectivity. The two static ServerService instances differ in timeout (30 s vs 15 s),
 * base URL, request interceptor and response converter. The EventService is cached on the
 * singleton instance instead of statically. Each getter builds its OkHttpClient and Retrofit only
 * on its first call and returns the cached service afterwards, so later arguments never reach an
 * existing client. The shared CacheInterceptor calls isNetworkAvailable on every request to choose
 * between normal and cache-only fetching.
 */
package com.brisaria.live.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.api.crypto.EncryptionKeyProvider;
import com.brisaria.live.utils.RandomUtils;
import com.brisaria.live.base.config.api.ApiUrlConfig;
import com.brisaria.live.network.interception.EncryptionInterceptor;
import com.brisaria.live.network.interception.EventService;
import com.brisaria.live.network.interception.ServerService;
import com.brisaria.live.network.interception.SignatureInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 应用提供网络服务的工厂类
 *
 */
public class ApiServiceFactory {

    /**
     * Built lazily by getLongTimeoutService and kept for the life of the process; being static, it
     * is shared no matter how getInstance is used.
     */
    private static ServerService longTimeoutService;
    private static ServerService shortTimeoutService;
    /**
     * Unlike the two static services this one is held per instance, but getInstance always returns
     * the same holder object, so there is one in practice.
     */
    private EventService eventService;


    private ApiServiceFactory() {
    }

    /**
     * Holder idiom: the nested class is initialised on the first getInstance call, and JVM class
     * initialisation creates INSTANCE exactly once.
     */
    private static class SingletonHolder {
        private final static ApiServiceFactory INSTANCE = new ApiServiceFactory();
    }

    public static ApiServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ServerService getLongTimeoutService(EncryptedParamsProvider encryptedParamsProvider) {
        Context context = SocialApplication.getContext();
        // Only the provider passed on the first call is captured by the SignatureInterceptor; on
        // later calls the argument is ignored and the cached service is returned.
        if (longTimeoutService == null) {
            // Interceptors run in the order added: the signature step sees the request first, then
            // CacheInterceptor may rewrite its cache headers, then logging, which at Level.NONE
            // records nothing. Redirects are not followed, so a 3xx response reaches the caller
            // as-is.
            OkHttpClient okHttpClient =
                    new OkHttpClient.Builder()
                            .readTimeout(30, TimeUnit.SECONDS)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new SignatureInterceptor(encryptedParamsProvider))
                            .addInterceptor(new CacheInterceptor(context))
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .build();

            Retrofit.Builder builder = new Retrofit.Builder();

            // Plain Gson conversion, so responses on this service skip the status check that
            // JsonConverterFactory performs.
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(ApiUrlConfig.getLongTimeoutBaseUrl());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);

            Retrofit retrofit = builder.build();
            longTimeoutService = retrofit.create(ServerService.class);
        }

        return longTimeoutService;
    }

    public static ServerService getShortTimeoutService() {
        // A new provider with a random 16-character key is created on every call, but it is used
        // only when the client is first built; on later calls it is discarded.
        EncryptionKeyProvider encryptionKeyProvider = new EncryptionKeyProvider(RandomUtils.randomString(16));
        Context context = SocialApplication.getContext();

        if (shortTimeoutService == null) {
            OkHttpClient okHttpClient =
                    new OkHttpClient.Builder()
                            .readTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new EncryptionInterceptor(encryptionKeyProvider))
                            .addInterceptor(new CacheInterceptor(context))
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Custom converter that inspects each response's "status" field before handing the
            // body to Gson.
            builder.addConverterFactory(JsonConverterFactory.createDefault());
            builder.baseUrl(ApiUrlConfig.getBaseUrl());

            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);

            Retrofit retrofit = builder.build();
            shortTimeoutService = retrofit.create(ServerService.class);
        }
        return shortTimeoutService;
    }

    /**
     * No signature, encryption or cache interceptor: requests go out unchanged apart from logging,
     * and responses are parsed with plain Gson.
     */
    public EventService getEventService() {
        if (eventService == null) {
            OkHttpClient okHttpClient =
                    new OkHttpClient.Builder()
                            .readTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .build();

            Retrofit.Builder builder = new Retrofit.Builder();

            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(ApiUrlConfig.getEventBaseUrl());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);

            Retrofit retrofit = builder.build();
            eventService = retrofit.create(EventService.class);
        }

        return eventService;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns
     * whether the active network reports itself available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Maps the active network to one of five strings. Ethernet and Wi-Fi are matched by type.
     * Mobile counts only for the listed radio subtypes, so a mobile connection with any other
     * subtype falls through to "network_unknown", like an unmatched type does.
     */
    public static String getNetworkType(){

        ConnectivityManager connectivityManager = (ConnectivityManager)SocialApplication.getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return "no_network";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
        return "network_ethernet";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return "network_wifi";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            return "network_mobile";
        }
        }
        return "network_unknown";

    }

    /**
     * Application interceptor shared by both ServerService clients. It rewrites the request's
     * cache headers only when offline, and rewrites the response's cache headers on every call.
     */
    private static class CacheInterceptor implements Interceptor {
        private Context context;

        public CacheInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline path: the request is rebuilt twice, and the second cacheControl call
            // replaces FORCE_CACHE with only-if-cached plus a max-stale of 604800 seconds
            // (60*60*24*7). A cached response up to seven days past expiry is therefore accepted.
            if (!isNetworkAvailable(context)) {
                Request newRequest = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)//此句设置缓存策略
                        .build();
                // 无网络时只使用缓存，过期7天内仍可使用
                CacheControl cacheControl = new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(60 * 60 * 24 * 7, TimeUnit.SECONDS)
                        .build();
                request = newRequest.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }

            Response originalResponse = chain.proceed(request);
            // Read from the possibly rewritten request: an online request without its own
            // Cache-Control gives an empty string, while an offline one gives the only-if-cached
            // directive.
            String cacheControl = request.cacheControl().toString();
            if (TextUtils.isEmpty(cacheControl)) {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        //cache for 60 s  60s内从缓存中读取
                        .header("Cache-Control", "public, max-age=" + 60)
                        .build();
            } else {
                // addHeader appends, so the request's directive is added next to any Cache-Control
                // the server sent rather than replacing it.
                return originalResponse.newBuilder()
                        .addHeader("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    }

}
