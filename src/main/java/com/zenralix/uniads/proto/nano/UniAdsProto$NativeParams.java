/*
 * Holds native-ad settings as a protobuf nano message that can also travel in an Android Parcel.
 * clear() sets the defaults, computeSerializedSize and writeTo emit fields 1 to 5 in number order,
 * and mergeFrom reads tagged fields back until the input ends. Both parseFrom methods start from a
 * clear() instance, so any field absent from the input keeps its default.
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

public final class UniAdsProto$NativeParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$NativeParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$NativeParams.class);
    /**
     * Volatile so that the unlocked first check in emptyArray sees a fully published array.
     */
    private static volatile UniAdsProto$NativeParams[] _emptyArray;
    public int gdtBrowserType;
    public int gdtDownloadPolicy;
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public boolean ksVideoMuted;
    public UniAdsProto$MediaCacheParams mediaCacheParams;

    /**
     * Double-checked locking on the library-wide lock: only the first caller allocates, and every
     * later call gets the same zero-length array.
     */
    public static UniAdsProto$NativeParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$NativeParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$NativeParams() {
        clear();
    }

    public UniAdsProto$NativeParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.gdtBrowserType = 0;
        this.gdtDownloadPolicy = 0;
        // Unlike the other scalars, this defaults to true. It is written only when false, so a
        // reader that also starts from clear() gets true back when the field is absent.
        this.ksVideoMuted = true;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mediaCacheParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
        }
        if (this.gdtVideoOption != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.gdtVideoOption);
        }
        // The two int32 fields are counted even when zero. With all defaults the total is 4 bytes:
        // a one-byte tag and a one-byte zero value for each of fields 3 and 4.
        int size2 = size + CodedOutputByteBufferNano.computeInt32Size(3, this.gdtBrowserType) + CodedOutputByteBufferNano.computeInt32Size(4, this.gdtDownloadPolicy);
        return !this.ksVideoMuted ? size2 + CodedOutputByteBufferNano.computeBoolSize(5, this.ksVideoMuted) : size2;
    }

    /**
     * The conditions here must match computeSerializedSize exactly, because output is sized from
     * that count.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mediaCacheParams != null) {
            output.writeMessage(1, this.mediaCacheParams);
        }
        if (this.gdtVideoOption != null) {
            output.writeMessage(2, this.gdtVideoOption);
        }
        output.writeInt32(3, this.gdtBrowserType);
        output.writeInt32(4, this.gdtDownloadPolicy);
        if (!this.ksVideoMuted) {
            output.writeBool(5, this.ksVideoMuted);
        }
        super.writeTo(output);
    }

    /**
     * A repeated scalar field overwrites the earlier value.
     */
    public UniAdsProto$NativeParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // A tag is the field number shifted left by 3 plus the wire type. For example, 10
                // is field 1 length-delimited and 24 is field 3 varint.
                if (tag == 10) {
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                } else if (tag == 18) {
                    if (this.gdtVideoOption == null) {
                        this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                    }
                    input.readMessage(this.gdtVideoOption);
                } else if (tag == 24) {
                    int value = input.readInt32();
                    // Any value other than 0, 1 or 2 is dropped and the field keeps its previous
                    // value; reading 5, for example, leaves gdtBrowserType unchanged.
                    if (value == 0 || value == 1 || value == 2) {
                        this.gdtBrowserType = value;
                    }
                } else if (tag == 32) {
                    int value2 = input.readInt32();
                    // Only 0 and 2 are kept here; 1 and all other values are ignored.
                    if (value2 == 0 || value2 == 2) {
                        this.gdtDownloadPolicy = value2;
                    }
                } else if (tag == 40) {
                    this.ksVideoMuted = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static UniAdsProto$NativeParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$NativeParams) MessageNano.mergeFrom(new UniAdsProto$NativeParams(), data);
    }

    public static UniAdsProto$NativeParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$NativeParams().mergeFrom(input);
    }
}
