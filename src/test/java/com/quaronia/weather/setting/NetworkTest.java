package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaronia.weather.http.RetrofitHelper;
import com.quaronia.weather.http.bean.CheckVersionResponse;
import com.quaronia.weather.http.bean.HttpResult;
import com.quaronia.weather.http.header.BaseRequestData;
import com.quaronia.weather.server.StandInServer;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ResponseCallback2;

/**
 * Issue 5, the network layer: RetrofitHelper posts to the address of the setting weather.server.url; when nothing
 * answers there the caller's error callback gets the failure and its answer callback is never called.
 * (Answers arriving through it: SettingTest, RemindSettingTest, CommentTest, VersionUpdateTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void noServerAtTheSetAddressReachesTheCallersErrorCallback() throws Exception {
        StandInServer.start();
        StandInServer.stop();
        List<Object> answers = new CopyOnWriteArrayList<>();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RetrofitHelper.INSTANCE.postJsonObject("", new BaseRequestData(),
                new ResponseCallback2<HttpResult<CheckVersionResponse>>() {
                    @Override
                    public void onSuccess(HttpResult<CheckVersionResponse> result) {
                        answers.add(result);
                    }
                }, errors::add);
        assertTrue(Servers.waitFor(() -> !errors.isEmpty()));
        assertTrue(errors.get(0).toString(), errors.get(0) instanceof IOException);
        assertEquals(0, answers.size());
    }
}
