/*
 * Describes one page as a protobuf nano message: a name, a minimum wait in milliseconds, a type
 * code, and repeated placement messages nested under it. clear(), run by the constructor, sets the
 * defaults and the shared empty placement array. writeTo and computeSerializedSize walk the same
 * fields with the same skip rules. mergeFrom reads tags until the input ends, accepts only type
 * codes 0 through 9, and appends placements to those already held.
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

public final class UniAdsProto$AdsPage extends ParcelableMessageNano {
    private static volatile UniAdsProto$AdsPage[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$AdsPage> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsPage.class);
    public int minWaitMS;
    public String name;
    public UniAdsProto$AdsPlacement[] placements;
    public int type;

    public static UniAdsProto$AdsPage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsPage[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$AdsPage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsPage(), data);
    }

    public static UniAdsProto$AdsPage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsPage().mergeFrom(input);
    }

    public UniAdsProto$AdsPage() {
        clear();
    }

    public UniAdsProto$AdsPage clear() {
        this.name = "";
        this.minWaitMS = 0;
        this.type = 0;
        // Uses the shared zero-length array from AdsPlacement rather than null, so
        // placements.length can be read right after a reset.
        this.placements = UniAdsProto$AdsPlacement.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.name);
        // minWaitMS is omitted when zero, unlike name and type, which are written even at their
        // defaults; a reader then keeps its own cleared value of 0.
        if (this.minWaitMS != 0) {
            output.writeInt32(2, this.minWaitMS);
        }
        output.writeInt32(3, this.type);
        if (this.placements != null && this.placements.length > 0) {
            for (int i = 0; i < this.placements.length; i++) {
                UniAdsProto$AdsPlacement element = this.placements[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        // Mirrors the zero check in writeTo; counting the field here while writeTo skipped it
        // would overstate the size.
        if (this.minWaitMS != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(2, this.minWaitMS);
        }
        int size3 = size2 + CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        // Each non-null placement adds its tag, length prefix and body, while null entries add
        // nothing, matching writeTo.
        if (this.placements != null && this.placements.length > 0) {
            for (int i = 0; i < this.placements.length; i++) {
                UniAdsProto$AdsPlacement element = this.placements[i];
                if (element != null) {
                    size3 += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return size3;
    }

    public UniAdsProto$AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // 10 is field 1 as a length-delimited string, 16 and 24 are fields 2 and 3 as
                // varints, and 34 is field 4 as a nested message.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 34) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Counts the run of consecutive field 4 entries starting with the
                                // current one and then rewinds, so the array is sized once per
                                // run.
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                                int i = this.placements == null ? 0 : this.placements.length;
                                // Appends after existing placements. With 1 held and a run of 2,
                                // slot 0 is copied, slot 1 is read in the loop and slot 2 after
                                // it.
                                UniAdsProto$AdsPlacement[] newArray = new UniAdsProto$AdsPlacement[(arrayLength + i)];
                                if (i != 0) {
                                    System.arraycopy(this.placements, 0, newArray, 0, i);
                                }
                                while (i < newArray.length - 1) {
                                    newArray[i] = new UniAdsProto$AdsPlacement();
                                    input.readMessage(newArray[i]);
                                    // Steps over the next tag of the run, known to be field 4, so
                                    // the next message is read from its payload.
                                    input.readTag();
                                    i++;
                                }
                                newArray[i] = new UniAdsProto$AdsPlacement();
                                input.readMessage(newArray[i]);
                                this.placements = newArray;
                            }
                        } else {
                            // Codes outside 0..9 are discarded and type keeps its previous value,
                            // which is 0 after clear().
                            int value = input.readInt32();
                            switch (value) {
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
                                    this.type = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Any int32 is stored as read, negatives included, since no range check
                        // applies to this field.
                        this.minWaitMS = input.readInt32();
                    }
                } else {
                    this.name = input.readString();
                }
            } else {
                return this;
            }
        }
    }
}
