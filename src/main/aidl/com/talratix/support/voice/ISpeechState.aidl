package com.talratix.support.voice;

interface ISpeechState {
    void onSpeechStart(int type);
    void onSpeechInterrupt(int type);
    void onSpeechEnd(int type);
}
