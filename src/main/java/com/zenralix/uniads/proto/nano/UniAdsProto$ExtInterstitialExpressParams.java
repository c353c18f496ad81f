/*
 * Holds one set of interstitial ad options as a protobuf nano message with eight fields: six
 * nested messages and two booleans. mergeFrom fills the fields from wire tags, and writeTo emits
 * them in field-number order. computeSerializedSize must count exactly the same fields that
 * writeTo writes. cachedSize is the state these methods share: clear resets it so a stale length
 * is never reused. CREATOR lets the message travel through an Android Parcel as its serialized
 * bytes.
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

public final class UniAdsProto$ExtInterstitialExpressParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$ExtInterstitialExpressParams> CREATOR;
    /**
     * A shared zero-length array, created lazily by emptyArray and published through this volatile
     * field.
     */
    private static volatile UniAdsProto$ExtInterstitialExpressParams[] _emptyArray;
    /**
     * Each message-typed field here is optional. Null means the field is absent, so it is skipped
     * on write and left for mergeFrom to create on demand.
     */
    public UniAdsProto$NativeParams base;
    public UniAdsProto$KlevinExtInterstitialParams klevinExtInterstitialParams;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TTAspectRatio ttAspectRatio;
    public UniAdsProto$TTExpressParams ttExpressParams;
    /**
     * Fields 6 and 3 are booleans. writeTo and computeSerializedSize emit them even when false, so
     * each one always adds two bytes.
     */
    public boolean ttInterstitialNative;
    public boolean ttInterstitialV2;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    static {
        // The creator rebuilds instances from a Parcel by parsing the protobuf bytes that
        // ParcelableMessageNano wrote.
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$ExtInterstitialExpressParams.class);
    }

    /**
     * Uses double-checked locking on the library's shared lock so every caller gets the same empty
     * array. Only the first caller pays for the lock.
     */
    public static UniAdsProto$ExtInterstitialExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ExtInterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh instance. Malformed or truncated input raises
     * InvalidProtocolBufferNanoException rather than returning a partial message.
     */
    public static UniAdsProto$ExtInterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$ExtInterstitialExpressParams(), data);
    }

    /**
     * Reads from an already open stream until the end of input or an end-group tag.
     */
    public static UniAdsProto$ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$ExtInterstitialExpressParams().mergeFrom(codedInputByteBufferNano);
    }

    public UniAdsProto$ExtInterstitialExpressParams() {
        clear();
    }

    /**
     * Resets all fields to absent or false, so the constructor and reuse both start from an empty
     * message.
     */
    public UniAdsProto$ExtInterstitialExpressParams clear() {
        this.base = null;
        this.ttAspectRatio = null;
        this.ttInterstitialV2 = false;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        this.ttInterstitialNative = false;
        this.mediaCacheParams = null;
        this.klevinExtInterstitialParams = null;
        // A value of -1 marks the size as not yet computed, forcing the next size query to
        // recalculate instead of reusing a length from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes in ascending field number, 1 through 8, and then lets the base class append its own
     * output. Length prefixes for nested messages come from their own computed sizes.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.base != null) {
            codedOutputByteBufferNano.writeMessage(1, this.base);
        }
        if (this.ttAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(2, this.ttAspectRatio);
        }
        // There is no guard here, so a false value is still written as a tag and a zero byte.
        codedOutputByteBufferNano.writeBool(3, this.ttInterstitialV2);
        if (this.ttOrientationParams != null) {
            codedOutputByteBufferNano.writeMessage(4, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(5, this.ttExpressParams);
        }
        codedOutputByteBufferNano.writeBool(6, this.ttInterstitialNative);
        if (this.mediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(7, this.mediaCacheParams);
        }
        if (this.klevinExtInterstitialParams != null) {
            codedOutputByteBufferNano.writeMessage(8, this.klevinExtInterstitialParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must mirror writeTo field for field; a mismatch would make the reserved length disagree with
     * the bytes actually written.
     */
    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.base != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
        }
        if (this.ttAspectRatio != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.ttAspectRatio);
        }
        // computeBoolSize(3, false) is 1 tag byte plus 1 value byte, which is 2. Field 6 adds
        // another 2 the same way.
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, this.ttInterstitialV2);
        if (this.ttOrientationParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.ttExpressParams);
        }
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(6, this.ttInterstitialNative);
        if (this.mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, this.mediaCacheParams);
        }
        if (this.klevinExtInterstitialParams != null) {
            // Field 8 is the last field, so its size is added straight into the returned total.
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(8, this.klevinExtInterstitialParams);
        }
        return computeSerializedSize;
    }

    /**
     * Loops over tags, merging each known field into this instance and skipping unknown ones. It
     * returns this, so a caller can chain calls after a merge.
     */
    @Override
    public UniAdsProto$ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 means the input is exhausted.
            if (readTag == 0) {
                break;
            }
            // Each tag is (field << 3) | wire type. For example, 10 is (1 << 3) | 2: field 1,
            // length-delimited.
            if (readTag == 10) {
                // An existing instance is kept, so a field that repeats in the input merges into
                // the earlier value rather than replacing it.
                if (this.base == null) {
                    this.base = new UniAdsProto$NativeParams();
                }
                codedInputByteBufferNano.readMessage(this.base);
            } else if (readTag == 18) {
                if (this.ttAspectRatio == null) {
                    this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                }
                codedInputByteBufferNano.readMessage(this.ttAspectRatio);
            } else if (readTag == 24) {
                this.ttInterstitialV2 = codedInputByteBufferNano.readBool();
            } else if (readTag == 34) {
                if (this.ttOrientationParams == null) {
                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                }
                codedInputByteBufferNano.readMessage(this.ttOrientationParams);
            } else if (readTag == 42) {
                if (this.ttExpressParams == null) {
                    this.ttExpressParams = new UniAdsProto$TTExpressParams();
                }
                codedInputByteBufferNano.readMessage(this.ttExpressParams);
            } else if (readTag == 48) {
                this.ttInterstitialNative = codedInputByteBufferNano.readBool();
            } else if (readTag == 58) {
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                codedInputByteBufferNano.readMessage(this.mediaCacheParams);
            } else if (readTag == 66) {
                if (this.klevinExtInterstitialParams == null) {
                    this.klevinExtInterstitialParams = new UniAdsProto$KlevinExtInterstitialParams();
                }
                codedInputByteBufferNano.readMessage(this.klevinExtInterstitialParams);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }
}
