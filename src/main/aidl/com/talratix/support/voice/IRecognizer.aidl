package com.talratix.support.voice;

import com.talratix.support.voice.IRecognizerSpeechState;

interface IRecognizer {
    void registerCallback(IRecognizerSpeechState callback);
    void unregisterCallback(IRecognizerSpeechState callback);
}
