/*
 * Wraps one boolean option, supportZoomOut, as a protobuf nano message on field 1. The option is
 * emitted only when it is true, so a default instance serializes to no bytes. Parsing reads tag 8
 * into the flag and skips everything else, and a Parcel carries the message as its bytes.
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

public final class UniAdsProto$GDTSplashParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$GDTSplashParams> CREATOR;
    private static volatile UniAdsProto$GDTSplashParams[] _emptyArray;
    /**
     * The default is false, and false is never written.
     */
    public boolean supportZoomOut;

    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTSplashParams.class);
    }

    /**
     * Double-checked lazy creation of a single shared empty array.
     */
    public static UniAdsProto$GDTSplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTSplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Malformed input raises InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$GDTSplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTSplashParams(), data);
    }

    public static UniAdsProto$GDTSplashParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$GDTSplashParams().mergeFrom(codedInputByteBufferNano);
    }

    public UniAdsProto$GDTSplashParams() {
        clear();
    }

    /**
     * Sets -1 so a size cached before the reset is not reused.
     */
    public UniAdsProto$GDTSplashParams clear() {
        this.supportZoomOut = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes field 1 only when it is true.
        if (this.supportZoomOut) {
            codedOutputByteBufferNano.writeBool(1, this.supportZoomOut);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds 2 bytes, a tag and a value, when it is true, and 0 otherwise, the same condition as
        // writeTo.
        return this.supportZoomOut ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, this.supportZoomOut) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$GDTSplashParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // 8 is (1 << 3) | 0, field 1 as a varint. Repeats overwrite, so the last value wins.
            if (readTag == 8) {
                this.supportZoomOut = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }
}
