/*
 * Holds a single long, waitTime, as a nano protobuf message that can also be sent in an Android
 * Parcel via CREATOR. clear() sets it to 5000, and that value is never encoded. writeTo and
 * computeSerializedSize both emit field 1 only for other values, and a parse without field 1
 * yields 5000 again. mergeFrom reads any int64 for field 1 with no range check and skips every
 * other tag.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$KlevinSplashParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$KlevinSplashParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KlevinSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinSplashParams.class);
    /**
     * Stored exactly as read: 0 and negative values are kept and, being non-default, are written
     * back out.
     */
    public long waitTime;

    public static UniAdsProto$KlevinSplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KlevinSplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KlevinSplashParams() {
        clear();
    }

    public UniAdsProto$KlevinSplashParams clear() {
        this.waitTime = 5000;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // For example, 3000 is written as tag 8 plus the two-byte varint for 3000, three bytes in
        // all, while 5000 writes nothing.
        if (this.waitTime != 5000) {
            output.writeInt64(1, this.waitTime);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.waitTime != 5000) {
            return size + CodedOutputByteBufferNano.computeInt64Size(1, this.waitTime);
        }
        return size;
    }

    @Override
    public UniAdsProto$KlevinSplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag other than 8 is skipped, and parseUnknownField returning false ends the
            // message early.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.waitTime = input.readInt64();
            }
        }
    }

    public static UniAdsProto$KlevinSplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KlevinSplashParams(), data);
    }

    public static UniAdsProto$KlevinSplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KlevinSplashParams().mergeFrom(input);
    }
}
