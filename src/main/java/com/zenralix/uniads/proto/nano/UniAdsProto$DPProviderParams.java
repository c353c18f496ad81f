/*
 * Carries five string settings, two app-log values and three provider values, as a protobuf nano
 * message that can pass through an Android Parcel. clear() empties every field.
 * computeSerializedSize() and writeTo() both emit all five fields unconditionally in field-number
 * order, and mergeFrom() reads them back by tag. Nothing is skipped, so the serialized form always
 * contains all five fields, even when they are empty.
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

public final class UniAdsProto$DPProviderParams extends ParcelableMessageNano {
    /**
     * Zero-length array created once, under the shared nano lazy-init lock, on the first
     * emptyArray() call.
     */
    private static volatile UniAdsProto$DPProviderParams[] _emptyArray;
    /**
     * Lets Android Parcel code recreate this message type from a parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$DPProviderParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPProviderParams.class);
    public String appLogAppChannel;
    public String appLogAppId;
    public String dpAppId;
    public String dpPartner;
    public String dpSecureKey;


    public static UniAdsProto$DPProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Constructing through clear() leaves all five strings empty rather than null.
     */
    public UniAdsProto$DPProviderParams() {
        clear();
    }

    public UniAdsProto$DPProviderParams clear() {
        this.appLogAppId = "";
        this.appLogAppChannel = "";
        this.dpPartner = "";
        this.dpSecureKey = "";
        this.dpAppId = "";
        // Marks the cached serialized size as unknown so the base class recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Sums five string fields with no conditions. With all fields empty, each costs 2 bytes
        // (tag plus zero length), for 10 bytes in total. It must list the same fields as writeTo.
        return ((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.appLogAppId)) + CodedOutputByteBufferNano.computeStringSize(2, this.appLogAppChannel)) + CodedOutputByteBufferNano.computeStringSize(3, this.dpPartner)) + CodedOutputByteBufferNano.computeStringSize(4, this.dpSecureKey)) + CodedOutputByteBufferNano.computeStringSize(5, this.dpAppId);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Same five fields and order as the size sum. Dropping or reordering one here without
        // changing the size sum would make the two disagree.
        codedOutputByteBufferNano.writeString(1, this.appLogAppId);
        codedOutputByteBufferNano.writeString(2, this.appLogAppChannel);
        codedOutputByteBufferNano.writeString(3, this.dpPartner);
        codedOutputByteBufferNano.writeString(4, this.dpSecureKey);
        codedOutputByteBufferNano.writeString(5, this.dpAppId);
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$DPProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A zero tag marks the end of input and returns the merged message.
            if (readTag != 0) {
                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2
                // (length-delimited), computed as (field << 3) | 2.
                if (readTag == 10) {
                    this.appLogAppId = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.appLogAppChannel = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.dpPartner = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.dpSecureKey = codedInputByteBufferNano.readString();
                } else if (readTag == 42) {
                    this.dpAppId = codedInputByteBufferNano.readString();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Fields missing from the bytes stay empty, because parsing starts from a cleared instance.
     */
    public static UniAdsProto$DPProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPProviderParams(), data);
    }

    public static UniAdsProto$DPProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPProviderParams().mergeFrom(codedInputByteBufferNano);
    }
}
