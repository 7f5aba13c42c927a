/*
 * Declares the binder interface through which a client queries and drives a device service. It
 * covers identity and version reads; chassis, sensor, battery and light state; wheel motion;
 * per-mode movement settings; and a voice module's wake and direction controls. Every method can
 * throw RemoteException because each call crosses a process boundary. Events flow the other way,
 * through IStateChangedListener objects passed to registerListener and later removed with
 * unregisterListener. The nested Stub is the receiving-side base class, but every member of it as
 * written throws RuntimeException, so nothing here dispatches real transactions.
 */
package android.os;

public interface IDeviceManager extends IInterface {

    // 获取SN
    String getSN() throws RemoteException;

    // 获取底盘版本
    String getChassisVersionName() throws RemoteException;

    // 获取底盘固件版本号
    int getChassisVersion() throws RemoteException;

    // 获取底盘硬件版本
    String getChassisHardwareVersion() throws RemoteException;

    // 获取底盘详细错误
    int getChassisError() throws RemoteException;

    // 获取底盘红外
    int getChassisInfrare() throws RemoteException;

    // 获取信息板版本号
    String getHardwareVersion() throws RemoteException;

    // 获取障碍物距离
    int getObstacleDistance(int sensorId) throws RemoteException;

    // 获取是否悬空
    int getStruckState() throws RemoteException;

    // 获取动作状态
    int[] getActionState() throws RemoteException;

    // 点亮灯带
    boolean setLightBelt(int color1, int color2) throws RemoteException;

    // 获取灯带状态
    int getLightBelt() throws RemoteException;

    // 设置灯状态
    boolean setLed(int targetId, int on) throws RemoteException;

    // 获取灯状态
    int getLed(int targetId) throws RemoteException;

    // 获取传感器的状态
    int getSensorsState(int sensorId) throws RemoteException;

    // 设置方向灯
    boolean setChargeLight(int direction) throws RemoteException;

    // 返回方向灯当前状态
    int getChargeLight() throws RemoteException;

    // 获取电池电量
    int getBattery() throws RemoteException;

    // 获取充电状态
    int getChargingState() throws RemoteException;

    // 获取光线值
    int getLightValue() throws RemoteException;

    // 获取电源输入电压
    int getElectricValue() throws RemoteException;

    // 重启
    boolean xfmReboot() throws RemoteException;

    // 恢复出厂
    boolean xfmReset() throws RemoteException;

    // 获取唤醒角度
    int xfmGetWakeupAngle() throws RemoteException;

    // 设置声源方向
    boolean xfmSetVoiceDirection(int voiceDirection) throws RemoteException;

    // 获取讯飞模块版本号
    int xfmGetVersion() throws RemoteException;

    // 获取讯飞模块是否处于唤醒的状态
    int xfmGetWakeupState() throws RemoteException;

    // 运动
    // left right 左轮 右轮
    boolean setWheels(int left, int right) throws RemoteException;

    // 停止移动
    boolean stopLevel(int level) throws RemoteException;

    // 停止
    boolean stop(int time) throws RemoteException;

    // 获取加速度
    int[] getAccelerateValues() throws RemoteException;

    // 获取陀螺仪模块的数据
    int[] getGyroValues() throws RemoteException;

    // 获取左右轮的当前速度
    int[] getWheelsSpeeds() throws RemoteException;

    // 前进
    boolean moveForwardLevel(int level, int speed) throws RemoteException;

    /**
     * Timed form of forward motion. Speed comes first and time second, whereas moveForwardLevel
     * takes a level and then a speed, so switching between the two calls means reordering the
     * arguments.
     */
    boolean moveForward(int speed, int time) throws RemoteException;

    // 后退
    boolean moveBackwardLevel(int level, int speed) throws RemoteException;

    /**
     * Mirrors moveForward for reverse motion, with the same speed-then-time order, unlike
     * moveBackwardLevel's level-then-speed.
     */
    boolean moveBackward(int speed, int time) throws RemoteException;

    // 左转
    boolean moveLeft(int angle, int speed, int radius) throws RemoteException;

    /**
     * Takes a level where moveLeft takes an angle; speed and radius keep the same positions in
     * both.
     */
    boolean moveLeftLevel(int level, int speed, int radius) throws RemoteException;

