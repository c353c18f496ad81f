/*
 * Encodes a content channel as a protobuf nano message with an int id (field 1), a string name
 * (field 2) and a boolean flag (field 3), parcelable through CREATOR. computeSerializedSize and
 * writeTo both emit id and name every time but the flag only when true, so a false flag and an
 * absent one decode the same.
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

public final class UniAdsProto$BaiduContentChannel extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$BaiduContentChannel> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduContentChannel.class);
    private static volatile UniAdsProto$BaiduContentChannel[] _emptyArray;
    public boolean badged;
    public int id;
    public String name;

    public UniAdsProto$BaiduContentChannel() {
        clear();
    }

    public static UniAdsProto$BaiduContentChannel[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduContentChannel[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$BaiduContentChannel) MessageNano.mergeFrom(new UniAdsProto$BaiduContentChannel(), data);
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaiduContentChannel().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Defaults are 0, empty string and false; cachedSize -1 forces the next size query to
     * recompute.
     */
    public final UniAdsProto$BaiduContentChannel clear() {
        this.id = 0;
        this.name = "";
        this.badged = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        // Example: id 5, name "ab", badged false gives 2 + 4 = 6 bytes, and badged true adds a tag
        // byte and a value byte for 8. A negative id costs 11 bytes, since negative int32 values
        // are sign-extended to ten varint bytes.
        int computeStringSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.id) + CodedOutputByteBufferNano.computeStringSize(2, this.name);
        boolean badged = this.badged;
        return badged ? computeStringSize + CodedOutputByteBufferNano.computeBoolSize(3, badged) : computeStringSize;
    }

    @Override
    public final UniAdsProto$BaiduContentChannel mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A zero tag means end of input; tags 8, 18 and 24 are fields 1 to 3 (field times 8
            // plus wire type), anything else is skipped, and a false from parseUnknownField stops
            // parsing with the fields read so far.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.id = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.name = codedInputByteBufferNano.readString();
            } else if (readTag != 24) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.badged = codedInputByteBufferNano.readBool();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Field order and the skip of a false flag must match computeSerializedSize.
        codedOutputByteBufferNano.writeInt32(1, this.id);
        codedOutputByteBufferNano.writeString(2, this.name);
        boolean badged = this.badged;
        if (badged) {
            codedOutputByteBufferNano.writeBool(3, badged);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
