/*
 * Carries two boolean options, fields 1 and 2, as a protobuf nano message. Each option is written
 * only when it is true. mergeFrom reads them back, last value winning, and skips any other field.
 * The Parcel creator lets instances cross Android component boundaries as serialized bytes.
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

public final class UniAdsProto$GDTRewardParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$GDTRewardParams> CREATOR;
    private static volatile UniAdsProto$GDTRewardParams[] _emptyArray;
    /**
     * Both flags default to false, and false is never written, so reading empty bytes yields both
     * false.
     */
    public boolean express;
    public boolean muted;

    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTRewardParams.class);
    }

    /**
     * Lazily creates one zero-length array under the library's shared lock and returns it to every
     * caller.
     */
    public static UniAdsProto$GDTRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Fails with InvalidProtocolBufferNanoException on malformed bytes.
     */
    public static UniAdsProto$GDTRewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTRewardParams(), data);
    }

    public static UniAdsProto$GDTRewardParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$GDTRewardParams().mergeFrom(codedInputByteBufferNano);
    }

    public UniAdsProto$GDTRewardParams() {
        clear();
    }

    /**
     * Setting -1 invalidates any cached size so it is recomputed after the reset.
     */
    public UniAdsProto$GDTRewardParams clear() {
        this.muted = false;
        this.express = false;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes muted, then express, each only when it is true.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.muted) {
            codedOutputByteBufferNano.writeBool(1, this.muted);
        }
        if (this.express) {
            codedOutputByteBufferNano.writeBool(2, this.express);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        // Example: with both true the size is 2 + 2 = 4 bytes; with only express true it is 2;
        // with neither it is 0.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.muted) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.muted);
        }
        return this.express ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.express) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$GDTRewardParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // 8 is (1 << 3) | 0 for muted, and 16 is (2 << 3) | 0 for express; both are varints.
            if (readTag == 8) {
                this.muted = codedInputByteBufferNano.readBool();
            } else if (readTag == 16) {
                this.express = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }
}
