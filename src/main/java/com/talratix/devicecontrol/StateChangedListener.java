/*
 * Provides an IStateChangedListener.Stub whose callbacks all have empty bodies. A subclass can
 * override just the events it cares about and pass itself to IDeviceManager.registerListener.
 * Because it extends a binder Stub, its methods are invoked on the receiving side of binder calls.
 * None of the bodies here throws, stores state or forwards anything, so any event not overridden
 * is dropped.
 */
package com.talratix.devicecontrol;

import android.os.IStateChangedListener;
import android.os.RemoteException;

public class StateChangedListener extends IStateChangedListener.Stub {

    /**
     * Deprecated single-argument form. onMoveModeChange2 also carries the previous state, so an
     * override that needs the transition should use that method instead.
     */
    @Override
    @Deprecated
    public void onMoveModeChange(int state) throws RemoteException {

    }

    @Override
    public void onMoveModeChange2(int oldState, int state) throws RemoteException {

    }

    @Override
    public void onNewObstacle(int direction, int distance) throws RemoteException {

    }

    @Override
    public void onNewAction(int id, int state) throws RemoteException {

    }

    @Override
    public void onXfmWakeupAngle(int action, int xfmAngle) throws RemoteException {

    }

    @Override
    public void onBatteryChange(int batteryValue) throws RemoteException {

    }

    @Override
    public void onLightChange(int lightValue) throws RemoteException {

    }

    @Override
    public void onElectricChange(int inputValue) throws RemoteException {

    }

    @Override
    public void onChargingChange(int state) throws RemoteException {

    }

    @Override
    public void onInfrarechange(int state, int sensorId) throws RemoteException {

    }

    @Override
    public void onTouchSensor(int state, int sensorId) throws RemoteException {

    }

    @Override
    public void onLeaveGround(int state) throws RemoteException {

    }

    @Override
    public void onTruck(int state) throws RemoteException {

    }

    @Override
    public void onChassisReset(int state) throws RemoteException {

    }

    @Override
    public void onChassisError(int code) throws RemoteException {

    }

    @Override
    public void onChassisInfrare(int code) throws RemoteException {

    }

    @Override
    public void onWheelsSpeedChange(int left, int right) throws RemoteException {

    }

    @Override
    public void onChassisHardwareVersion(String version) throws RemoteException {

    }

    /**
     * Receives a raw byte array whose layout is not interpreted anywhere in this class.
     */
    @Override
    public void onDebugInfoReport(byte[] infoBuildIn) throws RemoteException {

    }

    /**
     * onTestResult and onTestEnd are separate empty hooks; overriding only one leaves the other
     * event ignored.
     */
    @Override
    public void onTestResult(int serial, int state) throws RemoteException {

    }

    @Override
    public void onTestEnd(int result, int err) throws RemoteException {

    }

    @Override
    public void onFCTStart() throws RemoteException {

    }
}
