/*
 * Keeps the move mode and the wheel speeds as its only changing state. setMoveMode swaps in the
 * new mode and tells each registered listener twice: once with the new mode, then with the old and
 * new pair. setWheels stores both speeds and reports them. stop and stopLevel ignore their
 * argument and go through setWheels(0, 0), so listeners get a zero-speed report. getWheelsSpeeds
 * hands back a copy of the array, so callers cannot change the stored speeds.
 */
package android.os;

/**
 * Stand-in of the robot's device service, for tests on a machine without the robot. It keeps the
 * move mode and wheel speeds and reports their changes to the registered listeners; every other
 * command answers true and every other reading a plain value.
 */
public class DeviceManagerService implements IDeviceManager {

    private final RemoteCallbackList<IStateChangedListener> listeners = new RemoteCallbackList<>();
    private int moveMode;
    private int[] wheels = {0, 0};

    @Override public void registerListener(IStateChangedListener listener) { listeners.register(listener); }
    @Override public void unregisterListener(IStateChangedListener listener) { listeners.unregister(listener); }

    @Override
    public boolean setMoveMode(int mode) throws RemoteException {
        int oldMode = moveMode;
        moveMode = mode;
        for (int i = listeners.beginBroadcast() - 1; i >= 0; i--) {
            listeners.getBroadcastItem(i).onMoveModeChange(mode);
            listeners.getBroadcastItem(i).onMoveModeChange2(oldMode, mode);
        }
        listeners.finishBroadcast();
        return true;
    }

    @Override
    public boolean setWheels(int left, int right) throws RemoteException {
        wheels = new int[] {left, right};
        for (int i = listeners.beginBroadcast() - 1; i >= 0; i--) {
            listeners.getBroadcastItem(i).onWheelsSpeedChange(left, right);
        }
        listeners.finishBroadcast();
        return true;
    }

    @Override public boolean stop(int time) throws RemoteException { return setWheels(0, 0); }
    @Override public boolean stopLevel(int level) throws RemoteException { return setWheels(0, 0); }
    @Override public int getMoveMode() { return moveMode; }
    @Override public int[] getWheelsSpeeds() { return wheels.clone(); }
    @Override public IBinder asBinder() { return null; }

    @Override public String getSN() { return "stand-in"; }
    @Override public String getChassisVersionName() { return "stand-in"; }
    @Override public int getChassisVersion() { return 0; }
    @Override public String getChassisHardwareVersion() { return "stand-in"; }
    @Override public int getChassisError() { return 0; }
    @Override public int getChassisInfrare() { return 0; }
    @Override public String getHardwareVersion() { return "stand-in"; }
    @Override public int getObstacleDistance(int sensorId) { return 0; }
    @Override public int getStruckState() { return 0; }
    @Override public int[] getActionState() { return new int[0]; }
    @Override public boolean setLightBelt(int color1, int color2) { return true; }
    @Override public int getLightBelt() { return 0; }
    @Override public boolean setLed(int targetId, int on) { return true; }
    @Override public int getLed(int targetId) { return 0; }
    @Override public int getSensorsState(int sensorId) { return 0; }
    @Override public boolean setChargeLight(int direction) { return true; }
    @Override public int getChargeLight() { return 0; }
    @Override public int getBattery() { return 0; }
    @Override public int getChargingState() { return 0; }
    @Override public int getLightValue() { return 0; }
    @Override public int getElectricValue() { return 0; }
    @Override public boolean xfmReboot() { return true; }
    @Override public boolean xfmReset() { return true; }
    @Override public int xfmGetWakeupAngle() { return 0; }
    @Override public boolean xfmSetVoiceDirection(int voiceDirection) { return true; }
    @Override public int xfmGetVersion() { return 0; }
    @Override public int xfmGetWakeupState() { return 0; }
    @Override public int[] getAccelerateValues() { return new int[0]; }
    @Override public int[] getGyroValues() { return new int[0]; }
    @Override public boolean moveForwardLevel(int level, int speed) { return true; }
    @Override public boolean moveForward(int speed, int time) { return true; }
    @Override public boolean moveBackwardLevel(int level, int speed) { return true; }
    @Override public boolean moveBackward(int speed, int time) { return true; }
    @Override public boolean moveLeft(int angle, int speed, int radius) { return true; }
    @Override public boolean moveLeftLevel(int level, int speed, int radius) { return true; }
    @Override public boolean moveRight(int angle, int speed, int radius) { return true; }
    @Override public boolean moveRightLevel(int level, int speed, int radius) { return true; }
    @Override public boolean setAllSensorsEnabled(int sensorId, boolean enabled) { return true; }
    @Override public boolean setAllSensorsReport(int sensorId, boolean report) { return true; }
    @Override public boolean setSensorsEnabled(int sensorId, int position, int enabled) { return true; }
    @Override public boolean setSensorsReport(int sensorId, int position, int enabled) { return true; }
    @Override public boolean setSensorEnabled(int sensorId, int position, boolean enabled) { return true; }
    @Override public boolean setSensorReport(int sensorId, int position, boolean report) { return true; }
    @Override public boolean setAvoidLevel(int mode, int level) { return true; }
    @Override public boolean setAvoidTime(int mode, int time) { return true; }
    @Override public boolean setWheelsRatio(int mode, int ratio) { return true; }
    @Override public boolean setMoveSpeed(int mode, int level) { return true; }
    @Override public int getMoveSpeed(int mode) { return 0; }
    @Override public int getStopSpeed(int mode) { return 0; }
    @Override public boolean setStopSpeed(int mode, int angle) { return true; }
    @Override public boolean doSpecialAction(int action, int turns) { return true; }
    @Override public boolean doSpecialMove(int time) { return true; }
}
