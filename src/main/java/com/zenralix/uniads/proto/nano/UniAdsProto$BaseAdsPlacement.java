/*
 * Holds a placement record as a protobuf nano message that can also be parceled on Android: a
 * provider number, a placementId string, priority, timeout, ecpm and load mode values, plus a list
 * of rotated IDs. clear() sets the defaults. The size and write methods walk the fields in the
 * same order with the same skip rules. mergeFrom() decodes tags back into fields and appends to
 * the ID list. Fields 1 to 4 and 6 are always written, ecpm only when it is non-zero, and list
 * entries only when they are non-null.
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

public final class UniAdsProto$BaseAdsPlacement extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaseAdsPlacement[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaseAdsPlacement.class);
    /**
     * Wire field 5; zero counts as absent and is neither sized nor written.
     */
    public int ecpm;
    public int loadMode;
    public String placementId;
    public int priority;
    /**
     * Wire field 1. mergeFrom stores only 0 to 9 and keeps the previous value for any other
     * number.
     */
    public int provider;
    /**
     * Wire field 7, written as one tagged entry per element; null entries are skipped when sizing
     * and writing.
     */
    public String[] rotatedPlacementIds;
    public int timeOutMS;

    public static UniAdsProto$BaseAdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaseAdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BaseAdsPlacement() {
        clear();
    }

    public UniAdsProto$BaseAdsPlacement clear() {
        this.provider = 0;
        this.placementId = "";
        this.priority = 0;
        this.timeOutMS = 0;
        this.ecpm = 0;
        // Non-zero default, so input without field 6 ends up with loadMode 100. Because field 6 is
        // always written, the value still travels explicitly.
        this.loadMode = 100;
        // Starts from the library's shared empty array. mergeFrom never writes into that array,
        // because it always builds a new array before adding elements.
        this.rotatedPlacementIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // With all defaults these four fields come to 8 bytes: three zero int32 values at 2 bytes
        // each, plus 2 for the empty placementId (a tag byte and a zero length byte).
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.placementId) + CodedOutputByteBufferNano.computeInt32Size(3, this.priority) + CodedOutputByteBufferNano.computeInt32Size(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
        }
        // loadMode 100 fits in one varint byte, so the default adds 2 bytes.
        int computeInt32Size = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, this.loadMode);
        String[] rotatedPlacementIds = this.rotatedPlacementIds;
        // A null or empty list adds nothing, matching writeTo, which writes no field 7 in either
        // case.
        if (rotatedPlacementIds == null || rotatedPlacementIds.length <= 0) {
            return computeInt32Size;
        }
        int index = 0;
        int dataSize = 0;
        int count = 0;
        while (true) {
            String[] placementIds = this.rotatedPlacementIds;
            if (index >= placementIds.length) {
                break;
            }
            String placementId = placementIds[index];
            if (placementId != null) {
                count++;
                // Sums each string's length prefix and UTF-8 bytes. For {"ab", null, "c"} that is
                // 3 + 2 = 5 data bytes and 2 counted entries, so 7 bytes in all.
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(placementId);
            }
            index++;
        }
        // each non-null element carries a one-byte tag
        return computeInt32Size + dataSize + (count * 1);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.provider);
        codedOutputByteBufferNano.writeString(2, this.placementId);
        codedOutputByteBufferNano.writeInt32(3, this.priority);
        codedOutputByteBufferNano.writeInt32(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            codedOutputByteBufferNano.writeInt32(5, ecpm);
        }
        codedOutputByteBufferNano.writeInt32(6, this.loadMode);
        String[] rotatedPlacementIds = this.rotatedPlacementIds;
        if (rotatedPlacementIds != null && rotatedPlacementIds.length > 0) {
            int index = 0;
            while (true) {
                String[] placementIds = this.rotatedPlacementIds;
                if (index >= placementIds.length) {
                    break;
                }
                String placementId = placementIds[index];
                if (placementId != null) {
                    // Each element goes out as its own field 7 entry rather than as one combined
                    // block, which is why the size method adds a tag per element.
                    codedOutputByteBufferNano.writeString(7, placementId);
                }
                index++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BaseAdsPlacement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 8) {
                    if (readTag != 18) {
                        if (readTag != 24) {
                            if (readTag != 32) {
                                if (readTag != 40) {
                                    if (readTag != 48) {
                                        // Tags 8, 24, 32, 40 and 48 are varint fields 1, 3, 4, 5
                                        // and 6. Tag 18 is field 2 as a length-delimited string,
                                        // and 58 is field 7, also length-delimited.
                                        if (readTag != 58) {
                                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                                return this;
                                            }
                                        } else {
                                            // Counts how many field-7 entries follow back to back,
                                            // starting with the one whose tag was just read,
                                            // without advancing the input.
                                            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);
                                            String[] oldIds = this.rotatedPlacementIds;
                                            int length = oldIds == null ? 0 : oldIds.length;
                                            // New elements are appended after any IDs already
                                            // held. For example, 1 existing ID and 3 consecutive
                                            // entries give an array of 4, with the old ID copied
                                            // first.
                                            int newLength = repeatedFieldArrayLength + length;
                                            String[] newIds = new String[newLength];
                                            if (length != 0) {
                                                System.arraycopy(oldIds, 0, newIds, 0, length);
                                            }
                                            // Every entry but the last is followed by reading the
                                            // next tag, which the count guarantees is 58. The last
                                            // entry's following tag is left for the outer loop to
                                            // read.
                                            while (length < newLength - 1) {
                                                newIds[length] = codedInputByteBufferNano.readString();
                                                codedInputByteBufferNano.readTag();
                                                length++;
                                            }
                                            newIds[length] = codedInputByteBufferNano.readString();
                                            this.rotatedPlacementIds = newIds;
                                        }
                                    } else {
                                        this.loadMode = codedInputByteBufferNano.readInt32();
                                    }
                                } else {
                                    this.ecpm = codedInputByteBufferNano.readInt32();
                                }
                            } else {
                                this.timeOutMS = codedInputByteBufferNano.readInt32();
                            }
                        } else {
                            this.priority = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        this.placementId = codedInputByteBufferNano.readString();
                    }
                } else {
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Values outside 0 to 9 fall through the switch and are dropped, leaving
                    // provider unchanged.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.provider = readInt32;
                            break;
                    }
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Starts from the clear() defaults, so absent fields come out as zero, empty, or 100 for
     * loadMode.
     */
    public static UniAdsProto$BaseAdsPlacement parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaseAdsPlacement(), bytes);
    }

    public static UniAdsProto$BaseAdsPlacement parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$BaseAdsPlacement().mergeFrom(codedInputByteBufferNano);
    }
}
