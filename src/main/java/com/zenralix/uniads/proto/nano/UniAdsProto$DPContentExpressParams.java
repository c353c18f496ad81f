/*
 * Models a message with an integer contentType and a oneof-style slot that holds at most one of
 * five nested parameter messages. params_ stores the chosen message and paramsCase_ records which
 * one, using its field number (2 to 6) as the case and 0 for none. Every getter, has-method, size
 * computation and writer checks paramsCase_ before casting params_, so the two fields must always
 * change together. Setters replace any member held before, and mergeFrom() does the same when a
 * different member arrives on the wire.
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
import java.util.Objects;

public final class UniAdsProto$DPContentExpressParams extends ParcelableMessageNano {
    /**
     * Field numbers of the five oneof members; each one is also the paramsCase_ value while that
     * member is set.
     */
    public static final int DRAWVIDEOPARAMS_FIELD_NUMBER = 6;
    public static final int GRIDPARAMS_FIELD_NUMBER = 3;
    public static final int NEWSPARAMS_FIELD_NUMBER = 2;
    public static final int SINGLEVIDEOPARAMS_FIELD_NUMBER = 4;
    public static final int SLIDESHOWVIDEOPARAMS_FIELD_NUMBER = 5;
    private static volatile UniAdsProto$DPContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPContentExpressParams> CREATOR = new ParcelableMessageNanoCreator(UniAdsProto$DPContentExpressParams.class);
    /**
     * Field 1, written only when non-zero; parsing accepts only the values 0 to 5.
     */
    public int contentType;
    /**
     * Holds the current oneof member, or null when paramsCase_ is 0; its runtime type must match
     * the case, because readers cast it without checking.
     */
    private Object params_;
    private int paramsCase_ = 0;

    public static UniAdsProto$DPContentExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPContentExpressParams() {
        clear();
    }

    public UniAdsProto$DPContentExpressParams clear() {
        this.contentType = 0;
        // Resets the oneof to the none case, so every has-method reports false after clear().
        clearParams();
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$DPContentExpressParams clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    public int getParamsCase() {
        return this.paramsCase_;
    }

    public boolean hasNewsParams() {
        return this.paramsCase_ == 2;
    }

    public UniAdsProto$DPNewsWidgetParams getNewsParams() {
        // Returns null whenever another member, or none, is selected, even if a news object was
        // held earlier, because setting a different member drops it.
        if (this.paramsCase_ == 2) {
            return (UniAdsProto$DPNewsWidgetParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setNewsParams(UniAdsProto$DPNewsWidgetParams newsParams) {
        // A null argument throws NullPointerException, so the case is never set while params_ is
        // null; clearParams() is the way to unset it.
        Objects.requireNonNull(newsParams);
        // Switching the case here discards any member of another type held before.
        this.paramsCase_ = 2;
        this.params_ = newsParams;
        return this;
    }

    public boolean hasGridParams() {
        return this.paramsCase_ == 3;
    }

    public UniAdsProto$DPGridWidgetParams getGridParams() {
        if (this.paramsCase_ == 3) {
            return (UniAdsProto$DPGridWidgetParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setGridParams(UniAdsProto$DPGridWidgetParams gridParams) {
        Objects.requireNonNull(gridParams);
        this.paramsCase_ = 3;
        this.params_ = gridParams;
        return this;
    }

    public boolean hasSingleVideoParams() {
        return this.paramsCase_ == 4;
    }

    public UniAdsProto$DPSingleVideoParams getSingleVideoParams() {
        if (this.paramsCase_ == 4) {
            return (UniAdsProto$DPSingleVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setSingleVideoParams(UniAdsProto$DPSingleVideoParams singleVideoParams) {
        Objects.requireNonNull(singleVideoParams);
        this.paramsCase_ = 4;
        this.params_ = singleVideoParams;
        return this;
    }

    public boolean hasSlideShowVideoParams() {
        return this.paramsCase_ == 5;
    }

    public UniAdsProto$DPSlideShowVideoParams getSlideShowVideoParams() {
        if (this.paramsCase_ == 5) {
            return (UniAdsProto$DPSlideShowVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setSlideShowVideoParams(UniAdsProto$DPSlideShowVideoParams slideShowVideoParams) {
        Objects.requireNonNull(slideShowVideoParams);
        this.paramsCase_ = 5;
        this.params_ = slideShowVideoParams;
        return this;
    }

    public boolean hasDrawVideoParams() {
        return this.paramsCase_ == 6;
    }

    public UniAdsProto$DPDrawVideoParams getDrawVideoParams() {
        if (this.paramsCase_ == 6) {
            return (UniAdsProto$DPDrawVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setDrawVideoParams(UniAdsProto$DPDrawVideoParams drawVideoParams) {
        Objects.requireNonNull(drawVideoParams);
        this.paramsCase_ = 6;
        this.params_ = drawVideoParams;
        return this;
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int type = this.contentType;
        // Zero is the default and is left off the wire, so a message with contentType 0 and no
        // member adds nothing beyond the superclass part.
        if (type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        // At most one of the five case checks can match, so zero or one nested message is counted;
        // for a grid member, the total gains one tag byte for field 3, the length varint and the
        // grid's own size.
        if (this.paramsCase_ == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 3) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 4) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params_);
        }
        return this.paramsCase_ == 6 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes the same fields under the same conditions as computeSerializedSize(), so the
        // precomputed size agrees with the bytes written.
        int type = this.contentType;
        if (type != 0) {
            codedOutputByteBufferNano.writeInt32(1, type);
        }
        if (this.paramsCase_ == 2) {
            codedOutputByteBufferNano.writeMessage(2, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 3) {
            codedOutputByteBufferNano.writeMessage(3, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 4) {
            codedOutputByteBufferNano.writeMessage(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            codedOutputByteBufferNano.writeMessage(5, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 6) {
            codedOutputByteBufferNano.writeMessage(6, (MessageNano) this.params_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public UniAdsProto$DPContentExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; every other tag is a oneof member or an unknown field.
            if (readTag != 8) {
                if (readTag == 18) {
                    // If the case already names this member, the incoming bytes merge into the
                    // existing object; otherwise a fresh object replaces the held member, so the
                    // last member on the wire wins. Example: news (tag 18) followed by grid (tag
                    // 26) leaves only the grid, with case 3.
                    if (this.paramsCase_ != 2) {
                        this.params_ = new UniAdsProto$DPNewsWidgetParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    // The case is updated only after the nested read; tags 26, 34, 42 and 50
                    // follow the same pattern, being fields 3 to 6 shifted left by 3 with wire
                    // type 2.
                    this.paramsCase_ = 2;
                } else if (readTag == 26) {
                    if (this.paramsCase_ != 3) {
                        this.params_ = new UniAdsProto$DPGridWidgetParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 3;
                } else if (readTag == 34) {
                    if (this.paramsCase_ != 4) {
                        this.params_ = new UniAdsProto$DPSingleVideoParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 4;
                } else if (readTag == 42) {
                    if (this.paramsCase_ != 5) {
                        this.params_ = new UniAdsProto$DPSlideShowVideoParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 5;
                } else if (readTag != 50) {
                    // Skipped fields are not stored in this message.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    if (this.paramsCase_ != 6) {
                        this.params_ = new UniAdsProto$DPDrawVideoParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 6;
                }
            } else {
                // Unknown enum values are ignored
                int readInt32 = codedInputByteBufferNano.readInt32();
                // A value of 7, for instance, is read and dropped, so contentType keeps whatever
                // it held before.
                if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4 || readInt32 == 5) {
                    this.contentType = readInt32;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$DPContentExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPContentExpressParams(), bytes);
    }

    /**
     * Starts from a fresh instance, so no earlier state merges into the result.
     */
    public static UniAdsProto$DPContentExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$DPContentExpressParams().mergeFrom(codedInputByteBufferNano);
    }
}
