package com.brisaria.live.api.crypto;

import com.brisaria.live.utils.RandomUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * One set of upload credentials made from the login token: the token encrypted with a fresh key
 * (encryptedKey, encryptedData), a nonce and the signature over nonce and token.
 */
public class EncryptedParamsProvider {
    public String nonce;
    public String signature;
    // CRC32 of the token, a number the server can match against the token it decrypts.
    public long encryptedToken;
    public String encryptedKey;
    public String encryptedData;

    public static EncryptedParamsProvider create(String token) {
        String value = token == null ? "" : token;
        EncryptionKeyProvider keyProvider = new EncryptionKeyProvider(RandomUtils.randomString(16));
        EncryptedParamsProvider provider = new EncryptedParamsProvider();
        provider.nonce = UUID.randomUUID().toString();
        provider.signature = EncryptionKeyProvider.sha256(provider.nonce + value);
        provider.encryptedKey = keyProvider.getKey();
        provider.encryptedData = keyProvider.encrypt(value);
        CRC32 crc = new CRC32();
        crc.update(value.getBytes(StandardCharsets.UTF_8));
        provider.encryptedToken = crc.getValue();
        return provider;
    }
}
