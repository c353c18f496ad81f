/*
 * Holds one ad provider's configuration as a protobuf nano message: a provider number, an app id,
 * a list of cache settings, and at most one provider-specific parameter message chosen from nine
 * alternatives. The alternatives share one slot, params_, and paramsCase_ names which one is held
 * (its field number, 4 to 12, or 0 for none). Every has, get, set and clear method reads or writes
 * that pair, so setting one alternative discards any other. mergeFrom decodes wire bytes into the
 * fields, while computeSerializedSize and writeTo encode them in ascending field-number order and
 * must agree on the byte count. CREATOR lets the message travel through an Android Parcel.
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

public final class UniAdsProto$AdsProviderParams extends ParcelableMessageNano {
    /**
     * Field numbers of the oneof alternatives; each equals the paramsCase_ value its has, get and
     * set methods test, e.g. the accessors for field 6 all compare paramsCase_ with 6.
     */
    public static final int BAIDU_FIELD_NUMBER = 6;
    public static final int DP_FIELD_NUMBER = 8;
    public static final int GDT_FIELD_NUMBER = 5;
    public static final int KLEVIN_FIELD_NUMBER = 11;
    public static final int KS_FIELD_NUMBER = 9;
    public static final int MTG_FIELD_NUMBER = 12;
    public static final int SIGMOB_FIELD_NUMBER = 10;
    public static final int TTM_FIELD_NUMBER = 7;
    public static final int TT_FIELD_NUMBER = 4;
    /**
     * Rebuilds instances from a Parcel by way of the protobuf bytes, so only what writeTo emits
     * survives parcelling.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsProviderParams.class);
    /**
     * Lazily created shared zero-length array handed out by emptyArray; volatile so the
     * double-checked locking there publishes it to other threads.
     */
    private static volatile UniAdsProto$AdsProviderParams[] _emptyArray;
    public String appId;
    /**
     * Repeated field 3; starts as the shared empty array rather than null, and null entries are
     * skipped when sizing and writing.
     */
    public UniAdsProto$AdsCacheParams[] cache;
    // Holds the provider-specific message selected by paramsCase_ (oneof)
    private Object params_;
    /**
     * Field number of the alternative held in params_, or 0 when none is set; getters cast params_
     * only after checking this, so the two must be changed together.
     */
    private int paramsCase_;
    /**
     * Field 1; mergeFrom stores only wire values 0 through 9 and ignores any other, leaving the
     * previous value.
     */
    public int provider;

    public UniAdsProto$AdsProviderParams() {
        // Starts each instance in the cleared state, so a new object holds the defaults and no
        // alternative.
        clear();
    }

    public static UniAdsProto$AdsProviderParams[] emptyArray() {
        // The unsynchronized check avoids locking once the array exists; the second check inside
        // the lock stops two threads that both saw null from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Decodes a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$AdsProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UniAdsProto$AdsProviderParams) MessageNano.mergeFrom(new UniAdsProto$AdsProviderParams(), data);
    }

    /**
     * Reads from the stream's current position until mergeFrom stops, at a zero tag or a tag it
     * cannot skip.
     */
    public static UniAdsProto$AdsProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UniAdsProto$AdsProviderParams().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Resets provider to 0, appId to empty, cache to the shared empty array and drops the
     * alternative; cachedSize -1 marks any stored size as stale so it is recomputed.
     */
    public final UniAdsProto$AdsProviderParams clear() {
        this.provider = 0;
        this.appId = "";
        this.cache = UniAdsProto$AdsCacheParams.emptyArray();
        clearParams();
        this.cachedSize = -1;
        return this;
    }

    /**
     * After this every has method returns false and every getter returns null.
     */
    public final UniAdsProto$AdsProviderParams clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        // provider and appId are counted unconditionally, so even 0 and an empty string are
        // encoded; e.g. provider 2 adds 2 bytes (tag plus one-byte varint) and appId "ab" adds 4
        // (tag, length, two characters).
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.appId);
        UniAdsProto$AdsCacheParams[] cache = this.cache;
        if (cache != null && cache.length > 0) {
            int i = 0;
            while (true) {
                // Re-reads this.cache each pass; null elements add nothing, matching writeTo,
                // which skips them too.
                UniAdsProto$AdsCacheParams[] currentCache = this.cache;
                if (i >= currentCache.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams cacheParams = currentCache[i];
                if (cacheParams != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, cacheParams);
                }
                i++;
            }
        }
        // At most one of these checks can match because paramsCase_ holds a single value, and the
        // case number is also the field number encoded.
        if (this.paramsCase_ == 4) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 6) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 7) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 8) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 9) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 10) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 11) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.params_);
        }
        // The last alternative is folded into the return; with paramsCase_ 0 no oneof bytes are
        // added.
        return this.paramsCase_ == 12 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.params_) : computeSerializedSize;
    }

    /**
     * Each getter returns params_ cast to its type only when paramsCase_ equals its field number,
     * else null; a null therefore means either no alternative or a different one, and
     * getParamsCase tells them apart.
     */
    public UniAdsProto$BaiduProviderParams getBaidu() {
        if (this.paramsCase_ == 6) {
            return (UniAdsProto$BaiduProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPProviderParams getDp() {
        if (this.paramsCase_ == 8) {
            return (UniAdsProto$DPProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$GDTProviderParams getGdt() {
        if (this.paramsCase_ == 5) {
            return (UniAdsProto$GDTProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$KlevinProviderParams getKlevin() {
        if (this.paramsCase_ == 11) {
            return (UniAdsProto$KlevinProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$KSProviderParams getKs() {
        if (this.paramsCase_ == 9) {
            return (UniAdsProto$KSProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$MtgProviderParams getMtg() {
        if (this.paramsCase_ == 12) {
            return (UniAdsProto$MtgProviderParams) this.params_;
        }
        return null;
    }

    public int getParamsCase() {
        return this.paramsCase_;
    }

    public UniAdsProto$SigmobProviderParams getSigmob() {
        if (this.paramsCase_ == 10) {
            return (UniAdsProto$SigmobProviderParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$TTProviderParams getTt() {
        if (this.paramsCase_ == 4) {
            return (UniAdsProto$TTProviderParams) this.params_;
        }
        return null;
    }

    /**
     * Shares the TTProviderParams type with getTt but uses case 7, so a message set through setTt
     * (case 4) is not returned here and the reverse.
     */
    public UniAdsProto$TTProviderParams getTtm() {
        if (this.paramsCase_ == 7) {
            return (UniAdsProto$TTProviderParams) this.params_;
        }
        return null;
    }

    /**
     * The has methods compare paramsCase_ only, so they are true even when the alternative was
     * read from an empty submessage.
     */
    public boolean hasBaidu() {
        return this.paramsCase_ == 6;
    }

    public boolean hasDp() {
        return this.paramsCase_ == 8;
    }

    public boolean hasGdt() {
        return this.paramsCase_ == 5;
    }

    public boolean hasKlevin() {
        return this.paramsCase_ == 11;
    }

    public boolean hasKs() {
        return this.paramsCase_ == 9;
    }

    public boolean hasMtg() {
        return this.paramsCase_ == 12;
    }

    public boolean hasSigmob() {
        return this.paramsCase_ == 10;
    }

    public boolean hasTt() {
        return this.paramsCase_ == 4;
    }

    public boolean hasTtm() {
        return this.paramsCase_ == 7;
    }

    /**
     * Each setter throws NullPointerException on null before touching state, then replaces
     * whatever alternative was held; the argument is stored by reference and this is returned for
     * chaining.
     */
    public UniAdsProto$AdsProviderParams setBaidu(UniAdsProto$BaiduProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 6;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setDp(UniAdsProto$DPProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 8;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setGdt(UniAdsProto$GDTProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 5;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setKlevin(UniAdsProto$KlevinProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 11;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setKs(UniAdsProto$KSProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 9;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setMtg(UniAdsProto$MtgProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 12;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setSigmob(UniAdsProto$SigmobProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 10;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setTt(UniAdsProto$TTProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 4;
        this.params_ = params;
        return this;
    }

    public UniAdsProto$AdsProviderParams setTtm(UniAdsProto$TTProviderParams params) {
        Objects.requireNonNull(params);
        this.paramsCase_ = 7;
        this.params_ = params;
        return this;
    }

    @Override
    public final UniAdsProto$AdsProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until readTag returns 0 at end of input; a tag is field number times 8 plus
        // wire type, so 8 is field 1 as a varint and 98 = 12*8 + 2 is field 12 as a
        // length-delimited message. Scalars are overwritten and the cache list is extended rather
        // than reset.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // A wire value outside 0 to 9, e.g. 12, is consumed so parsing stays aligned
                    // but provider keeps its previous value.
                    int readInt32 = codedInputByteBufferNano.readInt32();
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
                        default:
                    }
                    break;
                case 18:
                    this.appId = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    // getRepeatedFieldArrayLength counts how many consecutive field-3 entries
                    // start here, this one included, without moving the position, so the array
                    // grows once per run and new elements go after any from earlier runs.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    int length = this.cache == null ? 0 : this.cache.length;
                    UniAdsProto$AdsCacheParams[] newCache = new UniAdsProto$AdsCacheParams[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.cache, 0, newCache, 0, length);
                    }
                    // Each element but the last is followed by the repeated tag, which readTag
                    // consumes before the next element; the last element's following tag is left
                    // for the outer loop. E.g. 2 existing entries and a run of 3 give a 5-slot
                    // array, with indexes 2 and 3 read in the loop and 4 after it.
                    while (length < newCache.length - 1) {
                        newCache[length] = new UniAdsProto$AdsCacheParams();
                        codedInputByteBufferNano.readMessage(newCache[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newCache[length] = new UniAdsProto$AdsCacheParams();
                    codedInputByteBufferNano.readMessage(newCache[length]);
                    this.cache = newCache;
                    break;
                case 34:
                    // Reuses the held TT message when case 4 is already set, so a repeated field-4
                    // entry merges into it; any other occupant, including a TT message under case
                    // 7, is replaced by a fresh one.
                    if (this.paramsCase_ != 4) {
                        this.params_ = new UniAdsProto$TTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 4;
                    break;
                case 42:
                    if (this.paramsCase_ != 5) {
                        this.params_ = new UniAdsProto$GDTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 5;
                    break;
                case 50:
                    if (this.paramsCase_ != 6) {
                        this.params_ = new UniAdsProto$BaiduProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 6;
                    break;
                case 58:
                    if (this.paramsCase_ != 7) {
                        this.params_ = new UniAdsProto$TTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 7;
                    break;
                case 66:
                    if (this.paramsCase_ != 8) {
                        this.params_ = new UniAdsProto$DPProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 8;
                    break;
                case 74:
                    if (this.paramsCase_ != 9) {
                        this.params_ = new UniAdsProto$KSProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 9;
                    break;
                case 82:
                    if (this.paramsCase_ != 10) {
                        this.params_ = new UniAdsProto$SigmobProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 10;
                    break;
                case 90:
                    if (this.paramsCase_ != 11) {
                        this.params_ = new UniAdsProto$KlevinProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 11;
                    break;
                case 98:
                    if (this.paramsCase_ != 12) {
                        this.params_ = new UniAdsProto$MtgProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 12;
                    break;
                default:
                    // Skips fields this message does not define; a false return ends parsing and
                    // returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields 1 and 2 are written even at their defaults, and the order 1, 2, 3, then the one
        // oneof field, must stay in step with computeSerializedSize.
        codedOutputByteBufferNano.writeInt32(1, this.provider);
        codedOutputByteBufferNano.writeString(2, this.appId);
        UniAdsProto$AdsCacheParams[] cache = this.cache;
        if (cache != null && cache.length > 0) {
            int i = 0;
            while (true) {
                UniAdsProto$AdsCacheParams[] currentCache = this.cache;
                if (i >= currentCache.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams cacheParams = currentCache[i];
                if (cacheParams != null) {
                    codedOutputByteBufferNano.writeMessage(3, cacheParams);
                }
                i++;
            }
        }
        // Only the field matching paramsCase_ is written, so parsing the output restores the same
        // case.
        if (this.paramsCase_ == 4) {
            codedOutputByteBufferNano.writeMessage(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            codedOutputByteBufferNano.writeMessage(5, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 6) {
            codedOutputByteBufferNano.writeMessage(6, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 7) {
            codedOutputByteBufferNano.writeMessage(7, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 8) {
            codedOutputByteBufferNano.writeMessage(8, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 9) {
            codedOutputByteBufferNano.writeMessage(9, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 10) {
            codedOutputByteBufferNano.writeMessage(10, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 11) {
            codedOutputByteBufferNano.writeMessage(11, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 12) {
            codedOutputByteBufferNano.writeMessage(12, (MessageNano) this.params_);
        }
        // Base-class output is written last here but counted first in computeSerializedSize; only
        // the total must match.
        super.writeTo(codedOutputByteBufferNano);
    }
}
