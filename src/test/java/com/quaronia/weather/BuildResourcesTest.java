package com.quaronia.weather;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build links the app's resources into the apk that Robolectric reads, under the app's own package. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesResolveUnderTheAppPackage() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.quaronia.weather", app.getPackageName());
        assertEquals("Weather", app.getString(R.string.app_name));
    }
}
