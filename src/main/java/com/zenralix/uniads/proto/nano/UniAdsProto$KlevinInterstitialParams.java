/*
 * Models a parameter message that carries no fields, serialized as a nano protobuf and passed
 * across Android Parcels through CREATOR. mergeFrom consumes tags until a zero tag or an end-group
 * marker and discards each field, so any field in the input is dropped rather than kept. writeTo
 * and the size computation come unchanged from the base class.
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

public final class UniAdsProto$KlevinInterstitialParams extends ParcelableMessageNano {
    /**
     * Double-checked lazy creation keeps one zero-length array for all callers, and the volatile
     * field makes the published array visible across threads.
     */
    private static volatile UniAdsProto$KlevinInterstitialParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KlevinInterstitialParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinInterstitialParams.class);

    public static UniAdsProto$KlevinInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KlevinInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KlevinInterstitialParams() {
        clear();
    }

    /**
     * Resetting cachedSize to -1 forces the next size query to recompute rather than reuse a stale
     * value.
     */
    public UniAdsProto$KlevinInterstitialParams clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$KlevinInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(input, tag));
        return this;
    }

    public static UniAdsProto$KlevinInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KlevinInterstitialParams(), data);
    }

    /**
     * Reads from the stream's current position into a fresh object, so nothing from earlier parses
     * carries over.
     */
    public static UniAdsProto$KlevinInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KlevinInterstitialParams().mergeFrom(input);
    }
}
