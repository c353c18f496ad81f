/*
 * Holds a download policy, font size, page size and a list of channel messages as a protobuf nano
 * message. Its three int fields have non-zero defaults (3, 2 and 10) set in clear, and both
 * computeSerializedSize and writeTo omit any field equal to its default, so a reader must apply
 * the same defaults to recover it. mergeFrom keeps only listed values for the first two fields and
 * appends channels as repeated field 4.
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

public final class UniAdsProto$BaiduContentParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$BaiduContentParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduContentParams.class);
    private static volatile UniAdsProto$BaiduContentParams[] _emptyArray;
    public UniAdsProto$BaiduContentChannel[] channels;
    public int downloadPolicy;
    public int fontSize;
    public int pageSize;

    public UniAdsProto$BaiduContentParams() {
        clear();
    }

    public static UniAdsProto$BaiduContentParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduContentParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduContentParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$BaiduContentParams) MessageNano.mergeFrom(new UniAdsProto$BaiduContentParams(), data);
    }

    public static UniAdsProto$BaiduContentParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaiduContentParams().mergeFrom(codedInputByteBufferNano);
    }

    public final UniAdsProto$BaiduContentParams clear() {
        // These three defaults are also the skip conditions in computeSerializedSize and writeTo,
        // so a change here has to be made in all three places.
        this.downloadPolicy = 3;
        this.fontSize = 2;
        this.pageSize = 10;
        this.channels = UniAdsProto$BaiduContentChannel.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int downloadPolicy = this.downloadPolicy;
        // Example: all defaults and no channels add 0 bytes; pageSize 20 alone adds 2, a tag byte
        // plus a one-byte varint.
        if (downloadPolicy != 3) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, downloadPolicy);
        }
        int fontSize = this.fontSize;
        if (fontSize != 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, fontSize);
        }
        int pageSize = this.pageSize;
        if (pageSize != 10) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, pageSize);
        }
        UniAdsProto$BaiduContentChannel[] channels = this.channels;
        // A null or empty channel array ends the count early; null entries inside it are skipped,
        // as in writeTo.
        if (channels == null || channels.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            UniAdsProto$BaiduContentChannel[] currentChannels = this.channels;
            if (i >= currentChannels.length) {
                return computeSerializedSize;
            }
            UniAdsProto$BaiduContentChannel channel = currentChannels[i];
            if (channel != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, channel);
            }
            i++;
        }
    }

    @Override
    public final UniAdsProto$BaiduContentParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                // Only 1 to 4 are kept; any other value, such as 0, is consumed and dropped,
                // leaving the previous value (3 on a fresh object). Because 3 is never written, a
                // missing field and an explicit 3 decode alike.
                int downloadPolicyValue = codedInputByteBufferNano.readInt32();
                switch (downloadPolicyValue) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.downloadPolicy = downloadPolicyValue;
                        break;
                    default:
                }
            } else if (readTag == 16) {
                int fontSizeValue = codedInputByteBufferNano.readInt32();
                // Accepts 1 to 5; other values are dropped the same way and fontSize keeps its
                // previous value.
                switch (fontSizeValue) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        this.fontSize = fontSizeValue;
                        break;
                    default:
                }
            } else if (readTag == 24) {
                // pageSize takes any int32 with no range check.
                this.pageSize = codedInputByteBufferNano.readInt32();
            } else if (readTag != 34) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Counts the run of consecutive field-4 entries without consuming them, sizes the
                // array to the old length plus the run, copies the old elements, then reads each
                // new one, consuming the repeated tag between elements but not after the last.
                // E.g. an empty list and a run of 2 give index 0 read in the loop and index 1
                // after it.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                int length = this.channels == null ? 0 : this.channels.length;
                UniAdsProto$BaiduContentChannel[] newChannels = new UniAdsProto$BaiduContentChannel[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(this.channels, 0, newChannels, 0, length);
                }
                while (length < newChannels.length - 1) {
                    newChannels[length] = new UniAdsProto$BaiduContentChannel();
                    codedInputByteBufferNano.readMessage(newChannels[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newChannels[length] = new UniAdsProto$BaiduContentChannel();
                codedInputByteBufferNano.readMessage(newChannels[length]);
                this.channels = newChannels;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes only non-default values in field order 1 to 4, matching computeSerializedSize; a
        // value equal to 3, 2 or 10 never appears on the wire.
        int downloadPolicy = this.downloadPolicy;
        if (downloadPolicy != 3) {
            codedOutputByteBufferNano.writeInt32(1, downloadPolicy);
        }
        int fontSize = this.fontSize;
        if (fontSize != 2) {
            codedOutputByteBufferNano.writeInt32(2, fontSize);
        }
        int pageSize = this.pageSize;
        if (pageSize != 10) {
            codedOutputByteBufferNano.writeInt32(3, pageSize);
        }
        UniAdsProto$BaiduContentChannel[] channels = this.channels;
        if (channels != null && channels.length > 0) {
            int i = 0;
            while (true) {
                UniAdsProto$BaiduContentChannel[] currentChannels = this.channels;
                if (i >= currentChannels.length) {
                    break;
                }
                UniAdsProto$BaiduContentChannel channel = currentChannels[i];
                if (channel != null) {
                    codedOutputByteBufferNano.writeMessage(4, channel);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
