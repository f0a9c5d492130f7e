// Stand-in for Google Play Billing 4.x (service can't run here): an item's details, read from the store's JSON.
package com.android.billingclient.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the id, type, price, micros and currency are read; the library's class also gives title,
 * description and subscription periods.
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
        if (TextUtils.isEmpty(getSku())) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
