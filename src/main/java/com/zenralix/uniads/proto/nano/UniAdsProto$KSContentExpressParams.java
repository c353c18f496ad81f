/*
 * Pairs a content type number with an optional nested KSContentEntryParams as a protobuf nano
 * message usable in Android Parcels. contentType is encoded only when non-zero and the nested
 * message only when non-null. mergeFrom() accepts content types 0 to 3, quietly drops any other
 * value, and merges repeated nested fields into a single instance.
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

public final class UniAdsProto$KSContentExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$KSContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentExpressParams.class);
    /**
     * Only 0 to 3 are taken from input; 0 is the default and is never encoded.
     */
    public int contentType;
    /**
     * Null when absent; mergeFrom() creates it on the first field 2 and merges later ones into it.
     */
    public UniAdsProto$KSContentEntryParams entryParams;

    public static UniAdsProto$KSContentExpressParams[] emptyArray() {
        // Lazy shared empty array; the volatile field plus the recheck inside the lock keep it to
        // one allocation.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KSContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KSContentExpressParams() {
        clear();
    }

    public static UniAdsProto$KSContentExpressParams parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSContentExpressParams(), bs);
    }

    public UniAdsProto$KSContentExpressParams clear() {
        this.contentType = 0;
        this.entryParams = null;
        // Invalidate the cached size after resetting the fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: contentType 3 with a default entryParams gives 2 bytes for field 1 plus 4 for
        // field 2 (tag 18, length 1, then 2 bytes for the nested id, which is always encoded), 6
        // in all.
        int size = super.computeSerializedSize();
        int contentType = this.contentType;
        if (contentType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, contentType);
        }
        UniAdsProto$KSContentEntryParams entryParams = this.entryParams;
        return entryParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, entryParams) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // These conditions match computeSerializedSize(), so the cached size equals the bytes
        // written.
        int contentType = this.contentType;
        if (contentType != 0) {
            codedOutputByteBufferNano.writeInt32(1, contentType);
        }
        UniAdsProto$KSContentEntryParams entryParams = this.entryParams;
        if (entryParams != null) {
            codedOutputByteBufferNano.writeMessage(2, entryParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static UniAdsProto$KSContentExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$KSContentExpressParams().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public UniAdsProto$KSContentExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint and 18 is field 2 as a length-delimited message; 0 ends
            // the input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 8) {
                    if (readTag == 18) {
                        if (this.entryParams == null) {
                            this.entryParams = new UniAdsProto$KSContentEntryParams();
                        }
                        codedInputByteBufferNano.readMessage(this.entryParams);
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // readTag is reused to hold the decoded value; the loop reads a fresh tag
                    // next, so tag handling is not affected.
                    readTag = codedInputByteBufferNano.readInt32();
                    switch (readTag) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.contentType = readTag;
                            break;
                        // An out-of-range value is consumed and ignored, so contentType keeps its
                        // earlier value.
                        default:
                            break;
                    }
                }
            } else {
                return this;
            }
        }
    }
}
