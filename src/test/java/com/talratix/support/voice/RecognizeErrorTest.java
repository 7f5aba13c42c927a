/*
 * Checks through toString that the two RecognizeError factories give resultType 0 and 1. Also
 * checks that an error and a RecognizeResult come back with the same values after a write to a
 * Parcel and a read from it.
 */
package com.talratix.support.voice;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecognizeErrorTest {

    /**
     * Writes the entity, rewinds to position 0 so the creator reads from the start, builds the
     * copy and then recycles the parcel; without setDataPosition the read would begin after the
     * written data.
     */
    private static <T extends Parcelable> T throughParcel(T entity, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void errorsCarryTheirSourceAndCrossAParcelIntact() {
        RecognizeError fiveMic = RecognizeError.getFiveMicTypeError(10118, "no speech");
        assertEquals("resultType : 0 , code : 10118 , message : no speech", fiveMic.toString());
        RecognizeError aiui = RecognizeError.getAiuiTypeError(-1, "timeout");
        assertEquals("resultType : 1 , code : -1 , message : timeout", aiui.toString());

        assertEquals(aiui.toString(), throughParcel(aiui, RecognizeError.CREATOR).toString());
        RecognizeResult result = new RecognizeResult();
        result.setResultType(1);
        assertEquals(1, throughParcel(result, RecognizeResult.CREATOR).resultType);
    }
}
