/*
 * Groups six optional nested option messages and one boolean flag into a protobuf nano message
 * that can also travel in Android Parcels. Each nested message is written as a length-delimited
 * field only when it is non-null, while ttInterstitialV2 is written every time, even when false.
 * mergeFrom() creates a nested message when its tag first appears and merges later occurrences of
 * that tag into the same instance, so repeated fields combine rather than replace one another.
 * clear() nulls every nested message, so a fresh or parsed instance has only what the input
 * supplied.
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

public final class UniAdsProto$InterstitialExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$InterstitialExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$InterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$InterstitialExpressParams.class);
    /**
     * Null means absent: nothing is encoded for it, and mergeFrom() allocates it when field 2
     * arrives; the other nested fields follow the same rule.
     */
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public UniAdsProto$KlevinInterstitialParams klevinInterstitialParams;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TTAspectRatio ttAspectRatio;
    public UniAdsProto$TTExpressParams ttExpressParams;
    /**
     * Always encoded, as 2 bytes (tag 32 and the value), even when false.
     */
    public boolean ttInterstitialV2;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    public static UniAdsProto$InterstitialExpressParams[] emptyArray() {
        // Same lazy double-checked creation as the other messages; every caller shares one
        // zero-length array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$InterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$InterstitialExpressParams() {
        // clear() leaves every nested message null and the flag false.
        clear();
    }

    public static UniAdsProto$InterstitialExpressParams parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$InterstitialExpressParams(), bs);
    }

    public UniAdsProto$InterstitialExpressParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.ttAspectRatio = null;
        this.ttInterstitialV2 = false;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        this.klevinInterstitialParams = null;
        // Invalidate the cached size, since the content just changed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // A message field costs one tag byte, a varint length and the nested message's own size.
        // Example: a GDTVideoOption left at defaults encodes to 0 bytes, so it adds 2 here (tag
        // 18, length 0); with the always-present flag, this message's own fields come to 4 bytes.
        int size = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        UniAdsProto$GDTVideoOption gdtVideoOption = this.gdtVideoOption;
        if (gdtVideoOption != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, gdtVideoOption);
        }
        UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
        if (ttAspectRatio != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, ttAspectRatio);
        }
        // No default check here, matching the unconditional writeBool in writeTo().
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.ttInterstitialV2);
        UniAdsProto$TTOrientationParams ttOrientationParams = this.ttOrientationParams;
        if (ttOrientationParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, ttOrientationParams);
        }
        UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
        if (ttExpressParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, ttExpressParams);
        }
        UniAdsProto$KlevinInterstitialParams klevinInterstitialParams = this.klevinInterstitialParams;
        return klevinInterstitialParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(7, klevinInterstitialParams) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in ascending field number, 1 through 7, with the base-class output last.
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(1, mediaCacheParams);
        }
        UniAdsProto$GDTVideoOption gdtVideoOption = this.gdtVideoOption;
        if (gdtVideoOption != null) {
            codedOutputByteBufferNano.writeMessage(2, gdtVideoOption);
        }
        UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
        if (ttAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(3, ttAspectRatio);
        }
        codedOutputByteBufferNano.writeBool(4, this.ttInterstitialV2);
        UniAdsProto$TTOrientationParams ttOrientationParams = this.ttOrientationParams;
        if (ttOrientationParams != null) {
            codedOutputByteBufferNano.writeMessage(5, ttOrientationParams);
        }
        UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
        if (ttExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(6, ttExpressParams);
        }
        UniAdsProto$KlevinInterstitialParams klevinInterstitialParams = this.klevinInterstitialParams;
        if (klevinInterstitialParams != null) {
            codedOutputByteBufferNano.writeMessage(7, klevinInterstitialParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static UniAdsProto$InterstitialExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$InterstitialExpressParams().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public UniAdsProto$InterstitialExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Nested messages use wire type 2, so their tags are field number times 8 plus 2: 10,
            // 18, 26, 42, 50 and 58; 32 is field 4 as a varint, and 0 ends the input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Reusing an existing nested message lets a repeated field 1 merge into it instead
                // of discarding earlier content.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                // readMessage confines reading to the length prefix, so the nested mergeFrom()
                // stops at the end of this field.
                codedInputByteBufferNano.readMessage(this.mediaCacheParams);
            } else if (readTag == 18) {
                if (this.gdtVideoOption == null) {
                    this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                }
                codedInputByteBufferNano.readMessage(this.gdtVideoOption);
            } else if (readTag == 26) {
                if (this.ttAspectRatio == null) {
                    this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                }
                codedInputByteBufferNano.readMessage(this.ttAspectRatio);
            } else if (readTag == 32) {
                this.ttInterstitialV2 = codedInputByteBufferNano.readBool();
            } else if (readTag == 42) {
                if (this.ttOrientationParams == null) {
                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                }
                codedInputByteBufferNano.readMessage(this.ttOrientationParams);
            } else if (readTag == 50) {
                if (this.ttExpressParams == null) {
                    this.ttExpressParams = new UniAdsProto$TTExpressParams();
                }
                codedInputByteBufferNano.readMessage(this.ttExpressParams);
            } else if (readTag == 58) {
                if (this.klevinInterstitialParams == null) {
                    this.klevinInterstitialParams = new UniAdsProto$KlevinInterstitialParams();
                }
                codedInputByteBufferNano.readMessage(this.klevinInterstitialParams);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
