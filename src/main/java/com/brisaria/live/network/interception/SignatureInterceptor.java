package com.brisaria.live.network.interception;

import com.brisaria.live.api.crypto.EncryptedParamsProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Upload requests carry no form fields, so the provider's credentials go as headers: nonce,
 * signature and the token encrypted with its key.
 */
public class SignatureInterceptor implements Interceptor {
    private final EncryptedParamsProvider provider;

    public SignatureInterceptor(EncryptedParamsProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("X-Nonce", provider.nonce)
                .header("X-Sign", provider.signature)
                .header("X-Key", provider.encryptedKey)
                .header("X-Data", provider.encryptedData)
                .build());
    }
}
