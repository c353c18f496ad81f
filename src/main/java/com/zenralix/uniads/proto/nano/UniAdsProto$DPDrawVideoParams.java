/*
 * Models a message with two ad code strings and two flags, one of which defaults to true. The
 * defaults set by clear() decide what gets written: both strings always go out, even when empty,
 * while each flag is written only when it differs from its default. mergeFrom() relies on the
 * constructor having set those defaults for any field missing from the input.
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

public final class UniAdsProto$DPDrawVideoParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPDrawVideoParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPDrawVideoParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPDrawVideoParams.class);
    public String adCodeId;
    public boolean hideClose;
    public String nativeAdCodeId;
    public boolean useLightProgressBarStyle;

    public static UniAdsProto$DPDrawVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPDrawVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPDrawVideoParams() {
        clear();
    }

    public UniAdsProto$DPDrawVideoParams clear() {
        this.adCodeId = "";
        this.nativeAdCodeId = "";
        this.hideClose = false;
        // With this true default, a parsed message that lacks field 4 still reports true; only an
        // explicit false on the wire turns it off.
        this.useLightProgressBarStyle = true;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Both strings are counted even when empty, each then costing a tag byte and a zero length
        // byte, so a default instance sizes to 4 bytes plus the superclass part.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.adCodeId) + CodedOutputByteBufferNano.computeStringSize(2, this.nativeAdCodeId);
        boolean hide = this.hideClose;
        // hideClose defaults to false, so only true adds its 2 bytes.
        if (hide) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, hide);
        }
        // Defaults to true, so only false is serialized
        boolean lightStyle = this.useLightProgressBarStyle;
        return !lightStyle ? size + CodedOutputByteBufferNano.computeBoolSize(4, lightStyle) : size;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Field order matches the size computation; changing a default in clear() needs matching
        // changes to the conditions here and in computeSerializedSize().
        codedOutputByteBufferNano.writeString(1, this.adCodeId);
        codedOutputByteBufferNano.writeString(2, this.nativeAdCodeId);
        boolean hide = this.hideClose;
        if (hide) {
            codedOutputByteBufferNano.writeBool(3, hide);
        }
        boolean lightStyle = this.useLightProgressBarStyle;
        if (!lightStyle) {
            codedOutputByteBufferNano.writeBool(4, lightStyle);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public UniAdsProto$DPDrawVideoParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; 24 and 32 are fields
            // 3 and 4 as varints.
            if (readTag == 10) {
                this.adCodeId = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.nativeAdCodeId = codedInputByteBufferNano.readString();
            } else if (readTag == 24) {
                this.hideClose = codedInputByteBufferNano.readBool();
            } else if (readTag != 32) {
                // Unknown fields are skipped; a false result stops parsing and returns what was
                // read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.useLightProgressBarStyle = codedInputByteBufferNano.readBool();
            }
        }
    }

    /**
     * The new instance starts from the clear() defaults, including the true progress-bar flag,
     * before the bytes merge in.
     */
    public static UniAdsProto$DPDrawVideoParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPDrawVideoParams(), bytes);
    }

    public static UniAdsProto$DPDrawVideoParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPDrawVideoParams().mergeFrom(codedInputByteBufferNano);
    }
}
