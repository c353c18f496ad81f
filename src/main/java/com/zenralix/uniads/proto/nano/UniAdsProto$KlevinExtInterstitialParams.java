/*
 * Represents a message with no fields of its own, usable as a nano protobuf value and as an
 * Android Parcelable through CREATOR. Parsing reads tags until the input ends and skips every
 * field it sees, so any well-formed bytes parse to an equally empty object. clear() only resets
 * the cached size.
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

public final class UniAdsProto$KlevinExtInterstitialParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created once under the library's lazy-init lock and read through a
     * volatile field.
     */
    private static volatile UniAdsProto$KlevinExtInterstitialParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KlevinExtInterstitialParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinExtInterstitialParams.class);

    public static UniAdsProto$KlevinExtInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KlevinExtInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KlevinExtInterstitialParams() {
        clear();
    }

    public UniAdsProto$KlevinExtInterstitialParams clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$KlevinExtInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Each tag is skipped via parseUnknownField. A zero tag means end of input, and a false
        // return from the skip stops reading without error.
        do {
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(input, tag));
        return this;
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partly filled
     * object.
     */
    public static UniAdsProto$KlevinExtInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KlevinExtInterstitialParams(), data);
    }

    public static UniAdsProto$KlevinExtInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KlevinExtInterstitialParams().mergeFrom(input);
    }
}
