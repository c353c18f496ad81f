/*
 * Holds three settings as a protobuf nano message that Android can also pass through a Parcel via
 * CREATOR. clear() sets the defaults. computeSerializedSize() and writeTo() must agree field by
 * field, because the library sizes the output buffer with the first before the second writes into
 * it. mergeFrom() reads tags until the input ends. All three fields are written every time, even
 * when they hold their default values.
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

public final class UniAdsProto$BaiduNativeExpressParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created at most once by emptyArray(); volatile so the
     * double-checked lock in that method publishes it safely to other threads.
     */
    private static volatile UniAdsProto$BaiduNativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduNativeExpressParams.class);
    /**
     * Wire field 1. mergeFrom stores only the values 1 to 4, so any other number on the wire
     * leaves the earlier value in place, which is 3 after clear().
     */
    public int downloadPolicy;
    public boolean showActionButton;
    public boolean useDislike;

    public static UniAdsProto$BaiduNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BaiduNativeExpressParams() {
        clear();
    }

    public UniAdsProto$BaiduNativeExpressParams clear() {
        this.downloadPolicy = 3;
        this.useDislike = false;
        this.showActionButton = true;
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // With the defaults this is 6 bytes: field 1 holding 3 takes one tag byte and one varint
        // byte, and each boolean takes one tag byte and one value byte; a negative downloadPolicy
        // would take 10 varint bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.downloadPolicy) + CodedOutputByteBufferNano.computeBoolSize(2, this.useDislike) + CodedOutputByteBufferNano.computeBoolSize(3, this.showActionButton);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.downloadPolicy);
        codedOutputByteBufferNano.writeBool(2, this.useDislike);
        codedOutputByteBufferNano.writeBool(3, this.showActionButton);
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BaiduNativeExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // A tag is the field number shifted left by three plus the wire type, so 8, 16 and
                // 24 are varint fields 1, 2 and 3. Any other tag is skipped, and parsing stops
                // when parseUnknownField returns false, as it does for an end-group tag.
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            this.showActionButton = codedInputByteBufferNano.readBool();
                        }
                    } else {
                        this.useDislike = codedInputByteBufferNano.readBool();
                    }
                } else {
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    if (readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                        this.downloadPolicy = readInt32;
                    }
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Fills a fresh default instance, so fields absent from the bytes keep their clear() values.
     */
    public static UniAdsProto$BaiduNativeExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduNativeExpressParams(), bytes);
    }

    public static UniAdsProto$BaiduNativeExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaiduNativeExpressParams().mergeFrom(codedInputByteBufferNano);
    }
}
