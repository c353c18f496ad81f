/*
 * Carries a 64-bit placement id and one flag as a protobuf nano message that can also travel in
 * Android Parcels. The id is encoded every time, even when 0, while the flag, true by default, is
 * encoded only when false. mergeFrom() overwrites just the fields present in the input and leaves
 * the rest unchanged.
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

public final class UniAdsProto$KSContentEntryParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$KSContentEntryParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSContentEntryParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentEntryParams.class);
    public boolean enableSlideAutoOpen;
    /**
     * Encoded unconditionally, so a zero id still costs 2 bytes: tag 8 and a one-byte varint 0.
     */
    public long feedLandingPlacementId;

    public static UniAdsProto$KSContentEntryParams[] emptyArray() {
        // Lazily built shared empty array, guarded by double-checked locking on the library-wide
        // lock.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KSContentEntryParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KSContentEntryParams() {
        clear();
    }

    public static UniAdsProto$KSContentEntryParams parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSContentEntryParams(), bs);
    }

    public UniAdsProto$KSContentEntryParams clear() {
        this.feedLandingPlacementId = 0;
        // Default true; computeSerializedSize() and writeTo() rely on this to leave the field out
        // while it stays true.
        this.enableSlideAutoOpen = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example with defaults: 2 bytes for the id and none for the flag; setting the flag false
        // adds 2 more (tag 16, value 0). A negative id takes a ten-byte varint, so 11 bytes with
        // its tag.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.feedLandingPlacementId);
        boolean enableSlideAutoOpen = this.enableSlideAutoOpen;
        return !enableSlideAutoOpen ? size + CodedOutputByteBufferNano.computeBoolSize(2, enableSlideAutoOpen) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt64(1, this.feedLandingPlacementId);
        boolean enableSlideAutoOpen = this.enableSlideAutoOpen;
        if (!enableSlideAutoOpen) {
            codedOutputByteBufferNano.writeBool(2, enableSlideAutoOpen);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static UniAdsProto$KSContentEntryParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$KSContentEntryParams().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public UniAdsProto$KSContentEntryParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 8 is field 1 and tag 16 is field 2, both varints; 0 marks the end of input, and
            // unknown tags are skipped without being kept.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    this.feedLandingPlacementId = codedInputByteBufferNano.readInt64();
                } else if (readTag == 16) {
                    this.enableSlideAutoOpen = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
