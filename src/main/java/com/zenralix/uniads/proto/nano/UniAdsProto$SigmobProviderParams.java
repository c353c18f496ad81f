/*
 * Wraps a single string field, appKey, in a Parcelable protobuf nano message. The empty string is
 * the default and is never put on the wire, so empty and absent look the same after a round trip.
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

public final class UniAdsProto$SigmobProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$SigmobProviderParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$SigmobProviderParams.class);
    /**
     * Zero-length array built once on first use, then shared by every caller.
     */
    private static volatile UniAdsProto$SigmobProviderParams[] _emptyArray;
    /**
     * Must not be null, since the size and write passes call equals on it.
     */
    public String appKey;

    public static UniAdsProto$SigmobProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$SigmobProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$SigmobProviderParams() {
        clear();
    }

    public UniAdsProto$SigmobProviderParams clear() {
        this.appKey = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For example, appKey "abc" adds 5 bytes: one tag byte, one length byte and three UTF-8
        // bytes.
        return !this.appKey.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.appKey) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // This empty-string check mirrors the one in computeSerializedSize, so the written bytes
        // match the computed size.
        if (!this.appKey.equals("")) {
            output.writeString(1, this.appKey);
        }
        super.writeTo(output);
    }

    public UniAdsProto$SigmobProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // Tag 10 is field 1 length-delimited. A later occurrence replaces the earlier
                    // string.
                    this.appKey = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Starts from clear(), so input without field 1 yields an empty appKey.
     */
    public static UniAdsProto$SigmobProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$SigmobProviderParams) MessageNano.mergeFrom(new UniAdsProto$SigmobProviderParams(), data);
    }

    public static UniAdsProto$SigmobProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$SigmobProviderParams().mergeFrom(input);
    }
}
