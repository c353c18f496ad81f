/*
 * Carries a single boolean option as a protobuf nano message, field 1. The option is written only
 * when it is true. Parsing reads it back from tag 8, skips any other field, and a Parcel carries
 * the message as its bytes.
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

public final class UniAdsProto$GDTProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$GDTProviderParams> CREATOR;
    private static volatile UniAdsProto$GDTProviderParams[] _emptyArray;
    /**
     * The default is false. A false value is never serialized, so it cannot be told apart from an
     * absent field.
     */
    public boolean useCustomDialog;

    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTProviderParams.class);
    }

    /**
     * Returns one shared empty array, created under the library lock on first use.
     */
    public static UniAdsProto$GDTProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Rejects malformed input with InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$GDTProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTProviderParams(), data);
    }

    public static UniAdsProto$GDTProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$GDTProviderParams().mergeFrom(codedInputByteBufferNano);
    }

    public UniAdsProto$GDTProviderParams() {
        clear();
    }

    /**
     * The constructor also calls this. It sets -1 so any cached size is recomputed.
     */
    public UniAdsProto$GDTProviderParams clear() {
        this.useCustomDialog = false;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes field 1 only when it is true.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.useCustomDialog) {
            codedOutputByteBufferNano.writeBool(1, this.useCustomDialog);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Example: true gives 1 tag byte plus 1 value byte, a total of 2; false adds 0. The
        // condition matches writeTo.
        return this.useCustomDialog ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, this.useCustomDialog) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$GDTProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // 8 is (1 << 3) | 0, field 1 as a varint. A repeated occurrence overwrites, so the
            // last value wins.
            if (readTag == 8) {
                this.useCustomDialog = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }
}
