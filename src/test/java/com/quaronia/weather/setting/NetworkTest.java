/*
 * Checks RetrofitHelper.postJsonObject from both ends. One test leaves nothing listening at the
 * server's address and expects only the error callback. The other asks for a city's weather and
 * compares the parsed temperature with the one read straight from the server's raw JSON. Callbacks
 * may arrive off the test thread, so answers and errors are gathered in CopyOnWriteArrayLists and
 * polled with MainLooper.waitFor. realTimeTemperature makes its own HttpURLConnection POST to the
 * same base address, so the expected value does not pass through the code under test.
 */
package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaronia.weather.MainLooper;
import com.quaronia.weather.http.RetrofitHelper;
import com.quaronia.weather.http.bean.CheckVersionResponse;
import com.quaronia.weather.http.bean.HttpResult;
import com.quaronia.weather.http.bean.request.GetCustomizeWeatherRequest;
import com.quaronia.weather.http.header.BaseRequestData;
import com.quaronia.weather.module.main.main.bean.CustomizeWeather;
import com.quaronia.weather.server.StandInServer;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.RetrofitCallback;

/**
 * The network layer: RetrofitHelper posts to the address of the setting weather.server.url; a city's weather
 * arrives parsed as the server sent it; when nothing answers there the caller's error callback gets the failure and
 * its answer callback is never called.
 * (Answers arriving through it: SettingTest, RemindSettingTest, CommentTest, VersionUpdateTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void noServerAtTheSetAddressReachesTheCallersErrorCallback() throws Exception {
        // Starting and then at once stopping the server means nothing answers at its address when
        // the request is made.
        StandInServer.start();
        StandInServer.stop();
        List<Object> answers = new CopyOnWriteArrayList<>();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RetrofitHelper.INSTANCE.postJsonObject("", new BaseRequestData(),
                new RetrofitCallback<HttpResult<CheckVersionResponse>>() {
                    @Override
                    public void onSuccess(HttpResult<CheckVersionResponse> result) {
                        answers.add(result);
                    }
                }, errors::add);
        // waitFor polls until the error list fills. The failure must be an IOException, and the
        // answer callback must not have been called.
        assertTrue(MainLooper.waitFor(() -> !errors.isEmpty()));
        assertTrue(errors.get(0).toString(), errors.get(0) instanceof IOException);
        assertEquals(0, answers.size());
    }

    @Test
    public void weatherForACityArrivesAsTheServerSentIt() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            List<HttpResult<CustomizeWeather>> answers = new CopyOnWriteArrayList<>();
            // realTimeTemperature later posts the same city code 101010100 and radar type 2, so
            // both requests ask for the same weather.
            RetrofitHelper.INSTANCE.postJsonObject("", new GetCustomizeWeatherRequest("101010100", "", "", "", "", 2, "Beijing"),
                    new RetrofitCallback<HttpResult<CustomizeWeather>>() {
                        @Override
                        public void onSuccess(HttpResult<CustomizeWeather> result) {
                            answers.add(result);
                        }
                    }, e -> { });
            assertTrue(MainLooper.waitFor(() -> !answers.isEmpty()));
            assertEquals(0, answers.get(0).getCode());
            // Both sides are doubles taken from the same JSON number, so a 0.001 tolerance is
            // enough.
            assertEquals(realTimeTemperature(server, "101010100"),
                    answers.get(0).getData().getRealTimeWeather().getTemperature(), 0.001);
        } finally {
            StandInServer.stop();
        }
    }

    /** The real-time temperature in the server's raw answer for a city's weather. */
    private static double realTimeTemperature(StandInServer server, String cityCode) throws IOException {
        // This POST goes straight to the base address without RetrofitHelper, giving an
        // independent expected value.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Only cityCode and radarType are sent. The body is built by string concatenation, so
            // cityCode must not contain quotes or backslashes.
            out.write(("{\"cityCode\":\"" + cityCode + "\",\"radarType\":2}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Walks data, then realTimeWeather, then temperature. If any of these is missing, the
            // chain ends in an exception rather than a default.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonObject("realTimeWeather").get("temperature").getAsDouble();
        }
    }
}
