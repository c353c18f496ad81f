/*
 * Holds a string, an int that parsing limits to 0 or 1, and an optional nested
 * UniAdsProto$MtgMediaViewParams, and converts them to and from the protobuf wire format. The
 * string and the int are written even when empty or 0, so a cleared instance encodes to 4 bytes.
 * mergeFrom fills fields in place and creates the nested message only when its tag appears.
 * parseFrom starts from a cleared instance.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class UniAdsProto$MtgNativeExpressParams extends ParcelableMessageNano {
  private static volatile UniAdsProto$MtgNativeExpressParams[] _emptyArray;
  public static UniAdsProto$MtgNativeExpressParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$MtgNativeExpressParams[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional string unitId = 1;
  public String unitId;

  // optional enum adLayoutStyle = 2; only 0 and 1 are accepted when parsing
  public int adLayoutStyle;

  // optional MtgMediaViewParams mediaViewParams = 3;
  public UniAdsProto$MtgMediaViewParams mediaViewParams;

  public UniAdsProto$MtgNativeExpressParams() {
    clear();
  }

  public UniAdsProto$MtgNativeExpressParams clear() {
    unitId = "";
    adLayoutStyle = 0;
    mediaViewParams = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Counted unconditionally: an empty string costs 2 bytes (tag 10 plus a zero length), and an
    // int of 0 another 2.
    size += com.google.protobuf.nano.CodedOutputByteBufferNano
      .computeStringSize(1, this.unitId);
    size += com.google.protobuf.nano.CodedOutputByteBufferNano
      .computeInt32Size(2, this.adLayoutStyle);
    // A null nested message is omitted; a present one costs tag, length and its own size, for
    // example 1 + 1 + 0 bytes when all its flags hold their defaults.
    if (this.mediaViewParams != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeMessageSize(3, this.mediaViewParams);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    output.writeString(1, this.unitId);
    output.writeInt32(2, this.adLayoutStyle);
    if (this.mediaViewParams != null) {
      output.writeMessage(3, this.mediaViewParams);
    }
    super.writeTo(output);
  }

  @Override
  public UniAdsProto$MtgNativeExpressParams mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.unitId = input.readString();
          break;
        }
        case 16: {
          // For any other value, continue resumes the outer while loop, so the value is dropped
          // and adLayoutStyle keeps what it held before.
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
              this.adLayoutStyle = value;
              break;
            default:
              continue;
          }
          break;
        }
        case 26: {
          // Created on first use and merged into afterwards, so a second occurrence of field 3
          // updates the existing nested message instead of replacing it.
          if (this.mediaViewParams == null) {
            this.mediaViewParams = new UniAdsProto$MtgMediaViewParams();
          }
          input.readMessage(this.mediaViewParams);
          break;
        }
      }
    }
  }

  public static UniAdsProto$MtgNativeExpressParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Parses the whole array from a cleared instance and throws on malformed bytes.
    return com.google.protobuf.nano.MessageNano.mergeFrom(new UniAdsProto$MtgNativeExpressParams(), data);
  }

  public static UniAdsProto$MtgNativeExpressParams parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new UniAdsProto$MtgNativeExpressParams().mergeFrom(input);
  }

  public static final android.os.Parcelable.Creator<UniAdsProto$MtgNativeExpressParams> CREATOR
      = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<UniAdsProto$MtgNativeExpressParams>(
          UniAdsProto$MtgNativeExpressParams.class);
}
