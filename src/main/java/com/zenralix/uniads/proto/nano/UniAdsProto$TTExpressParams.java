/*
 * Carries two settings, a boolean express (field 1, default false) and an int splashButtonType
 * (field 2, default 1), and serializes them in the nano protobuf wire format. Fields equal to
 * their default are left out on write, so a decoder must start from clear() to recover them. The
 * parseFrom helpers do this by building a new instance. computeSerializedSize mirrors writeTo
 * field by field.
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

public final class UniAdsProto$TTExpressParams extends ParcelableMessageNano {
    /**
     * Lazily created by emptyArray() under the library-wide lazy-init lock; every call after the
     * first returns the same instance.
     */
    private static volatile UniAdsProto$TTExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TTExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTExpressParams.class);
    public boolean express;
    public int splashButtonType;

    public static UniAdsProto$TTExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTExpressParams() {
        clear();
    }

    /**
     * express false and splashButtonType 1 are the values writeTo skips; cachedSize -1 marks the
     * size as not yet computed.
     */
    public UniAdsProto$TTExpressParams clear() {
        this.express = false;
        this.splashButtonType = 1;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only true is written, as tag 8 followed by the byte 1; false takes no bytes.
        boolean flag = this.express;
        if (flag) {
            output.writeBool(1, flag);
        }
        int value = this.splashButtonType;
        if (value != 1) {
            output.writeInt32(2, value);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean flag = this.express;
        if (flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, flag);
        }
        int value = this.splashButtonType;
        // Example: express=true, splashButtonType=2 gives 2 bytes for field 1 plus 2 for field 2,
        // so 4 in all; both at default gives 0.
        if (value != 1) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, value);
        }
        return size;
    }

    public UniAdsProto$TTExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 reads the boolean and tag 16 the int32; splashButtonType is stored without any
            // range check.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.splashButtonType = input.readInt32();
                }
            } else {
                this.express = input.readBool();
            }
        }
    }

    /**
     * Starts from a cleared instance, so fields absent from data keep express false and
     * splashButtonType 1.
     */
    public static UniAdsProto$TTExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$TTExpressParams) MessageNano.mergeFrom(new UniAdsProto$TTExpressParams(), data);
    }

    public static UniAdsProto$TTExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTExpressParams().mergeFrom(input);
    }
}
