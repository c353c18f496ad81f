/*
 * Groups splash-ad settings for several providers as four optional nested messages in a Parcelable
 * protobuf nano message. A null field is left out of both the size count and the output. mergeFrom
 * fills or merges each nested message by tag, and the parseFrom helpers run it on a fresh
 * instance.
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

public final class UniAdsProto$SplashParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$SplashParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$SplashParams.class);
    private static volatile UniAdsProto$SplashParams[] _emptyArray;
    public UniAdsProto$BaiduSplashParams baiduSplashParams;
    public UniAdsProto$GDTSplashParams gdtSplashParams;
    public UniAdsProto$KlevinSplashParams klevinSplashParams;
    public UniAdsProto$TTExpressParams ttExpressParams;

    /**
     * Shared zero-length array, allocated once under double-checked locking.
     */
    public static UniAdsProto$SplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$SplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$SplashParams() {
        clear();
    }

    /**
     * With every field null, computeSerializedSize returns 0 and writeTo emits nothing.
     */
    public UniAdsProto$SplashParams clear() {
        this.ttExpressParams = null;
        this.gdtSplashParams = null;
        this.baiduSplashParams = null;
        this.klevinSplashParams = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are counted in the same order and under the same null checks that writeTo uses.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ttExpressParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.ttExpressParams);
        }
        if (this.gdtSplashParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.gdtSplashParams);
        }
        if (this.baiduSplashParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.baiduSplashParams);
        }
        return this.klevinSplashParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, this.klevinSplashParams) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ttExpressParams != null) {
            output.writeMessage(1, this.ttExpressParams);
        }
        if (this.gdtSplashParams != null) {
            output.writeMessage(2, this.gdtSplashParams);
        }
        if (this.baiduSplashParams != null) {
            output.writeMessage(3, this.baiduSplashParams);
        }
        if (this.klevinSplashParams != null) {
            output.writeMessage(4, this.klevinSplashParams);
        }
        super.writeTo(output);
    }

    /**
     * Parsing returns on tag 0 (end of input) before any field is matched.
     */
    public UniAdsProto$SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4, each a length-delimited nested message.
            if (tag == 10) {
                // Reusing a non-null message merges repeated occurrences into it instead of
                // replacing it.
                if (this.ttExpressParams == null) {
                    this.ttExpressParams = new UniAdsProto$TTExpressParams();
                }
                input.readMessage(this.ttExpressParams);
            } else if (tag == 18) {
                if (this.gdtSplashParams == null) {
                    this.gdtSplashParams = new UniAdsProto$GDTSplashParams();
                }
                input.readMessage(this.gdtSplashParams);
            } else if (tag == 26) {
                if (this.baiduSplashParams == null) {
                    this.baiduSplashParams = new UniAdsProto$BaiduSplashParams();
                }
                input.readMessage(this.baiduSplashParams);
            } else if (tag == 34) {
                if (this.klevinSplashParams == null) {
                    this.klevinSplashParams = new UniAdsProto$KlevinSplashParams();
                }
                input.readMessage(this.klevinSplashParams);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Bytes that cannot be parsed raise InvalidProtocolBufferNanoException, and no partially
     * filled instance is returned.
     */
    public static UniAdsProto$SplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$SplashParams) MessageNano.mergeFrom(new UniAdsProto$SplashParams(), data);
    }

    /**
     * Nested messages are created only for the tags present in the input.
     */
    public static UniAdsProto$SplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$SplashParams().mergeFrom(input);
    }
}
