/*
 * Exercises ApiServiceFactory's clients against the stub API server started by StubServers. The
 * tests cover a login followed by a user-info call through the short-timeout service, and a
 * multipart log upload through the long-timeout service with a provider's signature. They also
 * check a hand-built client whose forged signature is refused, and an encryption interceptor that
 * rejects a plain answer. The last test covers the network-type helpers and the offline path. The
 * login test stores its token in the AppPreferences singleton, and the upload test reads the token
 * that singleton holds.
 */
package com.brisaria.live.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.api.crypto.EncryptionKeyProvider;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.network.interception.EncryptionInterceptor;
import com.brisaria.live.network.interception.SignatureInterceptor;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.register.bean.LoginResponseData;

import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.HttpException;

import static org.robolectric.Shadows.shadowOf;

/** S3 and S7: the app's HTTP clients against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {
    private String url;

    @Before
    public void setUp() throws IOException {
        // The paths below are appended directly to this base, as in url + "api/v1/file/uploadLog".
        url = StubServers.api().getUrl();
    }

    @Test
    public void shortTimeoutCallsAreEncryptedSignedAndParsed() {
        // blockingFirst holds the test thread until the Observable emits the parsed response, so
        // the assertions see a real round trip through the interceptors.
        BaseResponse<LoginResponseData> login = ApiServiceFactory.getShortTimeoutService()
                .requestLogin("seed-user", 3, UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst();
        assertEquals(200, login.getStatus());
        // Once stored, the token is what the following user-info call is sent with, and the stub
        // answers for that user (nickname Mia, userType 1).
        AppPreferences.getInstance().setToken(login.getData().getToken());

        BaseResponse<UserInfo> me = ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst();

        assertEquals(200, me.getStatus());
        assertEquals("Mia", me.getData().getNickname());
        assertEquals(1, me.getData().getUserType());
    }

    @Test
    public void uploadsAreSignedWithTheProviderAndAForgedSignatureIsRefused() throws IOException {
        byte[] log = "log line".getBytes();
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "app.log", RequestBody.create(MediaType.get("text/plain"), log));
        // The nonce, signature and encrypted token are sent as parameters, and the same provider
        // instance is handed to the long-timeout service.
        EncryptedParamsProvider provider = EncryptedParamsProvider.create(AppPreferences.getInstance().getToken());

        BaseResponse<String> upload = ApiServiceFactory.getLongTimeoutService(provider)
                .uploadLog(provider.nonce, provider.signature, provider.encryptedToken, file).blockingFirst();

        assertEquals(200, upload.getStatus());
        // getData holds a URL where the stub serves the stored file; a plain client fetches it,
        // and the bytes must equal those uploaded.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(upload.getData()).build()).execute()) {
            assertArrayEquals(log, stored.body().bytes());
        }

        EncryptedParamsProvider forged = EncryptedParamsProvider.create(AppPreferences.getInstance().getToken());
        // The provider keeps the real token but takes the signature computed for another token, so
        // the signature no longer matches what is sent.
        forged.signature = EncryptedParamsProvider.create("other token").signature;
        // This client has only SignatureInterceptor, so the request reaches the server signed with
        // the forged value.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignatureInterceptor(forged)).build();
        Request request = new Request.Builder().url(url + "api/v1/file/uploadLog")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(file).build()).build();
        try (Response refused = client.newCall(request).execute()) {
            assertEquals(401, refused.code());
        }
    }

    @Test
    public void anAnswerNotEncryptedWithTheRequestKeyFails() {
        // The encryption interceptor runs first, and the second interceptor ends the chain with a
        // plain-JSON 200 without reaching the server, so the encryption interceptor receives an
        // answer it never encrypted.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor(new EncryptionKeyProvider("0123456789abcdef")))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK")
                        .body(ResponseBody.create(MediaType.get("application/json"), "{\"status\":200}")).build())
                .build();
        try {
            client.newCall(new Request.Builder().url(url + "api/v1/config/info").build()).execute();
            fail();
        } catch (IOException expected) {
            // The rejection surfaces from execute as an IOException whose message mentions "not
            // encrypted".
            assertTrue(expected.getMessage().contains("not encrypted"));
        }
    }

    @Test
    public void offlineRequestsMayOnlyComeFromTheCache() {
        ConnectivityManager manager = (ConnectivityManager) SocialApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks a connected Wi-Fi network as active, which getNetworkType reports as
        // "network_wifi".
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("network_wifi", ApiServiceFactory.getNetworkType());
        assertTrue(ApiServiceFactory.isNetworkAvailable(SocialApplication.getContext()));

        // With no active network info, the helpers report no network.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("no_network", ApiServiceFactory.getNetworkType());
        assertFalse(ApiServiceFactory.isNetworkAvailable(SocialApplication.getContext()));
        try {
            // Retrofit raises HttpException for the non-2xx answer.
            ApiServiceFactory.getShortTimeoutService().configInfo("n", 1L).blockingFirst();
            fail();
        } catch (HttpException offline) {
            // No cache is installed, so OkHttp answers 504 without reaching the server.
            assertEquals(504, offline.code());
        }
    }
}