    // 右转
    boolean moveRight(int angle, int speed, int radius) throws RemoteException;

    /**
     * Makes the same swap of level for angle as moveLeftLevel, applied to a right turn.
     */
    boolean moveRightLevel(int level, int speed, int radius) throws RemoteException;

    // 设置全部传感器状态
    boolean setAllSensorsEnabled(int sensorId, boolean enabled) throws RemoteException;

    // 设置全部传感器上报
    boolean setAllSensorsReport(int sensorId, boolean report) throws RemoteException;

    // 设置是否打开相关传感器
    boolean setSensorsEnabled(int sensorId, int position, int enabled) throws RemoteException;

    // 设置是否向上层上报相关传感器事件
    boolean setSensorsReport(int sensorId, int position, int enabled) throws RemoteException;

    // 设置单个传感器状态是否使能
    boolean setSensorEnabled(int sensorId, int position, boolean enabled) throws RemoteException;

    // 设置单个传感器状态是否上报
    boolean setSensorReport(int sensorId, int position, boolean report) throws RemoteException;

    /** 获取移动模式 */
    int getMoveMode() throws RemoteException;

    // 设置移动模式
    boolean setMoveMode(int mode) throws RemoteException;

    /**
     * 设置初始避让等级
     *
     * @param mode 当前移动模式
     * @param level 避障等级
     */
    boolean setAvoidLevel(int mode, int level) throws RemoteException;

    /**
     * 设置连续遇到障碍物 再次避让的时间
     *
     * @param mode 当前移动模式
     * @param time 再次避让的时间
     */
    boolean setAvoidTime(int mode, int time) throws RemoteException;

    /**
     * 设置左右轮配速比
     *
     * @param mode 当前移动模式
     * @param ratio 左轮和右轮配速比
     */
    boolean setWheelsRatio(int mode, int ratio) throws RemoteException;

    /**
     * 设置底盘速度等级
     *
     * @param mode 当前移动模式
     * @param level 底盘移动速度
     */
    boolean setMoveSpeed(int mode, int level) throws RemoteException;

    /**
     * 获取底盘速度等级
     *
     * @param mode 当前移动模式
     * @return 底盘移动速度
     */
    int getMoveSpeed(int mode) throws RemoteException;

    /**
     * 获取停止旋转的设置值
     *
     * @param mode 当前移动模式
     */
    int getStopSpeed(int mode) throws RemoteException;

    /**
     * 设置停止旋转的角度
     *
     * @param mode 当前移动模式
     * @param angle 停止旋转的角度
     */
    boolean setStopSpeed(int mode, int angle) throws RemoteException;

    /**
     * 执行特殊动作
     */
    boolean doSpecialAction(int action, int turns) throws RemoteException;

    /**
     * 执行特殊移动
     */
    boolean doSpecialMove(int time) throws RemoteException;

    /**
     * 注册回调，用来上报障碍物、传感器、移动状态
     */
    void registerListener(IStateChangedListener listener) throws RemoteException;

    /**
     * 移除回调
     */
    void unregisterListener(IStateChangedListener listener) throws RemoteException;



    /**
     * Implementations extend Binder through this class and supply the interface methods to serve
     * incoming calls.
     */
    public abstract static class Stub extends Binder implements IDeviceManager {
        /**
         * Holds the interface's fully qualified name.
         */
        private static final String DESCRIPTOR = "android.os.IDeviceManager";

        /**
         * Throws on construction, so neither Stub nor any subclass of it can be instantiated from
         * this code.
         */
        public Stub() { throw new RuntimeException("Stub!"); }

        /**
         * Would turn a received IBinder into this interface, but throws RuntimeException like
         * every other Stub member.
         */
        public static IDeviceManager asInterface(IBinder obj) { throw new RuntimeException("Stub!"); }

        /**
         * Also throws, instead of returning the Binder itself.
         */
        @Override
        public IBinder asBinder() { throw new RuntimeException("Stub!"); }

        /**
         * Incoming transaction dispatch throws too, so no transaction code is routed to an
         * interface method here.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException { throw new RuntimeException("Stub!"); }

    }
}
