/*
 * Carries one integer option, networkType, as a nano protobuf message that can also travel in an
 * Android Parcel via CREATOR. Zero is the default set by clear() and is never written, so writeTo
 * and computeSerializedSize both include field 1 only for non-zero values. On reading, mergeFrom
 * keeps the value only when it is 0 or 1 and silently ignores anything else, leaving the earlier
 * value in place.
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

public final class UniAdsProto$KlevinProviderParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$KlevinProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KlevinProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinProviderParams.class);
    /**
     * Parsing accepts only 0 and 1, but the field is a plain int and may hold any value before
     * writing.
     */
    public int networkType;

    public static UniAdsProto$KlevinProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KlevinProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KlevinProviderParams() {
        clear();
    }

    public UniAdsProto$KlevinProviderParams clear() {
        this.networkType = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A value of 1 is written as tag 8 followed by varint 1, two bytes in all, while 0 adds
        // nothing.
        if (this.networkType != 0) {
            output.writeInt32(1, this.networkType);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.networkType != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.networkType);
        }
        return size;
    }

    @Override
    public UniAdsProto$KlevinProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The varint is consumed before the range check, so an out-of-range value such as
                // 7 is skipped without disturbing the rest of the stream.
                int value = input.readInt32();
                switch (value) {
                    case 0:
                    case 1:
                        this.networkType = value;
                        break;
                    default:
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UniAdsProto$KlevinProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KlevinProviderParams(), data);
    }

    public static UniAdsProto$KlevinProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KlevinProviderParams().mergeFrom(input);
    }
}
