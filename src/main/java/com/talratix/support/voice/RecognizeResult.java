/*
 * Carries only the inherited resultType across a Parcel: writeToParcel writes that one int, and
 * the Parcel constructor, reached through CREATOR, reads it back, so the write and read order must
 * be kept in step if fields are added.
 */
package com.talratix.support.voice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recognition result passed between processes. The inherited resultType records which source
 * produced it.
 */
public class RecognizeResult extends RecognizeBaseEntity {

    public static final Parcelable.Creator<RecognizeResult> CREATOR = new Parcelable.Creator<RecognizeResult>() {
        @Override
        public RecognizeResult createFromParcel(Parcel in) {
            return new RecognizeResult(in);
        }

        @Override
        public RecognizeResult[] newArray(int size) {
            return new RecognizeResult[size];
        }
    };

    public RecognizeResult() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultType);
    }

    protected RecognizeResult(Parcel in) {
        this.resultType = in.readInt();
    }
}
