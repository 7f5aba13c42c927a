package com.talratix.support.voice;

import com.talratix.support.voice.IRecognizer;
import com.talratix.support.voice.ISpeech;

// The voice app's service, bound by VoiceUtils.bindVoiceService.
interface IBoatService {
    IRecognizer getRecognizerManager();
    ISpeech getSpeechManager();
}
