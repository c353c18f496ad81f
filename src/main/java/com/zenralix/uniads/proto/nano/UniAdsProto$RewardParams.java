/*
 * Carries reward-ad settings as a Parcelable protobuf nano message with five optional nested
 * messages and three boolean flags. The size pass and the write pass apply the same skip rules
 * field by field, so each field is either both counted and written or neither. mergeFrom walks the
 * tagged input and fills or merges fields into the current instance, and parseFrom wraps it around
 * a fresh default object.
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

public final class UniAdsProto$RewardParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$RewardParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$RewardParams.class);
    private static volatile UniAdsProto$RewardParams[] _emptyArray;
    public UniAdsProto$GDTRewardParams gdtRewardParams;
    public UniAdsProto$KlevinRewardParams klevinRewardParams;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public boolean reportClick;
    public boolean reportReward;
    public boolean reportVideoComplete;
    public UniAdsProto$TTExpressParams ttExpressParams;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    /**
     * Lazily creates one shared zero-length array under the library lock and reuses it on every
     * later call.
     */
    public static UniAdsProto$RewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$RewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$RewardParams() {
        clear();
    }

    /**
     * Every nested message starts null and is created only when its tag is read.
     */
    public UniAdsProto$RewardParams clear() {
        this.mediaCacheParams = null;
        this.gdtRewardParams = null;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        this.reportClick = false;
        // reportReward is the only flag that defaults to true. reportClick and reportVideoComplete
        // default to false.
        this.reportReward = true;
        this.reportVideoComplete = false;
        this.klevinRewardParams = null;
        // -1 means no serialized size has been cached yet.
        this.cachedSize = -1;
        return this;
    }

    /**
     * A fully default instance has size 0: all nested messages are null, and every flag holds the
     * one value that is never emitted.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mediaCacheParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
        }
        if (this.gdtRewardParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.gdtRewardParams);
        }
        if (this.ttOrientationParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.ttExpressParams);
        }
        if (this.reportClick) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.reportClick);
        }
        // reportReward is emitted only when false, the inverse of the other two flags, because its
        // default is true.
        if (!this.reportReward) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.reportReward);
        }
        if (this.reportVideoComplete) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.reportVideoComplete);
        }
        // Field 8 is counted last, in the same position that writeTo writes it.
        return this.klevinRewardParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(8, this.klevinRewardParams) : size;
    }

    /**
     * Skipping a field here without also skipping it in computeSerializedSize would make the
     * written length disagree with the computed size.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mediaCacheParams != null) {
            output.writeMessage(1, this.mediaCacheParams);
        }
        if (this.gdtRewardParams != null) {
            output.writeMessage(2, this.gdtRewardParams);
        }
        if (this.ttOrientationParams != null) {
            output.writeMessage(3, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            output.writeMessage(4, this.ttExpressParams);
        }
        if (this.reportClick) {
            output.writeBool(5, this.reportClick);
        }
        if (!this.reportReward) {
            output.writeBool(6, this.reportReward);
        }
        if (this.reportVideoComplete) {
            output.writeBool(7, this.reportVideoComplete);
        }
        if (this.klevinRewardParams != null) {
            output.writeMessage(8, this.klevinRewardParams);
        }
        super.writeTo(output);
    }

    /**
     * Tags 10, 18, 26, 34 and 66 are fields 1 to 4 and 8 as length-delimited messages. Tags 40, 48
     * and 56 are fields 5 to 7 as varint booleans.
     */
    public UniAdsProto$RewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // An existing nested message is reused, so a second occurrence of field 1
                    // merges into it instead of replacing it.
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                } else if (tag == 18) {
                    if (this.gdtRewardParams == null) {
                        this.gdtRewardParams = new UniAdsProto$GDTRewardParams();
                    }
                    input.readMessage(this.gdtRewardParams);
                } else if (tag == 26) {
                    if (this.ttOrientationParams == null) {
                        this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                    }
                    input.readMessage(this.ttOrientationParams);
                } else if (tag == 34) {
                    if (this.ttExpressParams == null) {
                        this.ttExpressParams = new UniAdsProto$TTExpressParams();
                    }
                    input.readMessage(this.ttExpressParams);
                } else if (tag == 40) {
                    this.reportClick = input.readBool();
                } else if (tag == 48) {
                    // An explicit true on the wire is accepted even though writeTo never produces
                    // it.
                    this.reportReward = input.readBool();
                } else if (tag == 56) {
                    this.reportVideoComplete = input.readBool();
                } else if (tag == 66) {
                    if (this.klevinRewardParams == null) {
                        this.klevinRewardParams = new UniAdsProto$KlevinRewardParams();
                    }
                    input.readMessage(this.klevinRewardParams);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Parses the whole array into a new default instance and reports malformed bytes as
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$RewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$RewardParams) MessageNano.mergeFrom(new UniAdsProto$RewardParams(), data);
    }

    /**
     * Consumes the message from the stream's current position, stopping at end of input or at an
     * end-group tag.
     */
    public static UniAdsProto$RewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$RewardParams().mergeFrom(input);
    }
}
