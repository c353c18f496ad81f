/*
 * Holds one ad code id and four display flags for a single-video view as a protobuf nano message
 * that an Android Parcel can carry. The three hide flags default to true and dialogMode defaults
 * to false. Each flag is written only when it differs from its default, so computeSerializedSize()
 * and writeTo() test the hide flags with negated conditions. mergeFrom() overwrites only the
 * fields whose tags it sees, so bytes with no flag fields parse to the clear() defaults.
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

public final class UniAdsProto$DPSingleVideoParams extends ParcelableMessageNano {
    /**
     * Lazily built zero-length array, guarded by double-checked locking on the shared nano lock.
     */
    private static volatile UniAdsProto$DPSingleVideoParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPSingleVideoParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPSingleVideoParams.class);
    public boolean dialogMode;
    public boolean hideBottomInfo;
    public boolean hidePlay;
    public boolean hideTitle;
    public String videoCardInnerAdCodeId;


    public static UniAdsProto$DPSingleVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPSingleVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Runs clear() so the hide flags start as true rather than Java's false.
     */
    public UniAdsProto$DPSingleVideoParams() {
        clear();
    }

    public UniAdsProto$DPSingleVideoParams clear() {
        this.videoCardInnerAdCodeId = "";
        // These three flags default to true, the opposite of the usual protobuf bool default.
        // Serialization relies on this by writing them only when false.
        this.hidePlay = true;
        this.hideTitle = true;
        this.hideBottomInfo = true;
        this.dialogMode = false;
        // Invalidates any cached serialized size.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // The ad code id is always counted, costing 2 bytes even when empty.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.videoCardInnerAdCodeId);
        boolean hidePlay = this.hidePlay;
        // Counted only when false. A false bool costs one tag byte plus one value byte, so
        // clearing all three hide flags adds 2 + 2 + 2 = 6 bytes.
        if (!hidePlay) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, hidePlay);
        }
        boolean hideTitle = this.hideTitle;
        if (!hideTitle) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, hideTitle);
        }
        boolean hideBottomInfo = this.hideBottomInfo;
        if (!hideBottomInfo) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, hideBottomInfo);
        }
        boolean dialogMode = this.dialogMode;
        // dialogMode defaults to false, so it is counted only when true.
        return dialogMode ? size + CodedOutputByteBufferNano.computeBoolSize(5, dialogMode) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Write order and conditions mirror computeSerializedSize. A condition changed in one but
        // not the other would make the size disagree with the bytes written.
        codedOutputByteBufferNano.writeString(1, this.videoCardInnerAdCodeId);
        boolean hidePlay = this.hidePlay;
        if (!hidePlay) {
            codedOutputByteBufferNano.writeBool(2, hidePlay);
        }
        boolean hideTitle = this.hideTitle;
        if (!hideTitle) {
            codedOutputByteBufferNano.writeBool(3, hideTitle);
        }
        boolean hideBottomInfo = this.hideBottomInfo;
        if (!hideBottomInfo) {
            codedOutputByteBufferNano.writeBool(4, hideBottomInfo);
        }
        boolean dialogMode = this.dialogMode;
        if (dialogMode) {
            codedOutputByteBufferNano.writeBool(5, dialogMode);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$DPSingleVideoParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 0 signals the end of input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    this.videoCardInnerAdCodeId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    this.hidePlay = codedInputByteBufferNano.readBool();
                } else if (readTag == 24) {
                    this.hideTitle = codedInputByteBufferNano.readBool();
                } else if (readTag == 32) {
                    this.hideBottomInfo = codedInputByteBufferNano.readBool();
                } else if (readTag == 40) {
                    this.dialogMode = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * A fresh instance means absent flags come back as hidePlay, hideTitle and hideBottomInfo true
     * and dialogMode false.
     */
    public static UniAdsProto$DPSingleVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPSingleVideoParams(), data);
    }

    public static UniAdsProto$DPSingleVideoParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPSingleVideoParams().mergeFrom(codedInputByteBufferNano);
    }
}
