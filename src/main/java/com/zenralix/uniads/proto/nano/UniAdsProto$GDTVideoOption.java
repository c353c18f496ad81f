/*
 * Holds video playback options as a protobuf nano message that can also travel in Android Parcels.
 * clear() sets the defaults, and both computeSerializedSize() and writeTo() skip any field still
 * at its default, so an untouched instance adds no field bytes of its own. mergeFrom() reads
 * tagged fields from a coded input and overwrites only those present, dropping autoPlayPolicy
 * values outside 0 to 2. Both parseFrom() methods start from a fresh instance, so fields absent
 * from the input end with the clear() defaults.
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

public final class UniAdsProto$GDTVideoOption extends ParcelableMessageNano {
    /**
     * Zero-length array created lazily by emptyArray() and then returned to every caller.
     */
    private static volatile UniAdsProto$GDTVideoOption[] _emptyArray;
    /**
     * Lets instances be written to and read back from Android Parcels.
     */
    public static final Parcelable.Creator<UniAdsProto$GDTVideoOption> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTVideoOption.class);
    public boolean autoPlayMuted;
    /**
     * Only 0, 1 or 2 are accepted by mergeFrom(); the default 1 is never encoded.
     */
    public int autoPlayPolicy;
    public boolean detailPageMuted;
    public boolean enableDetailPage;
    public boolean enableUserControl;
    /**
     * Both duration bounds default to -1, which is never encoded; every other value is, including
     * other negatives.
     */
    public int maxVideoDurationSec;
    public int minVideoDurationSec;
    public boolean needCoverImage;
    public boolean needProgressBar;

    public static UniAdsProto$GDTVideoOption[] emptyArray() {
        // Double-checked locking: the volatile field lets this unlocked check see an array already
        // published, and the recheck inside the lock keeps two threads from each allocating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTVideoOption[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$GDTVideoOption() {
        // Starting from the defaults means parsing into a new instance leaves absent fields at
        // them.
        clear();
    }

    public static UniAdsProto$GDTVideoOption parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTVideoOption(), bs);
    }

    public UniAdsProto$GDTVideoOption clear() {
        this.autoPlayMuted = false;
        // These defaults are exactly the values computeSerializedSize() and writeTo() leave out,
        // so changing one requires changing the matching condition in both.
        this.autoPlayPolicy = 1;
        this.needProgressBar = true;
        this.needCoverImage = true;
        this.enableDetailPage = true;
        this.enableUserControl = false;
        this.detailPageMuted = false;
        this.minVideoDurationSec = -1;
        this.maxVideoDurationSec = -1;
        // Marks the cached encoded size as stale so it is recomputed before the next write.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Each condition below mirrors one in writeTo(); if they differ, the cached size stops
        // matching the bytes written. Example: autoPlayPolicy = 2 with all else at defaults adds 2
        // bytes, tag byte 16 and value byte 2.
        int size = super.computeSerializedSize();
        boolean autoPlayMuted = this.autoPlayMuted;
        if (autoPlayMuted) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, autoPlayMuted);
        }
        int value = this.autoPlayPolicy;
        if (value != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, value);
        }
        boolean flag = this.needProgressBar;
        // needProgressBar, needCoverImage and enableDetailPage default to true, so only false is
        // encoded.
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, flag);
        }
        flag = this.needCoverImage;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, flag);
        }
        flag = this.enableDetailPage;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, flag);
        }
        flag = this.enableUserControl;
        if (flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, flag);
        }
        flag = this.detailPageMuted;
        if (flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, flag);
        }
        value = this.minVideoDurationSec;
        // A negative int32 is sign-extended to a ten-byte varint, so -2 here costs 11 bytes with
        // its tag, while 60 costs 2 (tag 72 and value 60).
        if (value != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, value);
        }
        value = this.maxVideoDurationSec;
        return value != -1 ? size + CodedOutputByteBufferNano.computeInt32Size(10, value) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean flag = this.autoPlayMuted;
        if (flag) {
            codedOutputByteBufferNano.writeBool(1, flag);
        }
        int value = this.autoPlayPolicy;
        if (value != 1) {
            codedOutputByteBufferNano.writeInt32(2, value);
        }
        flag = this.needProgressBar;
        if (!flag) {
            codedOutputByteBufferNano.writeBool(3, flag);
        }
        flag = this.needCoverImage;
        if (!flag) {
            codedOutputByteBufferNano.writeBool(4, flag);
        }
        flag = this.enableDetailPage;
        if (!flag) {
            codedOutputByteBufferNano.writeBool(5, flag);
        }
        flag = this.enableUserControl;
        if (flag) {
            codedOutputByteBufferNano.writeBool(6, flag);
        }
        flag = this.detailPageMuted;
        if (flag) {
            codedOutputByteBufferNano.writeBool(7, flag);
        }
        value = this.minVideoDurationSec;
        if (value != -1) {
            codedOutputByteBufferNano.writeInt32(9, value);
        }
        value = this.maxVideoDurationSec;
        if (value != -1) {
            codedOutputByteBufferNano.writeInt32(10, value);
        }
        // Output of the base class follows all of this message's fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    public static UniAdsProto$GDTVideoOption parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$GDTVideoOption().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public UniAdsProto$GDTVideoOption mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type: 8 is field 1, 16 field 2, 72 field 9
            // and 80 field 10, all varints, and 0 means the input has ended.
            int readTag = codedInputByteBufferNano.readTag();
            int readInt32;
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.autoPlayMuted = codedInputByteBufferNano.readBool();
                    break;
                case 16:
                    readInt32 = codedInputByteBufferNano.readInt32();
                    // A value outside 0 to 2 is read and then dropped, leaving autoPlayPolicy as
                    // it was; continue goes straight on to the next tag.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.autoPlayPolicy = readInt32;
                            break;
                        default:
                            continue;
                    }
                    break;
                case 24:
                    this.needProgressBar = codedInputByteBufferNano.readBool();
                    break;
                case 32:
                    this.needCoverImage = codedInputByteBufferNano.readBool();
                    break;
                case 40:
                    this.enableDetailPage = codedInputByteBufferNano.readBool();
                    break;
                case 48:
                    this.enableUserControl = codedInputByteBufferNano.readBool();
                    break;
                case 56:
                    this.detailPageMuted = codedInputByteBufferNano.readBool();
                    break;
                case 72:
                    this.minVideoDurationSec = codedInputByteBufferNano.readInt32();
                    break;
                case 80:
                    this.maxVideoDurationSec = codedInputByteBufferNano.readInt32();
                    break;
                default:
                    // Unknown tags are skipped and not kept; false comes back for an end-group
                    // tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
