/*
 * Holds three ad code id strings and two display flags for a slide-show video view as a protobuf
 * nano message that an Android Parcel can carry. clear() sets all strings empty and both flags
 * false. computeSerializedSize() and writeTo() always emit the three strings and emit each flag
 * only when it is true. mergeFrom() reads the matching tags into those fields and stops at tag 0
 * or at an end-group tag.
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

public final class UniAdsProto$DPSlideShowVideoParams extends ParcelableMessageNano {
    /**
     * Zero-length array built once on demand, visible to all threads through volatile.
     */
    private static volatile UniAdsProto$DPSlideShowVideoParams[] _emptyArray;
    /**
     * Lets the Android Parcel machinery recreate this message type.
     */
    public static final Parcelable.Creator<UniAdsProto$DPSlideShowVideoParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPSlideShowVideoParams.class);
    public boolean hideTitle;
    public boolean smallMode;
    public String videoCardAdCodeId;
    public String videoCardInnerAdCodeId;
    public String videoCardInnerNativeAdCodeId;


    public static UniAdsProto$DPSlideShowVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPSlideShowVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Goes through clear() so the strings start empty and both flags false.
     */
    public UniAdsProto$DPSlideShowVideoParams() {
        clear();
    }

    public UniAdsProto$DPSlideShowVideoParams clear() {
        this.videoCardAdCodeId = "";
        this.videoCardInnerAdCodeId = "";
        this.videoCardInnerNativeAdCodeId = "";
        this.hideTitle = false;
        this.smallMode = false;
        // Forces the next size query to recompute instead of using a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // The three strings are counted unconditionally, so all-empty gives 3 × 2 = 6 bytes. With
        // hideTitle and smallMode both true, the total becomes 6 + 2 + 2 = 10.
        int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.videoCardAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(2, this.videoCardInnerAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(3, this.videoCardInnerNativeAdCodeId);
        boolean hideTitle = this.hideTitle;
        // Both flags default to false and are counted only when true, as in writeTo.
        if (hideTitle) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, hideTitle);
        }
        boolean smallMode = this.smallMode;
        return smallMode ? size + CodedOutputByteBufferNano.computeBoolSize(5, smallMode) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Same fields, order and conditions as the size computation, so the written length matches
        // the size computeSerializedSize reports.
        codedOutputByteBufferNano.writeString(1, this.videoCardAdCodeId);
        codedOutputByteBufferNano.writeString(2, this.videoCardInnerAdCodeId);
        codedOutputByteBufferNano.writeString(3, this.videoCardInnerNativeAdCodeId);
        boolean hideTitle = this.hideTitle;
        if (hideTitle) {
            codedOutputByteBufferNano.writeBool(4, hideTitle);
        }
        boolean smallMode = this.smallMode;
        if (smallMode) {
            codedOutputByteBufferNano.writeBool(5, smallMode);
        }
        // The base writer follows the own fields, matching the super term that starts the size
        // sum.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$DPSlideShowVideoParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 0 ends the input and returns the merged message.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    this.videoCardAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.videoCardInnerAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.videoCardInnerNativeAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 32) {
                    this.hideTitle = codedInputByteBufferNano.readBool();
                } else if (readTag == 40) {
                    this.smallMode = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Parsing starts from a cleared instance, so missing strings stay empty and missing flags stay
     * false.
     */
    public static UniAdsProto$DPSlideShowVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPSlideShowVideoParams(), data);
    }

    /**
     * Consumes the stream until tag 0 or an end-group tag.
     */
    public static UniAdsProto$DPSlideShowVideoParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPSlideShowVideoParams().mergeFrom(codedInputByteBufferNano);
    }
}
