/*
 * Holds nine news-widget settings as a protobuf nano message that an Android Parcel can carry:
 * seven ad code id strings, a single-channel flag and a channel category. clear() sets the
 * defaults. computeSerializedSize() and writeTo() must agree field for field on what is emitted,
 * and mergeFrom() reads the same tags back. Strings are always emitted. The flag and the category
 * are emitted only when they differ from their defaults, so a parsed message that lacks them keeps
 * the values clear() set.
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

public final class UniAdsProto$DPNewsWidgetParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, built on the first emptyArray() call. It is volatile so that a
     * thread that sees it non-null also sees the finished array under the double-checked lock
     * below.
     */
    private static volatile UniAdsProto$DPNewsWidgetParams[] _emptyArray;
    /**
     * Lets the Android Parcel machinery rebuild instances of this class from a parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$DPNewsWidgetParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPNewsWidgetParams.class);
    public String newsDrawAdCodeId;
    public String newsFirstAdCodeId;
    public String newsListAdCodeId;
    public String newsSecondAdCodeId;
    public String relatedAdCodeId;
    public String singleChannelCategory;
    public boolean singleChannelMode;
    public String videoFirstAdCodeId;
    public String videoSecondAdCodeId;


    public static UniAdsProto$DPNewsWidgetParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPNewsWidgetParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Starts from the clear() defaults, so every field is non-null right after construction.
     */
    public UniAdsProto$DPNewsWidgetParams() {
        clear();
    }

    public UniAdsProto$DPNewsWidgetParams clear() {
        this.newsListAdCodeId = "";
        this.newsFirstAdCodeId = "";
        this.newsSecondAdCodeId = "";
        this.videoFirstAdCodeId = "";
        this.videoSecondAdCodeId = "";
        this.relatedAdCodeId = "";
        this.newsDrawAdCodeId = "";
        this.singleChannelMode = false;
        // The category defaults to "__all__" rather than empty. Both the size and the write checks
        // compare against this exact string, so changing it here means changing those checks too.
        this.singleChannelCategory = "__all__";
        // -1 tells the MessageNano base that any cached size is stale and must be recomputed.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Each of the seven ad code ids is counted unconditionally, even when empty. An empty
        // string costs one tag byte plus a one-byte zero length, so a freshly cleared message
        // contributes 7 × 2 = 14 bytes here.
        int size = ((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.newsListAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(2, this.newsFirstAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(3, this.newsSecondAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(4, this.videoFirstAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(5, this.videoSecondAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(6, this.relatedAdCodeId)) + CodedOutputByteBufferNano.computeStringSize(7, this.newsDrawAdCodeId);
        boolean singleChannelMode = this.singleChannelMode;
        // Counted only when true, matching writeTo; false is the default and stays off the wire.
        if (singleChannelMode) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, singleChannelMode);
        }
        // Counted only when it differs from "__all__". equals is called on the category, so it
        // must not be null when the message is sized or written.
        return !this.singleChannelCategory.equals("__all__") ? size + CodedOutputByteBufferNano.computeStringSize(9, this.singleChannelCategory) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in field-number order and must match computeSerializedSize exactly,
        // because a serialized byte array is allocated from that size.
        codedOutputByteBufferNano.writeString(1, this.newsListAdCodeId);
        codedOutputByteBufferNano.writeString(2, this.newsFirstAdCodeId);
        codedOutputByteBufferNano.writeString(3, this.newsSecondAdCodeId);
        codedOutputByteBufferNano.writeString(4, this.videoFirstAdCodeId);
        codedOutputByteBufferNano.writeString(5, this.videoSecondAdCodeId);
        codedOutputByteBufferNano.writeString(6, this.relatedAdCodeId);
        codedOutputByteBufferNano.writeString(7, this.newsDrawAdCodeId);
        boolean singleChannelMode = this.singleChannelMode;
        if (singleChannelMode) {
            codedOutputByteBufferNano.writeBool(8, singleChannelMode);
        }
        if (!this.singleChannelCategory.equals("__all__")) {
            codedOutputByteBufferNano.writeString(9, this.singleChannelCategory);
        }
        // The base writer runs after the own fields, in step with super.computeSerializedSize() at
        // the start of the size sum.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$DPNewsWidgetParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted, which ends the loop and returns the merged
            // message.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Each tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 is a
                // length-delimited string, and 64 = (8 << 3) | 0 below is the varint bool.
                if (readTag == 10) {
                    this.newsListAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.newsFirstAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.newsSecondAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.videoFirstAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 42) {
                    this.videoSecondAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 50) {
                    this.relatedAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 58) {
                    this.newsDrawAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 64) {
                    this.singleChannelMode = codedInputByteBufferNano.readBool();
                } else if (readTag == 74) {
                    this.singleChannelCategory = codedInputByteBufferNano.readString();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Parses into a fresh instance, so fields absent from the bytes keep the clear() defaults.
     * Malformed input surfaces as InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$DPNewsWidgetParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPNewsWidgetParams(), data);
    }

    /**
     * Reads from the stream until tag 0 or an end-group tag, merging into a new default instance.
     */
    public static UniAdsProto$DPNewsWidgetParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPNewsWidgetParams().mergeFrom(codedInputByteBufferNano);
    }
}
