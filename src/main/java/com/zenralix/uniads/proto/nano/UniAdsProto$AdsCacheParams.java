/*
 * Holds two integers, a type code and a time-to-live in seconds, as a protobuf nano message that
 * can also be passed through an Android Parcel. clear() sets both fields to zero, and the
 * constructor runs it. writeTo and computeSerializedSize must agree field for field. mergeFrom
 * reads fields back from the wire and keeps only type codes 0 through 9.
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

public final class UniAdsProto$AdsCacheParams extends ParcelableMessageNano {
    /**
     * Lazily built zero-length array shared by all callers. The volatile field and the
     * double-checked lock in emptyArray make sure a single instance is published to every thread.
     */
    private static volatile UniAdsProto$AdsCacheParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$AdsCacheParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsCacheParams.class);
    public int ttlSecond;
    public int type;

    public static UniAdsProto$AdsCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$AdsCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsCacheParams(), data);
    }

    public static UniAdsProto$AdsCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsCacheParams().mergeFrom(input);
    }

    public UniAdsProto$AdsCacheParams() {
        clear();
    }

    public UniAdsProto$AdsCacheParams clear() {
        this.type = 0;
        this.ttlSecond = 0;
        // -1 marks the cached serialized size as not yet computed, so the next size query after a
        // reset recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written even when zero, so a default message still serializes to two
        // tagged values.
        output.writeInt32(1, this.type);
        output.writeInt32(2, this.ttlSecond);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type)) + CodedOutputByteBufferNano.computeInt32Size(2, this.ttlSecond);
    }

    public UniAdsProto$AdsCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted. Tags combine field number and wire type, so 8 is
            // field 1 and 16 is field 2, both varints.
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        // Unrecognized fields are skipped, and a false result ends the message, as
                        // happens at an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.ttlSecond = input.readInt32();
                    }
                } else {
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.type = value;
                            break;
                        // A type outside 0..9 is dropped and the previous value kept; reading 12
                        // after 3 leaves type at 3.
                        default:
                            break;
                    }
                }
            } else {
                return this;
            }
        }
    }
}
