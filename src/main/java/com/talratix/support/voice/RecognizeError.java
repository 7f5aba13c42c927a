/*
 * Carries a recognition error code and message across processes as a Parcelable. Each instance is
 * tagged with a result type, which the two public factories set to 0 or 1. Instances come from
 * those factories or from a Parcel, because the field constructor is private.
 */
package com.talratix.support.voice;

import android.os.Parcel;
import android.os.Parcelable;

public class RecognizeError extends RecognizeBaseEntity {

    /**
     * Rebuilds instances through the protected Parcel constructor below.
     */
    public static final Parcelable.Creator<RecognizeError> CREATOR = new Parcelable.Creator<RecognizeError>() {
        @Override
        public RecognizeError createFromParcel(Parcel in) {
            return new RecognizeError(in);
        }

        @Override
        public RecognizeError[] newArray(int size) {
            return new RecognizeError[size];
        }
    };

    /**
     * code and message have getters but no setters, so they are fixed once the instance is
     * created.
     */
    private int code;
    private String message;

    private RecognizeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static RecognizeError getFiveMicTypeError(int code, String message) {
        RecognizeError recognizeError = getNormalError(code, message);
        // 0：五麦类型
        recognizeError.setResultType(0);
        return recognizeError;
    }

    public static RecognizeError getAiuiTypeError(int code, String message) {
        RecognizeError recognizeError = getNormalError(code, message);
        // 1：AIUI类型
        recognizeError.setResultType(1);
        return recognizeError;
    }

    /**
     * Shared by both factories, each of which sets resultType afterwards.
     */
    private static RecognizeError getNormalError(int code, String message) {
        return new RecognizeError(code, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "resultType : " + resultType + " , code : " + code + " , message : " + message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes resultType, then code, then message. The Parcel constructor reads them back in that
     * same order, so adding or reordering a field must change both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultType);
        dest.writeInt(code);
        dest.writeString(message);
    }

    protected RecognizeError(Parcel in) {
        this.resultType = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
    }
}
