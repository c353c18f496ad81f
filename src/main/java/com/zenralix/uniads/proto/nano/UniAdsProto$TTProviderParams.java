/*
 * Holds a set of provider settings: four booleans defaulting to true, two ints theme and
 * downloadType defaulting to 1, and a repeated int32 list directDownloadNetworkTypes. It encodes
 * them in the nano protobuf wire format. writeTo and computeSerializedSize skip each scalar left
 * at its default, so the booleans appear on the wire only when false. The list is written
 * unpacked, with one tag per element. mergeFrom accepts the list both unpacked (tag 32) and packed
 * (tag 34), appends to any values already present, and drops entries outside 1 to 5.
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

public final class UniAdsProto$TTProviderParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$TTProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TTProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTProviderParams.class);
    public boolean allowShowNotify;
    /**
     * clear() sets this to the shared empty int array; mergeFrom grows it by assigning newly
     * allocated arrays rather than editing the old one in place.
     */
    public int[] directDownloadNetworkTypes;
    public int downloadType;
    public boolean multiProcess;
    public boolean showOnLockScreen;
    public boolean textureView;
    public int theme;

    public static UniAdsProto$TTProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTProviderParams() {
        clear();
    }

    /**
     * These defaults are what writeTo and computeSerializedSize compare against, so a change here
     * must be matched there, or a default value would be written or a non-default one silently
     * dropped.
     */
    public UniAdsProto$TTProviderParams clear() {
        this.textureView = true;
        this.theme = 1;
        this.allowShowNotify = true;
        this.directDownloadNetworkTypes = WireFormatNano.EMPTY_INT_ARRAY;
        this.multiProcess = true;
        this.showOnLockScreen = true;
        this.downloadType = 1;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean flag = this.textureView;
        // A boolean is written only when false, since true is its default; false encodes as the
        // tag then the byte 0.
        if (!flag) {
            output.writeBool(1, flag);
        }
        int i = this.theme;
        if (i != 1) {
            output.writeInt32(2, i);
        }
        flag = this.allowShowNotify;
        if (!flag) {
            output.writeBool(3, flag);
        }
        int[] types = this.directDownloadNetworkTypes;
        // Each element gets its own tag 32 (field 4, varint), which is the unpacked encoding,
        // although mergeFrom also reads the packed form.
        if (types != null && types.length > 0) {
            i = 0;
            while (true) {
                int[] current = this.directDownloadNetworkTypes;
                if (i >= current.length) {
                    break;
                }
                output.writeInt32(4, current[i]);
                i++;
            }
        }
        flag = this.multiProcess;
        if (!flag) {
            output.writeBool(5, flag);
        }
        flag = this.showOnLockScreen;
        if (!flag) {
            output.writeBool(6, flag);
        }
        i = this.downloadType;
        if (i != 1) {
            output.writeInt32(7, i);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean flag = this.textureView;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, flag);
        }
        int i = this.theme;
        if (i != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, i);
        }
        flag = this.allowShowNotify;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, flag);
        }
        int[] types = this.directDownloadNetworkTypes;
        if (types != null && types.length > 0) {
            i = 0;
            int j = 0;
            int[] current;
            while (true) {
                current = this.directDownloadNetworkTypes;
                if (i >= current.length) {
                    break;
                }
                j += CodedOutputByteBufferNano.computeInt32SizeNoTag(current[i]);
                i++;
            }
            // The tag for field 4 fits in one byte, hence one extra byte per element; for example,
            // {1, 3} gives j = 2 plus 2 tag bytes, 4 in all.
            size = (size + j) + (current.length * 1);
        }
        flag = this.multiProcess;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, flag);
        }
        flag = this.showOnLockScreen;
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, flag);
        }
        i = this.downloadType;
        if (i != 1) {
            return size + CodedOutputByteBufferNano.computeInt32Size(7, i);
        }
        return size;
    }

    public UniAdsProto$TTProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.textureView = input.readBool();
                    break;
                case 16:
                    int value = input.readInt32();
                    // Only -1, 0 and 1 are kept; other values are consumed and ignored. As an
                    // int32, -1 is sign-extended to a ten-byte varint on the wire.
                    if (value == -1 || value == 0 || value == 1) {
                        this.theme = value;
                    }
                    break;
                case 24:
                    this.allowShowNotify = input.readBool();
                    break;
                case 32:
                    // Counts how many consecutive field-4 entries follow, starting with the one
                    // whose tag was just read, so the array is sized once. The first tag is
                    // already consumed, which is why later iterations read a tag before each
                    // value.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int[] parsed = new int[arrayLength];
                    int valuesLength = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int value2 = input.readInt32();
                        // Values outside 1 to 5 are skipped, so parsed may end with unused slots;
                        // valuesLength counts only the kept ones.
                        if (value2 == 1 || value2 == 2 || value2 == 3 || value2 == 4 || value2 == 5) {
                            int next = valuesLength + 1;
                            parsed[valuesLength] = value2;
                            valuesLength = next;
                        }
                    }
                    if (valuesLength != 0) {
                        int[] existing = this.directDownloadNetworkTypes;
                        int existingLength = existing == null ? 0 : existing.length;
                        // When nothing was stored and every value was valid, parsed is used as is;
                        // otherwise old and new values are concatenated. Example: existing {2} and
                        // wire values 1, 7, 3 give parsed {1, 3, 0}, valuesLength 2 and merged {2,
                        // 1, 3}.
                        if (existingLength == 0 && valuesLength == arrayLength) {
                            this.directDownloadNetworkTypes = parsed;
                            break;
                        }
                        int[] merged = new int[(existingLength + valuesLength)];
                        if (existingLength != 0) {
                            System.arraycopy(existing, 0, merged, 0, existingLength);
                        }
                        System.arraycopy(parsed, 0, merged, existingLength, valuesLength);
                        this.directDownloadNetworkTypes = merged;
                        break;
                    } else {
                        break;
                    }
                case 34:
                    // Packed encoding: count valid values first, then rewind and read them
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength2 = 0;
                    // pushLimit confines both passes to the packed payload, so getBytesUntilLimit
                    // reaches 0 exactly at its end.
                    while (input.getBytesUntilLimit() > 0) {
                        int value3 = input.readInt32();
                        if (value3 == 1 || value3 == 2 || value3 == 3 || value3 == 4 || value3 == 5) {
                            arrayLength2++;
                        }
                    }
                    // If no value is valid, the first pass has already consumed the payload and
                    // the list stays unchanged; popLimit still runs below.
                    if (arrayLength2 != 0) {
                        input.rewindToPosition(startPos);
                        int[] oldTypes = this.directDownloadNetworkTypes;
                        int oldLength = oldTypes == null ? 0 : oldTypes.length;
                        int[] newTypes = new int[(oldLength + arrayLength2)];
                        if (oldLength != 0) {
                            System.arraycopy(oldTypes, 0, newTypes, 0, oldLength);
                        }
                        // Example: old {5} and payload 2, 9, 4 count 2 valid values, so newTypes
                        // has length 3 and ends as {5, 2, 4}.
                        int index = oldLength;
                        while (input.getBytesUntilLimit() > 0) {
                            int value4 = input.readInt32();
                            if (value4 == 1 || value4 == 2 || value4 == 3 || value4 == 4 || value4 == 5) {
                                int next = index + 1;
                                newTypes[index] = value4;
                                index = next;
                            }
                        }
                        this.directDownloadNetworkTypes = newTypes;
                    }
                    input.popLimit(limit);
                    break;
                case 40:
                    this.multiProcess = input.readBool();
                    break;
                case 48:
                    this.showOnLockScreen = input.readBool();
                    break;
                case 56:
                    // Unlike theme, downloadType is stored for any int32 value.
                    this.downloadType = input.readInt32();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Builds a new cleared instance, so fields missing from the input keep the defaults set in
     * clear().
     */
    public static UniAdsProto$TTProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$TTProviderParams) MessageNano.mergeFrom(new UniAdsProto$TTProviderParams(), data);
    }

    public static UniAdsProto$TTProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTProviderParams().mergeFrom(input);
    }
}
