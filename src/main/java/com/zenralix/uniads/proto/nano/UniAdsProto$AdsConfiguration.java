/*
 * Describes a full ads setup as a protobuf nano message: a version number, an API version, a
 * target package name, and repeated provider-parameter and page messages, each nested as its own
 * message. The constructor runs clear(), which sets scalar defaults and points both lists at
 * shared empty arrays. writeTo emits the fields in numeric order, and computeSerializedSize sums
 * the same fields under the same skipping rules, so the two must be changed together. mergeFrom
 * reads tags until the input ends, overwriting scalars and appending to the two lists.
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

public final class UniAdsProto$AdsConfiguration extends ParcelableMessageNano {
    private static volatile UniAdsProto$AdsConfiguration[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsConfiguration.class);
    public int apiVersion;
    /**
     * Both repeated fields may be null or hold null entries; writeTo and computeSerializedSize
     * skip such entries rather than failing.
     */
    public UniAdsProto$AdsPage[] pages;
    public UniAdsProto$AdsProviderParams[] providers;
    public String targetPackage;
    public long version;

    public static UniAdsProto$AdsConfiguration[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsConfiguration[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$AdsConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Wraps the bytes and merges them into a fresh instance; bytes that do not form a
        // well-formed message raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UniAdsProto$AdsConfiguration(), data);
    }

    public static UniAdsProto$AdsConfiguration parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsConfiguration().mergeFrom(input);
    }

    public UniAdsProto$AdsConfiguration() {
        clear();
    }

    public UniAdsProto$AdsConfiguration clear() {
        this.version = 0;
        this.apiVersion = 0;
        this.targetPackage = "";
        // Shared zero-length arrays avoid an allocation on every reset. mergeFrom replaces these
        // arrays instead of writing into them.
        this.providers = UniAdsProto$AdsProviderParams.emptyArray();
        this.pages = UniAdsProto$AdsPage.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.version);
        output.writeInt32(2, this.apiVersion);
        output.writeString(3, this.targetPackage);
        // Each non-null provider is written as its own length-delimited field 4 entry, with one
        // tag per element.
        if (this.providers != null && this.providers.length > 0) {
            for (int i = 0; i < this.providers.length; i++) {
                UniAdsProto$AdsProviderParams element = this.providers[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.pages != null && this.pages.length > 0) {
            for (int i2 = 0; i2 < this.pages.length; i2++) {
                UniAdsProto$AdsPage element2 = this.pages[i2];
                if (element2 != null) {
                    output.writeMessage(5, element2);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Must mirror writeTo exactly: the three scalars are always counted, and the loops below
        // skip the same null elements, or a serializer relying on this size would write a
        // mismatched length.
        int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.version)) + CodedOutputByteBufferNano.computeInt32Size(2, this.apiVersion)) + CodedOutputByteBufferNano.computeStringSize(3, this.targetPackage);
        if (this.providers != null && this.providers.length > 0) {
            int i = 0;
            while (true) {
                if (i >= this.providers.length) {
                    break;
                }
                UniAdsProto$AdsProviderParams element = this.providers[i];
                if (element != null) {
                    // computeMessageSize counts the tag and the length prefix as well as the
                    // nested message's own bytes.
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
                i++;
            }
        }
        if (this.pages == null || this.pages.length <= 0) {
            return size;
        }
        for (int i2 = 0; i2 < this.pages.length; i2++) {
            UniAdsProto$AdsPage element2 = this.pages[i2];
            if (element2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, element2);
            }
        }
        return size;
    }

    public UniAdsProto$AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag values encode field number and wire type: 8 is field 1 as a varint, 16 is
                // field 2 as a varint, 26 is field 3 as a string, and 34 and 42 are fields 4 and 5
                // as nested messages.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    // Counts how many consecutive field 5 entries follow from
                                    // here, the current one included, then rewinds, so the array
                                    // grows once per run instead of once per element.
                                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                                    int i = this.pages == null ? 0 : this.pages.length;
                                    // New entries go after any pages already held. For example, 2
                                    // existing pages and a run of 3 entries give a 5-slot array,
                                    // with slots 0 and 1 copied over.
                                    UniAdsProto$AdsPage[] newArray = new UniAdsProto$AdsPage[(arrayLength2 + i)];
                                    if (i != 0) {
                                        System.arraycopy(this.pages, 0, newArray, 0, i);
                                    }
                                    while (i < newArray.length - 1) {
                                        newArray[i] = new UniAdsProto$AdsPage();
                                        input.readMessage(newArray[i]);
                                        // Consumes the next field 5 tag so the following
                                        // readMessage starts at its payload; the counted run
                                        // guarantees that this tag is there.
                                        input.readTag();
                                        i++;
                                    }
                                    // The last element of the run is read without reading a tag
                                    // after it, which leaves the next tag for the outer loop.
                                    newArray[i] = new UniAdsProto$AdsPage();
                                    input.readMessage(newArray[i]);
                                    this.pages = newArray;
                                }
                            } else {
                                // Same counted-run append as for pages, here for field 4 provider
                                // entries.
                                int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                                int i2 = this.providers == null ? 0 : this.providers.length;
                                UniAdsProto$AdsProviderParams[] newArray2 = new UniAdsProto$AdsProviderParams[(arrayLength3 + i2)];
                                if (i2 != 0) {
                                    System.arraycopy(this.providers, 0, newArray2, 0, i2);
                                }
                                while (i2 < newArray2.length - 1) {
                                    newArray2[i2] = new UniAdsProto$AdsProviderParams();
                                    input.readMessage(newArray2[i2]);
                                    input.readTag();
                                    i2++;
                                }
                                newArray2[i2] = new UniAdsProto$AdsProviderParams();
                                input.readMessage(newArray2[i2]);
                                this.providers = newArray2;
                            }
                        } else {
                            // A repeated occurrence of a scalar field replaces the earlier value.
                            this.targetPackage = input.readString();
                        }
                    } else {
                        this.apiVersion = input.readInt32();
                    }
                } else {
                    this.version = input.readInt64();
                }
            } else {
                return this;
            }
        }
    }
}
