/*
 * Holds seven boolean fields and one long and converts them to and from the protobuf wire format.
 * clear() sets six flags to true, videoSoundOnOff to false and the long to 0, and
 * computeSerializedSize and writeTo emit only values that differ from these defaults, so a fresh
 * instance encodes to zero bytes. mergeFrom overwrites only the fields it reads. The static
 * parseFrom methods start from a cleared instance, and CREATOR carries instances through an
 * Android Parcel.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class UniAdsProto$MtgMediaViewParams extends ParcelableMessageNano {
  private static volatile UniAdsProto$MtgMediaViewParams[] _emptyArray;
  public static UniAdsProto$MtgMediaViewParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        // Checked again under the lock because another thread may have created the array after the
        // first check; together with the volatile field, every caller gets the same zero-length
        // instance.
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$MtgMediaViewParams[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional bool isAllowFullScreen = 1;
  public boolean isAllowFullScreen;

  // optional bool allowVideoRefresh = 2;
  public boolean allowVideoRefresh;

  // optional bool allowLoopPlay = 3;
  public boolean allowLoopPlay;

  // optional bool allowScreenChange = 4;
  public boolean allowScreenChange;

  // optional bool progressVisibility = 5;
  public boolean progressVisibility;

  // optional bool soundIndicatorVisibility = 6;
  public boolean soundIndicatorVisibility;

  // optional bool videoSoundOnOff = 7;
  public boolean videoSoundOnOff;

  // optional int64 fullScreenViewBackgroundColor = 8;
  public long fullScreenViewBackgroundColor;

  public UniAdsProto$MtgMediaViewParams() {
    clear();
  }

  public UniAdsProto$MtgMediaViewParams clear() {
    // These defaults must match the conditions in computeSerializedSize and writeTo, which skip a
    // flag only when it equals its value here; changing one side alone makes a round trip lose
    // values.
    isAllowFullScreen = true;
    allowVideoRefresh = true;
    allowLoopPlay = true;
    allowScreenChange = true;
    progressVisibility = true;
    soundIndicatorVisibility = true;
    videoSoundOnOff = false;
    fullScreenViewBackgroundColor = 0L;
    // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A true flag is omitted because a reader's clear() restores true; a false flag costs 2 bytes,
    // one tag byte plus one value byte.
    if (!this.isAllowFullScreen) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(1, this.isAllowFullScreen);
    }
    if (!this.allowVideoRefresh) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(2, this.allowVideoRefresh);
    }
    if (!this.allowLoopPlay) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(3, this.allowLoopPlay);
    }
    if (!this.allowScreenChange) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(4, this.allowScreenChange);
    }
    if (!this.progressVisibility) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(5, this.progressVisibility);
    }
    if (!this.soundIndicatorVisibility) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(6, this.soundIndicatorVisibility);
    }
    if (this.videoSoundOnOff) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(7, this.videoSoundOnOff);
    }
    // int64 is a plain varint, so a negative value costs 11 bytes: one tag byte and ten value
    // bytes.
    if (this.fullScreenViewBackgroundColor != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeInt64Size(8, this.fullScreenViewBackgroundColor);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Conditions here must mirror computeSerializedSize exactly, because an enclosing message
    // writes this message's length from that size before calling writeTo.
    if (!this.isAllowFullScreen) {
      output.writeBool(1, this.isAllowFullScreen);
    }
    if (!this.allowVideoRefresh) {
      output.writeBool(2, this.allowVideoRefresh);
    }
    if (!this.allowLoopPlay) {
      output.writeBool(3, this.allowLoopPlay);
    }
    if (!this.allowScreenChange) {
      output.writeBool(4, this.allowScreenChange);
    }
    if (!this.progressVisibility) {
      output.writeBool(5, this.progressVisibility);
    }
    if (!this.soundIndicatorVisibility) {
      output.writeBool(6, this.soundIndicatorVisibility);
    }
    if (this.videoSoundOnOff) {
      output.writeBool(7, this.videoSoundOnOff);
    }
    if (this.fullScreenViewBackgroundColor != 0) {
      output.writeInt64(8, this.fullScreenViewBackgroundColor);
    }
    super.writeTo(output);
  }

  @Override
  public UniAdsProto$MtgMediaViewParams mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // A tag is the field number times 8 plus wire type 0 for varints, so field 1 arrives as 8
      // and field 8 as 64; readTag returns 0 at the end of the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped and dropped; false comes back only for an end-group tag,
          // which ends this message.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          // Assigned without clearing first, so fields absent from the input keep their current
          // values, and a repeated tag leaves the last value.
          this.isAllowFullScreen = input.readBool();
          break;
        }
        case 16: {
          this.allowVideoRefresh = input.readBool();
          break;
        }
        case 24: {
          this.allowLoopPlay = input.readBool();
          break;
        }
        case 32: {
          this.allowScreenChange = input.readBool();
          break;
        }
        case 40: {
          this.progressVisibility = input.readBool();
          break;
        }
        case 48: {
          this.soundIndicatorVisibility = input.readBool();
          break;
        }
        case 56: {
          this.videoSoundOnOff = input.readBool();
          break;
        }
        case 64: {
          this.fullScreenViewBackgroundColor = input.readInt64();
          break;
        }
      }
    }
  }

  public static UniAdsProto$MtgMediaViewParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new UniAdsProto$MtgMediaViewParams(), data);
  }

  public static UniAdsProto$MtgMediaViewParams parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new UniAdsProto$MtgMediaViewParams().mergeFrom(input);
  }

  /**
   * Lets Android rebuild instances from a Parcel; the class object tells the creator which type to
   * instantiate.
   */
  public static final android.os.Parcelable.Creator<UniAdsProto$MtgMediaViewParams> CREATOR
      = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<UniAdsProto$MtgMediaViewParams>(
          UniAdsProto$MtgMediaViewParams.class);
}
