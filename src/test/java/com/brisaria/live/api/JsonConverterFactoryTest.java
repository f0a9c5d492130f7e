/*
 * Builds a response converter from JsonConverterFactory.createDefault for
 * BaseResponse<CountryInfo> and feeds it JSON strings. The test registers itself on the default
 * EventBus to capture the String events the converter posts. Status 10002 must post exactly one
 * EVENT_SHOW_ONE_LINE_DIALOG and still return a parsed response. Other statuses, or none at all,
 * must parse normally and post nothing.
 */
package com.brisaria.live.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CountryInfo;
import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;

/** S4: the global response check that every short-timeout call passes through. */
@RunWith(RobolectricTestRunner.class)
public class JsonConverterFactoryTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(String event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registering before any conversion lets events posted during convert reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps a finished test's instance from collecting events posted by later
        // tests.
        EventBus.getDefault().unregister(this);
    }

    private BaseResponse<CountryInfo> convert(String json) throws Exception {
        // The anonymous TypeToken subclass keeps the generic argument, so the converter parses
        // result into CountryInfo.
        Type type = new TypeToken<BaseResponse<CountryInfo>>() { }.getType();
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, BaseResponse<CountryInfo>> converter = (Converter<ResponseBody, BaseResponse<CountryInfo>>)
                JsonConverterFactory.createDefault().responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void loggedInElsewhereStatusPostsTheDialogEventAndStillParses() throws Exception {
        // The status arrives as the string "10002" and still reads back as the int 10002.
        BaseResponse<CountryInfo> response = convert("{\"status\":\"10002\",\"message\":\"login elsewhere\"}");

        assertEquals(10002, response.getStatus());
        assertEquals(1, events.size());
        assertEquals("EVENT_SHOW_ONE_LINE_DIALOG", events.get(0));
    }

    @Test
    public void otherStatusesParseIntoTheDeclaredTypeWithoutAnEvent() throws Exception {
        // The JSON's "result" member is what getData returns.
        BaseResponse<CountryInfo> ok = convert(
                "{\"status\":200,\"code\":\"0\",\"result\":{\"countryCode\":\"IN\",\"countryName\":\"India\"}}");
        BaseResponse<CountryInfo> banned = convert("{\"status\":10007,\"message\":\"banned\"}");
        // A body without a status still parses its data and posts no event.
        BaseResponse<CountryInfo> noStatus = convert("{\"result\":{\"countryCode\":\"US\"}}");

        assertEquals(200, ok.getStatus());
        assertEquals("IN", ok.getData().getCountryCode());
        assertEquals("India", ok.getData().getCountryName());
        assertEquals(10007, banned.getStatus());
        assertEquals("US", noStatus.getData().getCountryCode());
        assertTrue(events.isEmpty());
    }
}
