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
 * Banner carousel: field 1 is the slide interval in milliseconds (0 = no sliding).
 */
public final class UniAdsProto$BannerSlideParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$BannerSlideParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerSlideParams.class);
    private static volatile UniAdsProto$BannerSlideParams[] _emptyArray;
    public int intervalMS;

    public UniAdsProto$BannerSlideParams() {
        clear();
    }

    public static UniAdsProto$BannerSlideParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerSlideParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BannerSlideParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerSlideParams(), data);
    }

    public static UniAdsProto$BannerSlideParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BannerSlideParams().mergeFrom(input);
    }

    public UniAdsProto$BannerSlideParams clear() {
        this.intervalMS = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.intervalMS != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.intervalMS);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.intervalMS != 0) {
            output.writeInt32(1, this.intervalMS);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$BannerSlideParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.intervalMS = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
