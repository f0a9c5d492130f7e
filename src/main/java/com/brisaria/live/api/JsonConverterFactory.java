/*
 * Retrofit converter used by the short-timeout service. It turns each response body into the
 * requested type with Gson, after first reading a top-level "status" field to raise an app-wide
 * event. responseBodyConverter accepts every type, so all responses of a Retrofit instance built
 * with this factory pass through convert.
 */
package com.brisaria.live.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brisaria.live.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        // Fails at construction, so a null Gson never reaches the first response.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    public static JsonConverterFactory createDefault() {
        return createWith(new Gson());
    }

    public static JsonConverterFactory createWith(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Raw TypeAdapter built from the service method's declared return type; a mismatch with
        // the body shows up only when reading.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }

    public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;
        private final Gson gson;

        public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody body) throws IOException {
            // Reads the whole body into memory once. The string is reused for both the status
            // check and Gson, because the body stream cannot be read twice.
            String responseBody = body.string();
            LogUtils.log("原始字符串 convert:", responseBody);

            // A body that is not a JSON object, or that lacks "status", throws JSONException; it
            // is printed and ignored, and parsing still goes ahead. A numeric status such as 10002
            // comes back from getString as the text "10002" and matches.
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String status = jsonObject.getString("status");
                if (TextUtils.equals("10002", status)) {
                    // Posts a plain String event on the default EventBus; only subscribers taking
                    // a String and checking this exact text react to it.
                    EventBus.getDefault().post("EVENT_SHOW_ONE_LINE_DIALOG");
                } else if (TextUtils.equals("10007", status)) {
                    // 10007 不做处理
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Reader reader = createReader(responseBody);
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                // The finally block closes both readers even when the adapter throws.
                return adapter.read(jsonReader);
            } finally {
                reader.close();
                jsonReader.close();
            }
        }

        private Reader createReader(String responseBody) {
            return new StringReader(responseBody);
        }
    }
}
