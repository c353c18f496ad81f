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

/**
 * One ad placement of a page: the base settings (field 1, provider, placement id, timeout,
 * priority) and a oneof (fields 2..8) with the format-specific params. paramsCase_ holds the field
 * number of the member stored in params_, or 0 when none is set.
 */
public final class UniAdsProto$AdsPlacement extends ParcelableMessageNano {
    public static final int SPLASH_FIELD_NUMBER = 2;
    public static final int NATIVE_EXPRESS_FIELD_NUMBER = 3;
    public static final int REWARD_VIDEO_FIELD_NUMBER = 4;
    public static final int FULL_SCREEN_VIDEO_FIELD_NUMBER = 5;
    public static final int INTERSTITIAL_EXPRESS_FIELD_NUMBER = 6;
    public static final int EXT_INTERSTITIAL_EXPRESS_FIELD_NUMBER = 7;
    public static final int BANNER_EXPRESS_FIELD_NUMBER = 8;
    public static final int CONTENT_EXPRESS_FIELD_NUMBER = 9;
    public static final Parcelable.Creator<UniAdsProto$AdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsPlacement.class);
    private static volatile UniAdsProto$AdsPlacement[] _emptyArray;
    public UniAdsProto$BaseAdsPlacement base;
    private Object params_;
    private int paramsCase_;

    public UniAdsProto$AdsPlacement() {
        clear();
    }

    public static UniAdsProto$AdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$AdsPlacement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsPlacement(), data);
    }

    public static UniAdsProto$AdsPlacement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsPlacement().mergeFrom(input);
    }

    public UniAdsProto$AdsPlacement clear() {
        this.base = null;
        clearParams();
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$AdsPlacement clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    public int getParamsCase() {
        return this.paramsCase_;
    }

    public UniAdsProto$SplashParams getSplash() {
        return this.paramsCase_ == 2 ? (UniAdsProto$SplashParams) this.params_ : null;
    }

    public boolean hasSplash() {
        return this.paramsCase_ == 2;
    }

    public UniAdsProto$AdsPlacement setSplash(UniAdsProto$SplashParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 2;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$NativeExpressParams getNativeExpress() {
        return this.paramsCase_ == 3 ? (UniAdsProto$NativeExpressParams) this.params_ : null;
    }

    public boolean hasNativeExpress() {
        return this.paramsCase_ == 3;
    }

    public UniAdsProto$AdsPlacement setNativeExpress(UniAdsProto$NativeExpressParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 3;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$RewardParams getRewardVideo() {
        return this.paramsCase_ == 4 ? (UniAdsProto$RewardParams) this.params_ : null;
    }

    public boolean hasRewardVideo() {
        return this.paramsCase_ == 4;
    }

    public UniAdsProto$AdsPlacement setRewardVideo(UniAdsProto$RewardParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 4;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$FullScreenVideoParams getFullScreenVideo() {
        return this.paramsCase_ == 5 ? (UniAdsProto$FullScreenVideoParams) this.params_ : null;
    }

    public boolean hasFullScreenVideo() {
        return this.paramsCase_ == 5;
    }

    public UniAdsProto$AdsPlacement setFullScreenVideo(UniAdsProto$FullScreenVideoParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 5;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$InterstitialExpressParams getInterstitialExpress() {
        return this.paramsCase_ == 6 ? (UniAdsProto$InterstitialExpressParams) this.params_ : null;
    }

    public boolean hasInterstitialExpress() {
        return this.paramsCase_ == 6;
    }

    public UniAdsProto$AdsPlacement setInterstitialExpress(UniAdsProto$InterstitialExpressParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 6;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$ExtInterstitialExpressParams getExtInterstitialExpress() {
        return this.paramsCase_ == 7 ? (UniAdsProto$ExtInterstitialExpressParams) this.params_ : null;
    }

    public boolean hasExtInterstitialExpress() {
        return this.paramsCase_ == 7;
    }

    public UniAdsProto$AdsPlacement setExtInterstitialExpress(UniAdsProto$ExtInterstitialExpressParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 7;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$BannerExpressParams getBannerExpress() {
        return this.paramsCase_ == 8 ? (UniAdsProto$BannerExpressParams) this.params_ : null;
    }

    public boolean hasBannerExpress() {
        return this.paramsCase_ == 8;
    }

    public UniAdsProto$AdsPlacement setBannerExpress(UniAdsProto$BannerExpressParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 8;
        this.params_ = value;
        return this;
    }

    public UniAdsProto$ContentExpressParams getContentExpress() {
        return this.paramsCase_ == 9 ? (UniAdsProto$ContentExpressParams) this.params_ : null;
    }

    public UniAdsProto$AdsPlacement setContentExpress(UniAdsProto$ContentExpressParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 9;
        this.params_ = value;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
        }
        if (this.paramsCase_ != 0) {
            size += CodedOutputByteBufferNano.computeMessageSize(this.paramsCase_, (MessageNano) this.params_);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.base != null) {
            output.writeMessage(1, this.base);
        }
        if (this.paramsCase_ != 0) {
            output.writeMessage(this.paramsCase_, (MessageNano) this.params_);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                if (this.base == null) {
                    this.base = new UniAdsProto$BaseAdsPlacement();
                }
                input.readMessage(this.base);
            } else if (tag == 18) {
                if (this.paramsCase_ != 2) {
                    this.params_ = new UniAdsProto$SplashParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 2;
            } else if (tag == 26) {
                if (this.paramsCase_ != 3) {
                    this.params_ = new UniAdsProto$NativeExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 3;
            } else if (tag == 34) {
                if (this.paramsCase_ != 4) {
                    this.params_ = new UniAdsProto$RewardParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 4;
            } else if (tag == 42) {
                if (this.paramsCase_ != 5) {
                    this.params_ = new UniAdsProto$FullScreenVideoParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 5;
            } else if (tag == 50) {
                if (this.paramsCase_ != 6) {
                    this.params_ = new UniAdsProto$InterstitialExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 6;
            } else if (tag == 58) {
                if (this.paramsCase_ != 7) {
                    this.params_ = new UniAdsProto$ExtInterstitialExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 7;
            } else if (tag == 66) {
                if (this.paramsCase_ != 8) {
                    this.params_ = new UniAdsProto$BannerExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 8;
            } else if (tag == 74) {
                if (this.paramsCase_ != 9) {
                    this.params_ = new UniAdsProto$ContentExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 9;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
