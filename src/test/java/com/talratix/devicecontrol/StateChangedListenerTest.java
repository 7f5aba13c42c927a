/*
 * Registers a listener that overrides two callbacks on a DeviceManagerService, drives mode and
 * wheel changes before and after unregistering, and checks the recorded events and their order.
 */
package com.talratix.devicecontrol;

import static org.junit.Assert.assertEquals;

import android.os.DeviceManagerService;
import android.os.IDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StateChangedListenerTest {

    @Test
    public void overriddenEventsArriveWithTheirValuesUntilUnregistered() throws Exception {
        final List<String> events = new ArrayList<>();
        StateChangedListener listener = new StateChangedListener() {
            @Override
            public void onMoveModeChange2(int oldState, int state) {
                events.add("mode " + oldState + "->" + state);
            }

            @Override
            public void onWheelsSpeedChange(int left, int right) {
                events.add("wheels " + left + "," + right);
            }
        };
        IDeviceManager device = new DeviceManagerService();
        device.registerListener(listener);
        // setMoveMode also delivers onMoveModeChange, but only onMoveModeChange2 records anything
        // here; the old mode reads 0 because moveMode starts unset.
        device.setMoveMode(2);
        device.setWheels(30, -30);
        // stop calls setWheels(0, 0), which gives the third entry, "wheels 0,0".
        device.stop(0);
        device.unregisterListener(listener);
        device.setMoveMode(1);
        device.setWheels(5, 5);
        // The two calls after unregisterListener must add nothing, so exactly three entries are
        // expected.
        assertEquals(Arrays.asList("mode 0->2", "wheels 30,-30", "wheels 0,0"), events);
    }
}
