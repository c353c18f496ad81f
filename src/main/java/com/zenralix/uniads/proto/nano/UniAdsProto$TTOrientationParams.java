/*
 * Wraps one int32 orientation (field 1, default 0) for the nano protobuf wire format and for
 * Android Parcel transport through CREATOR. writeTo and computeSerializedSize skip the field when
 * it is 0. mergeFrom accepts only 0 or 1 from the wire.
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

public final class UniAdsProto$TTOrientationParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$TTOrientationParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TTOrientationParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTOrientationParams.class);
    public int orientation;

    public static UniAdsProto$TTOrientationParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTOrientationParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTOrientationParams() {
        clear();
    }

    public UniAdsProto$TTOrientationParams clear() {
        // 0 is both the default and the value writeTo omits, so an encoded default message is zero
        // bytes long.
        this.orientation = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int value = this.orientation;
        // Orientation 1 encodes as tag 8 and varint 1, two bytes, which matches what
        // computeSerializedSize returns.
        if (value != 0) {
            output.writeInt32(1, value);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int value = this.orientation;
        if (value != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, value);
        }
        return size;
    }

    public UniAdsProto$TTOrientationParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input and returns; tag 8 is field 1; anything else is skipped by
            // parseUnknownField, and a false result ends parsing.
            if (tag != 0) {
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int value = input.readInt32();
                    // Values other than 0 and 1 are read and dropped, leaving orientation at
                    // whatever it held before; for example, a wire value of 2 on a fresh instance
                    // leaves it 0.
                    if (value == 0 || value == 1) {
                        this.orientation = value;
                    }
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Starts from a cleared instance, so absent or rejected input yields orientation 0; malformed
     * bytes raise InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$TTOrientationParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$TTOrientationParams) MessageNano.mergeFrom(new UniAdsProto$TTOrientationParams(), data);
    }

    public static UniAdsProto$TTOrientationParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTOrientationParams().mergeFrom(input);
    }
}
