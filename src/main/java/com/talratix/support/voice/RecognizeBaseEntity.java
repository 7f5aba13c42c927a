package com.talratix.support.voice;

import android.os.Parcelable;

/**
 * Base of the recognition entities passed between processes. resultType records which source
 * produced the entity.
 */
public abstract class RecognizeBaseEntity implements Parcelable {

    protected int resultType;

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
