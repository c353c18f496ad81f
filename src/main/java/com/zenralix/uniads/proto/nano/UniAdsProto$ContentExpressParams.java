/*
 * Models an options message in the protocol buffers nano format: a returnImmediately flag plus
 * three optional nested parameter messages. clear() sets the defaults the constructor relies on.
 * computeSerializedSize() and writeTo() walk the fields in the same order with the same null
 * checks, so the computed size matches the bytes written. mergeFrom() reads tags until the input
 * ends, creating the nested messages or merging into existing ones, and CREATOR lets instances
 * pass through Android Parcels.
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

public final class UniAdsProto$ContentExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$ContentExpressParams[] _emptyArray;
    /**
     * Parcelable creator built from the class object, so Android can rebuild this message from a
     * Parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$ContentExpressParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$ContentExpressParams.class);
    public UniAdsProto$BaiduContentParams baiduContentParams;
    public UniAdsProto$DPContentExpressParams dpContentParams;
    public UniAdsProto$KSContentExpressParams ksContentParams;
    /**
     * Field 1; unlike the nested messages, it is written even when false, so it always takes bytes
     * on the wire.
     */
    public boolean returnImmediately;

    public static UniAdsProto$ContentExpressParams[] emptyArray() {
        // Double-checked locking on the library-wide lock: the outer check skips locking once the
        // array exists, and the inner check stops two racing threads from each creating it.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$ContentExpressParams() {
        clear();
    }

    public UniAdsProto$ContentExpressParams clear() {
        this.returnImmediately = false;
        this.baiduContentParams = null;
        this.dpContentParams = null;
        this.ksContentParams = null;
        // -1 marks the cached size as unknown, so the next size query recomputes it instead of
        // using a stale value.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Field 1 is counted unconditionally as one tag byte plus one value byte, so a message
        // with all three nested params null sizes to 2 bytes plus whatever the superclass adds.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduParams = this.baiduContentParams;
        if (baiduParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, baiduParams);
        }
        UniAdsProto$DPContentExpressParams dpParams = this.dpContentParams;
        if (dpParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, dpParams);
        }
        UniAdsProto$KSContentExpressParams ksParams = this.ksContentParams;
        return ksParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, ksParams) : size;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeBool(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduParams = this.baiduContentParams;
        if (baiduParams != null) {
            codedOutputByteBufferNano.writeMessage(2, baiduParams);
        }
        UniAdsProto$DPContentExpressParams dpParams = this.dpContentParams;
        if (dpParams != null) {
            codedOutputByteBufferNano.writeMessage(3, dpParams);
        }
        UniAdsProto$KSContentExpressParams ksParams = this.ksContentParams;
        if (ksParams != null) {
            codedOutputByteBufferNano.writeMessage(4, ksParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public UniAdsProto$ContentExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 means the input is exhausted, which ends parsing normally.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
            // varint, and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited messages.
            if (readTag == 8) {
                this.returnImmediately = codedInputByteBufferNano.readBool();
            } else if (readTag == 18) {
                // An existing nested message is reused, so if the field appears twice its second
                // copy merges into the first rather than replacing it.
                if (this.baiduContentParams == null) {
                    this.baiduContentParams = new UniAdsProto$BaiduContentParams();
                }
                codedInputByteBufferNano.readMessage(this.baiduContentParams);
            } else if (readTag == 26) {
                if (this.dpContentParams == null) {
                    this.dpContentParams = new UniAdsProto$DPContentExpressParams();
                }
                codedInputByteBufferNano.readMessage(this.dpContentParams);
            } else if (readTag != 34) {
                // Unrecognized fields are skipped and not kept; a false result from the library
                // ends parsing early, returning the fields read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                if (this.ksContentParams == null) {
                    this.ksContentParams = new UniAdsProto$KSContentExpressParams();
                }
                codedInputByteBufferNano.readMessage(this.ksContentParams);
            }
        }
    }

    public static UniAdsProto$ContentExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$ContentExpressParams(), bytes);
    }

    public static UniAdsProto$ContentExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$ContentExpressParams().mergeFrom(codedInputByteBufferNano);
    }
}
