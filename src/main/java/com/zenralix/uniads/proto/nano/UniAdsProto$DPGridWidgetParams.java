/*
 * Models a message with three ad code strings and a feedMode flag. clear() sets the strings to
 * empty and the flag to false. computeSerializedSize() and writeTo() apply identical conditions,
 * so the cached size matches the output. mergeFrom() overwrites each field with the last value
 * seen for its tag.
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

public final class UniAdsProto$DPGridWidgetParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPGridWidgetParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPGridWidgetParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPGridWidgetParams.class);
    public String drawAdCodeId;
    public String drawNativeAdCodeId;
    public boolean feedMode;
    public String gridAdCodeId;

    public static UniAdsProto$DPGridWidgetParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPGridWidgetParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPGridWidgetParams() {
        clear();
    }

    public UniAdsProto$DPGridWidgetParams clear() {
        this.gridAdCodeId = "";
        this.drawAdCodeId = "";
        this.drawNativeAdCodeId = "";
        // These defaults decide the wire form: the strings are written regardless, and the flag
        // only when true.
        this.feedMode = false;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Each string is counted even when empty; with the defaults that is 3 fields at 2 bytes
        // each, so 6 bytes, and feedMode true adds 2 more for 8.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.gridAdCodeId) + CodedOutputByteBufferNano.computeStringSize(2, this.drawAdCodeId) + CodedOutputByteBufferNano.computeStringSize(3, this.drawNativeAdCodeId);
        boolean feed = this.feedMode;
        return feed ? size + CodedOutputByteBufferNano.computeBoolSize(4, feed) : size;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.gridAdCodeId);
        codedOutputByteBufferNano.writeString(2, this.drawAdCodeId);
        codedOutputByteBufferNano.writeString(3, this.drawNativeAdCodeId);
        boolean feed = this.feedMode;
        // Skipping false keeps the output shorter; when field 4 is absent, readers get false back
        // from the constructor default.
        if (feed) {
            codedOutputByteBufferNano.writeBool(4, feed);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public UniAdsProto$DPGridWidgetParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // The strings use tags 10, 18 and 26, which are fields 1 to 3 with wire type 2, and
            // feedMode uses 32, field 4 as a varint. A repeated tag replaces the earlier string
            // instead of appending to it.
            if (readTag == 10) {
                this.gridAdCodeId = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.drawAdCodeId = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                this.drawNativeAdCodeId = codedInputByteBufferNano.readString();
            } else if (readTag != 32) {
                // Any other tag is skipped without being kept; parsing stops early if the library
                // reports false.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.feedMode = codedInputByteBufferNano.readBool();
            }
        }
    }

    /**
     * Needs a complete message in the array; the new instance starts from the clear() defaults
     * before merging.
     */
    public static UniAdsProto$DPGridWidgetParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPGridWidgetParams(), bytes);
    }

    public static UniAdsProto$DPGridWidgetParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPGridWidgetParams().mergeFrom(codedInputByteBufferNano);
    }
}
