package android.os;

// Device service events; StateChangedListener gives each an empty body.
interface IStateChangedListener {
    void onMoveModeChange(int state);
    void onMoveModeChange2(int oldState, int state);
    void onNewObstacle(int direction, int distance);
    void onNewAction(int id, int state);
    void onXfmWakeupAngle(int action, int xfmAngle);
    void onBatteryChange(int batteryValue);
    void onLightChange(int lightValue);
    void onElectricChange(int inputValue);
    void onChargingChange(int state);
    void onInfrarechange(int state, int sensorId);
    void onTouchSensor(int state, int sensorId);
    void onLeaveGround(int state);
    void onTruck(int state);
    void onChassisReset(int state);
    void onChassisError(int code);
    void onChassisInfrare(int code);
    void onWheelsSpeedChange(int left, int right);
    void onChassisHardwareVersion(String version);
    void onDebugInfoReport(in byte[] infoBuildIn);
    void onTestResult(int serial, int state);
    void onTestEnd(int result, int err);
    void onFCTStart();
}
