package com.talratix.support.voice;

import com.talratix.support.voice.RecognizeError;
import com.talratix.support.voice.RecognizeResult;

interface IRecognizerSpeechState {
    void onRecognizerBeginOfSpeech();
    void onRecognizerEndOfSpeech();
    void onRecognizerError(in RecognizeError error);
    void onRecognizerResult(in RecognizeResult result);
}
