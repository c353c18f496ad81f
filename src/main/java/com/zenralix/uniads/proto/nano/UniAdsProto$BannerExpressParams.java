/*
 * Groups two optional nested messages, numbered 1 and 2 on the wire, and supports Android
 * parceling through CREATOR. A null field is left out of both the size count and the output, so
 * computeSerializedSize() and writeTo() must test the same fields in the same order. mergeFrom()
 * reuses any nested instance already present. Parsing into an existing object therefore merges
 * into its sub-messages rather than replacing them.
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

public final class UniAdsProto$BannerExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BannerExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BannerExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerExpressParams.class);
    /**
     * Wire field 1; null means absent, and nothing is written for it.
     */
    public UniAdsProto$BannerSlideParams bannerSlideParams;
    /**
     * Wire field 2, handled the same way as bannerSlideParams.
     */
    public UniAdsProto$TTAspectRatio ttAspectRatio;

    public static UniAdsProto$BannerExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BannerExpressParams() {
        clear();
    }

    public UniAdsProto$BannerExpressParams clear() {
        // Only the references are dropped, so any other holder of the old nested objects sees no
        // change to them.
        this.bannerSlideParams = null;
        this.ttAspectRatio = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$BannerSlideParams uniAdsProto$BannerSlideParams = this.bannerSlideParams;
        if (uniAdsProto$BannerSlideParams != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size; for an empty nested message that is 1 + 1 + 0 = 2 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uniAdsProto$BannerSlideParams);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.ttAspectRatio;
        return uniAdsProto$TTAspectRatio != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, uniAdsProto$TTAspectRatio) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        UniAdsProto$BannerSlideParams uniAdsProto$BannerSlideParams = this.bannerSlideParams;
        if (uniAdsProto$BannerSlideParams != null) {
            codedOutputByteBufferNano.writeMessage(1, uniAdsProto$BannerSlideParams);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.ttAspectRatio;
        if (uniAdsProto$TTAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(2, uniAdsProto$TTAspectRatio);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BannerExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // 10 and 18 are fields 1 and 2 with the length-delimited wire type. Other tags are
                // skipped until parseUnknownField returns false.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // The object is created only when missing, so a second occurrence of field
                        // 2 merges into the same object and later values overwrite earlier ones
                        // field by field.
                        if (this.ttAspectRatio == null) {
                            this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                        }
                        // readMessage reads the length prefix and confines the nested parse to
                        // that many bytes before returning to this loop.
                        codedInputByteBufferNano.readMessage(this.ttAspectRatio);
                    }
                } else {
                    if (this.bannerSlideParams == null) {
                        this.bannerSlideParams = new UniAdsProto$BannerSlideParams();
                    }
                    // Same reuse rule as field 2, so repeated field 1 entries accumulate into one
                    // bannerSlideParams instance.
                    codedInputByteBufferNano.readMessage(this.bannerSlideParams);
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Fields missing from the bytes stay null after parsing.
     */
    public static UniAdsProto$BannerExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerExpressParams(), bytes);
    }

    public static UniAdsProto$BannerExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BannerExpressParams().mergeFrom(codedInputByteBufferNano);
    }
}
