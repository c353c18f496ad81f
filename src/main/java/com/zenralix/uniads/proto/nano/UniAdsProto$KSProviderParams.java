/*
 * Holds one boolean option, showNotification, as a nano protobuf message that can also pass
 * through an Android Parcel via CREATOR. clear() sets the value to true. writeTo and
 * computeSerializedSize both emit field 1 only when the value is false, so the two must stay in
 * step. mergeFrom reads field 1 back and skips any other field, so input without field 1 leaves
 * the default true in place.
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

public final class UniAdsProto$KSProviderParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, built lazily and published through the volatile field after a
     * double-checked lock.
     */
    private static volatile UniAdsProto$KSProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSProviderParams.class);
    public boolean showNotification;

    public static UniAdsProto$KSProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KSProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KSProviderParams() {
        clear();
    }

    public UniAdsProto$KSProviderParams clear() {
        this.showNotification = true;
        // -1 marks the cached serialized size as not yet computed, so a later size query
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only the non-default false is written: false encodes as the two bytes tag 8 then 0, and
        // true adds nothing.
        if (!this.showNotification) {
            output.writeBool(1, this.showNotification);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.showNotification) {
            return size + CodedOutputByteBufferNano.computeBoolSize(1, this.showNotification);
        }
        return size;
    }

    @Override
    public UniAdsProto$KSProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type. Any other tag is skipped, and a false result
            // from parseUnknownField ends the message.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.showNotification = input.readBool();
            }
        }
    }

    public static UniAdsProto$KSProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSProviderParams(), data);
    }

    public static UniAdsProto$KSProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KSProviderParams().mergeFrom(input);
    }
}
