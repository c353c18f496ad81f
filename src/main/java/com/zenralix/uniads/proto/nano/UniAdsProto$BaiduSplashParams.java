/*
 * Carries one boolean setting as a protobuf nano message that Android can parcel through CREATOR.
 * Unlike the three-field native express message, this boolean is left off the wire when false,
 * which is also its cleared value. Because of that, computeSerializedSize() and writeTo() test it
 * the same way to stay in step, and a missing field parses back as false.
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

public final class UniAdsProto$BaiduSplashParams extends ParcelableMessageNano {
    /**
     * Zero-length array shared by all emptyArray() callers, built lazily once under the library's
     * lock.
     */
    private static volatile UniAdsProto$BaiduSplashParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduSplashParams.class);
    public boolean downloadPrompt;

    public static UniAdsProto$BaiduSplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduSplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BaiduSplashParams() {
        clear();
    }

    public UniAdsProto$BaiduSplashParams clear() {
        this.downloadPrompt = false;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // When true, the field adds 2 bytes, one for tag 8 and one for the value; when false it
        // adds none.
        return this.downloadPrompt ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, true) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean downloadPrompt = this.downloadPrompt;
        // Skipping false keeps the written bytes equal to what computeSerializedSize() counted for
        // the same state.
        if (downloadPrompt) {
            codedOutputByteBufferNano.writeBool(1, downloadPrompt);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BaiduSplashParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 as a varint. Reading it can set the flag back to false if the
                // bytes say so, even though writeTo never sends false.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.downloadPrompt = codedInputByteBufferNano.readBool();
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Input lacking field 1 leaves downloadPrompt false, as set by clear() in the constructor.
     */
    public static UniAdsProto$BaiduSplashParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduSplashParams(), bytes);
    }

    public static UniAdsProto$BaiduSplashParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaiduSplashParams().mergeFrom(codedInputByteBufferNano);
    }
}
