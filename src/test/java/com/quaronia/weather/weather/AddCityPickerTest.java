/*
 * Creates the add-city view model inside a live activity and checks its starting district list and
 * Home state. It then pushes a hand-built province and city into the model's UI state and walks
 * back twice with goBack. After each step it idles the main looper and reads the state flow's
 * current value.
 */
package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import com.quaronia.weather.module.main.addcity.bean.CityModel;
import com.quaronia.weather.module.main.addcity.bean.ProvinceModel;
import com.quaronia.weather.module.main.addcity.vm.AddCityVm;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.UiState;

/**
 * The picker part (adding writes to the City table, which cannot open): the add-city model offers its 8 hot
 * cities at once, and the picker goes province -> city and back step by step to the home state.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityPickerTest {
    @Test
    public void hotCitiesAndProvinceCityBackNavigation() {
        try (ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup()) {
            AddCityVm vm = new AddCityVm();
            // The district flow is read only after idling the main looper. The test expects
            // exactly 8 entries and the Home singleton, compared by identity.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(8, vm.getDistrictsFlow().getValue().size());
            assertSame(UiState.Home.INSTANCE, vm.getUiStateFlow().getValue());

            // A one-city province is built by hand, and both children lists are set to empty
            // lists, so neither is null when the states are set.
            ProvinceModel province = new ProvinceModel();
            province.setName("Zhejiang");
            CityModel city = new CityModel();
            city.setName("Hangzhou");
            city.setChildren(new ArrayList<>());
            province.setChildren(new ArrayList<>());
            province.getChildren().add(city);

            vm.setUiState(new UiState.Province(province));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            vm.setUiState(new UiState.City(city));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertSame(city, ((UiState.City) vm.getUiStateFlow().getValue()).getModel());

            // The City state was built from the city alone, yet back is expected to restore a
            // Province state holding the very province object set before it.
            vm.goBack(controller.get());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(vm.getUiStateFlow().getValue() instanceof UiState.Province);
            assertSame(province, ((UiState.Province) vm.getUiStateFlow().getValue()).getModel());

            // A second back, from Province, must land on the Home singleton rather than leave the
            // activity.
            vm.goBack(controller.get());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertSame(UiState.Home.INSTANCE, vm.getUiStateFlow().getValue());
        }
    }
}
