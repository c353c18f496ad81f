/*
 * Represents a message with no fields of its own, so it serializes to nothing beyond what the base
 * class writes, and it can still be passed through an Android Parcel via CREATOR. Parsing consumes
 * and discards every field it meets until the input ends or an end-group tag appears.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$BaiduProviderParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduProviderParams.class);

    public static UniAdsProto$BaiduProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BaiduProviderParams() {
        clear();
    }

    public UniAdsProto$BaiduProviderParams clear() {
        // Nothing else needs resetting; -1 only marks the cached serialized size as unknown so it
        // is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BaiduProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        // Every tag is unknown here: the loop skips each one and stops at tag 0, which means end
        // of input, or when parseUnknownField returns false.
        do {
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }

    /**
     * An empty byte array yields a default instance, since the loop ends at once on tag 0.
     */
    public static UniAdsProto$BaiduProviderParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduProviderParams(), bytes);
    }

    public static UniAdsProto$BaiduProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaiduProviderParams().mergeFrom(codedInputByteBufferNano);
    }
}
