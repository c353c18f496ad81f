/*
 * Bundles an optional nested UniAdsProto$NativeParams, one boolean and two further optional nested
 * messages, and converts them to and from the protobuf wire format. A nested message is written
 * only when non-null and the boolean only when true, so a cleared instance encodes to zero bytes.
 * Sizing and writing recurse into the nested messages, and each nested message's length prefix
 * comes from its own size, so computeSerializedSize and writeTo must skip exactly the same fields.
 * mergeFrom creates nested messages only when their tags appear.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class UniAdsProto$NativeExpressParams extends ParcelableMessageNano {
  private static volatile UniAdsProto$NativeExpressParams[] _emptyArray;
  public static UniAdsProto$NativeExpressParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$NativeExpressParams[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional NativeParams base = 1;
  public UniAdsProto$NativeParams base;

  // optional bool gdtExpress2 = 2;
  public boolean gdtExpress2;

  // optional BaiduNativeExpressParams baiduNativeExpressParams = 3;
  public UniAdsProto$BaiduNativeExpressParams baiduNativeExpressParams;

  // optional MtgNativeExpressParams mtgNativeExpressParams = 4;
  public UniAdsProto$MtgNativeExpressParams mtgNativeExpressParams;

  public UniAdsProto$NativeExpressParams() {
    clear();
  }

  public UniAdsProto$NativeExpressParams clear() {
    base = null;
    gdtExpress2 = false;
    baiduNativeExpressParams = null;
    mtgNativeExpressParams = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A present nested message costs tag, length varint and its own size; a cleared
    // UniAdsProto$MtgNativeExpressParams, which encodes to 4 bytes, adds 1 + 1 + 4 = 6.
    if (this.base != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeMessageSize(1, this.base);
    }
    // false is omitted because clear() restores false on read; true costs 2 bytes.
    if (this.gdtExpress2) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeBoolSize(2, this.gdtExpress2);
    }
    if (this.baiduNativeExpressParams != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeMessageSize(3, this.baiduNativeExpressParams);
    }
    if (this.mtgNativeExpressParams != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeMessageSize(4, this.mtgNativeExpressParams);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Same conditions as computeSerializedSize, in field order; a mismatch would make a parent's
    // length prefix disagree with the bytes written.
    if (this.base != null) {
      output.writeMessage(1, this.base);
    }
    if (this.gdtExpress2) {
      output.writeBool(2, this.gdtExpress2);
    }
    if (this.baiduNativeExpressParams != null) {
      output.writeMessage(3, this.baiduNativeExpressParams);
    }
    if (this.mtgNativeExpressParams != null) {
      output.writeMessage(4, this.mtgNativeExpressParams);
    }
    super.writeTo(output);
  }

  @Override
  public UniAdsProto$NativeExpressParams mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tags 10, 26 and 34 are fields 1, 3 and 4 with wire type 2, length-delimited; 16 is field 2
      // as a varint.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped and dropped; false signals an end-group tag and ends this
          // message.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Created lazily and then merged into, so repeated occurrences of field 1 combine into
          // one UniAdsProto$NativeParams rather than the last one replacing the others.
          if (this.base == null) {
            this.base = new UniAdsProto$NativeParams();
          }
          input.readMessage(this.base);
          break;
        }
        case 16: {
          this.gdtExpress2 = input.readBool();
          break;
        }
        case 26: {
          if (this.baiduNativeExpressParams == null) {
            this.baiduNativeExpressParams = new UniAdsProto$BaiduNativeExpressParams();
          }
          input.readMessage(this.baiduNativeExpressParams);
          break;
        }
        case 34: {
          if (this.mtgNativeExpressParams == null) {
            this.mtgNativeExpressParams = new UniAdsProto$MtgNativeExpressParams();
          }
          input.readMessage(this.mtgNativeExpressParams);
          break;
        }
      }
    }
  }

  public static UniAdsProto$NativeExpressParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Throws on malformed bytes; nested fields absent from the input stay null, so callers must
    // null-check them.
    return com.google.protobuf.nano.MessageNano.mergeFrom(new UniAdsProto$NativeExpressParams(), data);
  }

  public static UniAdsProto$NativeExpressParams parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new UniAdsProto$NativeExpressParams().mergeFrom(input);
  }

  public static final android.os.Parcelable.Creator<UniAdsProto$NativeExpressParams> CREATOR
      = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<UniAdsProto$NativeExpressParams>(
          UniAdsProto$NativeExpressParams.class);
}
