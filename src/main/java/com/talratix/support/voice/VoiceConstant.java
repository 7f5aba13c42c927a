package com.talratix.support.voice;

public class VoiceConstant {

    public static final String PACKAGE = "com.talratix.voice";
    /**
     * Resolves to "com.talratix.voice.BoatService", so changing PACKAGE changes the bind target too.
     */
    public static final String SERVICE = PACKAGE + ".BoatService";

    public static final int TYPE_ABNORMAL_REMIND = 0;//异常提醒
    public static final int TYPE_WARNING = 1;//预警信息
    public static final int TYPE_VOIC_PUSH = 2;//语音推送
    public static final int TYPE_TOUCH = 3;//触摸
    public static final int TYPE_REACTION = 4;//反应
    public static final int TYPE_OPERATION_REMIND = 5;//操作提示
    public static final int TYPE_VOICE_INTERACTION = 6;//语音交互
    /**
     * Lies outside the 0–6 range used by the real types.
     */
    public static final int TYPE_INVALID = 99;
}
