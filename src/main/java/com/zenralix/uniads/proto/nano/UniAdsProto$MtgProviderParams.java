/*
 * Holds a single string field and converts it to and from the protobuf wire format. clear() sets
 * the string to empty, and computeSerializedSize and writeTo always emit it, so even a cleared
 * instance produces 2 bytes. mergeFrom replaces the string each time field 1 is read and skips
 * other fields.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class UniAdsProto$MtgProviderParams extends ParcelableMessageNano {
  private static volatile UniAdsProto$MtgProviderParams[] _emptyArray;
  public static UniAdsProto$MtgProviderParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$MtgProviderParams[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional string appKey = 1;
  public String appKey;

  public UniAdsProto$MtgProviderParams() {
    clear();
  }

  public UniAdsProto$MtgProviderParams clear() {
    appKey = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // For "abc" this is 5 bytes: tag 10, length 3 and three UTF-8 bytes.
    size += com.google.protobuf.nano.CodedOutputByteBufferNano
      .computeStringSize(1, this.appKey);
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Written unconditionally to match computeSerializedSize, on which an enclosing message's
    // length prefix depends.
    output.writeString(1, this.appKey);
    super.writeTo(output);
  }

  @Override
  public UniAdsProto$MtgProviderParams mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Skips an unknown field and its value; false means an end-group tag, which ends this
          // message.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.appKey = input.readString();
          break;
        }
      }
    }
  }

  public static UniAdsProto$MtgProviderParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Throws on malformed bytes; input without field 1 yields an empty appKey.
    return com.google.protobuf.nano.MessageNano.mergeFrom(new UniAdsProto$MtgProviderParams(), data);
  }

  public static UniAdsProto$MtgProviderParams parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new UniAdsProto$MtgProviderParams().mergeFrom(input);
  }

  /**
   * Lets Android rebuild instances from a Parcel; the class object tells the creator which type to
   * instantiate.
   */
  public static final android.os.Parcelable.Creator<UniAdsProto$MtgProviderParams> CREATOR
      = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<UniAdsProto$MtgProviderParams>(
          UniAdsProto$MtgProviderParams.class);
}
