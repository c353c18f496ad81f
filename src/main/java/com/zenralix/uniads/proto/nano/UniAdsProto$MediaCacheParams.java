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

/**
 * Media caching of a placement: field 1 asks the SDK to cache the media before the ad counts as loaded.
 */
public final class UniAdsProto$MediaCacheParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$MediaCacheParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$MediaCacheParams.class);
    private static volatile UniAdsProto$MediaCacheParams[] _emptyArray;
    public boolean forceMediaCached;

    public UniAdsProto$MediaCacheParams() {
        clear();
    }

    public static UniAdsProto$MediaCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$MediaCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$MediaCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$MediaCacheParams(), data);
    }

    public static UniAdsProto$MediaCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$MediaCacheParams().mergeFrom(input);
    }

    public UniAdsProto$MediaCacheParams clear() {
        this.forceMediaCached = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.forceMediaCached != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.forceMediaCached);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.forceMediaCached != false) {
            output.writeBool(1, this.forceMediaCached);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$MediaCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.forceMediaCached = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
