package com.brisaria.live.network.interception;

import com.brisaria.live.api.crypto.EncryptionKeyProvider;
import com.brisaria.live.config2.AppPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Short-timeout requests: the form fields travel encrypted with the key in one "data" field, the
 * key, the login token and a signature over key, token and fields go as headers. Answers come
 * back encrypted with the same key and are handed on as plain JSON.
 */
public class EncryptionInterceptor implements Interceptor {
    private final EncryptionKeyProvider keyProvider;

    public EncryptionInterceptor(EncryptionKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AppPreferences.getInstance().getToken();
        String key = keyProvider.getKey();
        // Multipart bodies and GET queries go as they are; only form fields are encrypted.
        String fields = "";
        Request.Builder builder = request.newBuilder();
        if (request.body() instanceof FormBody) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            fields = buffer.readUtf8();
            builder.method(request.method(), new FormBody.Builder().add("data", keyProvider.encrypt(fields)).build());
        }
        builder.header("X-Key", key)
                .header("X-Token", token)
                .header("X-Sign", EncryptionKeyProvider.sha256(key + token + fields));

        Response response = chain.proceed(builder.build());
        if (!response.isSuccessful() || response.body() == null) {
            return response;
        }
        String json;
        try {
            json = keyProvider.decrypt(response.body().string());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Response is not encrypted with the request key", e);
        }
        return response.newBuilder()
                .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), json))
                .build();
    }
}
