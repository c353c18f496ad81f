/*
 * Holds three options, autoMute, rewardTime and rewardTrigger, as a nano protobuf message that can
 * be passed in an Android Parcel via CREATOR. clear() sets the defaults false, 0 and 5. writeTo
 * and computeSerializedSize each skip a field equal to its default, so both methods and clear()
 * must agree on those defaults. The field numbers are 1, 2 and 4; number 3 is not read here and
 * would be skipped as unknown. mergeFrom accepts rewardTrigger only in the range 1 to 5.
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

public final class UniAdsProto$KlevinRewardParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$KlevinRewardParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KlevinRewardParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinRewardParams.class);
    public boolean autoMute;
    /**
     * Any int32 is accepted on parse, including negatives.
     */
    public int rewardTime;
    public int rewardTrigger;

    public static UniAdsProto$KlevinRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$KlevinRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$KlevinRewardParams() {
        clear();
    }

    public UniAdsProto$KlevinRewardParams clear() {
        this.autoMute = false;
        this.rewardTime = 0;
        // Since 5 is the default, a parse without field 4 leaves rewardTrigger at 5.
        this.rewardTrigger = 5;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.autoMute) {
            output.writeBool(1, this.autoMute);
        }
        if (this.rewardTime != 0) {
            output.writeInt32(2, this.rewardTime);
        }
        // Field 4, not 3, carries rewardTrigger: a value of 2 adds tag 32 and varint 2, two bytes.
        if (this.rewardTrigger != 5) {
            output.writeInt32(4, this.rewardTrigger);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.autoMute) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.autoMute);
        }
        // A negative rewardTime still counts as non-default and, as an int32 varint, takes ten
        // bytes plus the tag.
        if (this.rewardTime != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.rewardTime);
        }
        if (this.rewardTrigger != 5) {
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.rewardTrigger);
        }
        return size;
    }

    @Override
    public UniAdsProto$KlevinRewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.autoMute = input.readBool();
            } else if (tag == 16) {
                this.rewardTime = input.readInt32();
            } else if (tag == 32) {
                int value = input.readInt32();
                // Values outside 1..5, including 0, are read and dropped, so the previous
                // rewardTrigger stays.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        this.rewardTrigger = value;
                        break;
                    default:
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UniAdsProto$KlevinRewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KlevinRewardParams(), data);
    }

    public static UniAdsProto$KlevinRewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$KlevinRewardParams().mergeFrom(input);
    }
}
