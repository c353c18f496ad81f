/*
 * Holds four optional nested option messages for full-screen video ads as a protobuf nano message.
 * mergeFrom maps the tags for fields 1 through 4 onto these fields. writeTo and
 * computeSerializedSize emit only the non-null fields, in the same order. An instance with every
 * field null serializes to zero bytes of its own.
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

public final class UniAdsProto$FullScreenVideoParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$FullScreenVideoParams> CREATOR;
    /**
     * A lazily created zero-length array shared by every emptyArray caller.
     */
    private static volatile UniAdsProto$FullScreenVideoParams[] _emptyArray;
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TTExpressParams ttExpressParams;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    static {
        // Lets Android recreate the message from a Parcel by re-parsing its serialized form.
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$FullScreenVideoParams.class);
    }

    /**
     * Double-checked locking: the volatile field makes the array visible once it is set, and the
     * lock keeps it to a single instance.
     */
    public static UniAdsProto$FullScreenVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$FullScreenVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes.
     */
    public static UniAdsProto$FullScreenVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$FullScreenVideoParams(), data);
    }

    public static UniAdsProto$FullScreenVideoParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$FullScreenVideoParams().mergeFrom(codedInputByteBufferNano);
    }

    public UniAdsProto$FullScreenVideoParams() {
        clear();
    }

    /**
     * Setting cachedSize to -1 discards any earlier size so it is recomputed after the reset.
     */
    public UniAdsProto$FullScreenVideoParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Field numbers here differ from the interstitial message: ttOrientationParams is 3 and
     * ttExpressParams is 4. Code that copies between the two must go by field, not by number.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.mediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(1, this.mediaCacheParams);
        }
        if (this.gdtVideoOption != null) {
            codedOutputByteBufferNano.writeMessage(2, this.gdtVideoOption);
        }
        if (this.ttOrientationParams != null) {
            codedOutputByteBufferNano.writeMessage(3, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(4, this.ttExpressParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Counts the same null checks as writeTo, so the computed length matches the bytes written.
     */
    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
        }
        if (this.gdtVideoOption != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.gdtVideoOption);
        }
        if (this.ttOrientationParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.ttOrientationParams);
        }
        // If the last field is absent, the running total is returned unchanged.
        return this.ttExpressParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.ttExpressParams) : computeSerializedSize;
    }

    /**
     * Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. For example, 26 is (3 << 3) | 2.
     */
    @Override
    public UniAdsProto$FullScreenVideoParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 10) {
                // Creating the nested message only when it is null lets a repeated field merge
                // into the existing one.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                codedInputByteBufferNano.readMessage(this.mediaCacheParams);
            } else if (readTag == 18) {
                if (this.gdtVideoOption == null) {
                    this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                }
                codedInputByteBufferNano.readMessage(this.gdtVideoOption);
            } else if (readTag == 26) {
                if (this.ttOrientationParams == null) {
                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                }
                codedInputByteBufferNano.readMessage(this.ttOrientationParams);
            } else if (readTag == 34) {
                if (this.ttExpressParams == null) {
                    this.ttExpressParams = new UniAdsProto$TTExpressParams();
                }
                codedInputByteBufferNano.readMessage(this.ttExpressParams);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }
}
