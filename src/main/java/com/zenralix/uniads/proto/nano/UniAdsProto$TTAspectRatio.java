/*
 * Holds a ratio as two int32 protobuf fields, num (field 1) and den (field 2), each defaulting to
 * 1, and converts it to and from the nano protobuf wire format. clear() sets the defaults. writeTo
 * and computeSerializedSize emit only fields that differ from 1. mergeFrom reads tags until the
 * input ends. The static parseFrom helpers start from a fresh cleared instance, so omitted fields
 * come back as 1.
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

public final class UniAdsProto$TTAspectRatio extends ParcelableMessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray(); volatile so the unlocked first check
     * in the double-checked pattern sees a fully built array.
     */
    private static volatile UniAdsProto$TTAspectRatio[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TTAspectRatio> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTAspectRatio.class);
    public int den;
    public int num;

    public static UniAdsProto$TTAspectRatio[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTAspectRatio[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTAspectRatio() {
        clear();
    }

    /**
     * Resets both terms to 1 and sets cachedSize to -1, so the next size query recomputes instead
     * of reusing a stale value.
     */
    public UniAdsProto$TTAspectRatio clear() {
        this.num = 1;
        this.den = 1;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Example: num=16, den=9 writes tag byte 8, varint 16, tag byte 16, varint 9, four bytes in
     * all; a 1:1 ratio writes nothing.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int value = this.num;
        if (value != 1) {
            output.writeInt32(1, value);
        }
        value = this.den;
        if (value != 1) {
            output.writeInt32(2, value);
        }
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo emits; for 16:9 it yields 2 + 2 = 4.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int value = this.num;
        if (value != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, value);
        }
        value = this.den;
        if (value != 1) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, value);
        }
        return size;
    }

    public UniAdsProto$TTAspectRatio mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints; any other tag is skipped, and
            // parsing stops if parseUnknownField returns false.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.den = input.readInt32();
                }
            } else {
                this.num = input.readInt32();
            }
        }
    }

    public static UniAdsProto$TTAspectRatio parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$TTAspectRatio) MessageNano.mergeFrom(new UniAdsProto$TTAspectRatio(), data);
    }

    public static UniAdsProto$TTAspectRatio parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTAspectRatio().mergeFrom(input);
    }
}
