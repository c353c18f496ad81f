/*
 * Carries a place description made of four strings: area code, name, country and path, keyed as
 * fields 1 to 4. clear resets every string to empty rather than null, and the first three are
 * serialized unconditionally, even when empty, while path is written only when non-empty.
 * mergeFrom assigns each string by tag, so a field that appears twice keeps the last value read.
 */
package nano;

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

public final class Weather$Location extends ParcelableMessageNano {
    private static volatile Weather$Location[] _emptyArray;
    public static final Parcelable.Creator<Weather$Location> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Location.class);
    public String areaCode;
    public String country;
    public String name;
    public String path;

    public static Weather$Location[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$Location[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$Location() {
        clear();
    }

    public Weather$Location clear() {
        // Strings start empty rather than null because the size and write methods call path.equals
        // and encode the other strings without any null check.
        this.areaCode = "";
        this.name = "";
        this.country = "";
        this.path = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Fields 1 to 3 are counted unconditionally to mirror writeTo, so an empty areaCode still
        // costs two bytes: one tag byte and a zero length byte.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.areaCode) + CodedOutputByteBufferNano.computeStringSize(2, this.name) + CodedOutputByteBufferNano.computeStringSize(3, this.country);
        if (this.path.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(4, this.path);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.areaCode);
        output.writeString(2, this.name);
        output.writeString(3, this.country);
        // Only path gets the default check; keep it in step with the early return in
        // computeSerializedSize.
        if (!this.path.equals("")) {
            output.writeString(4, this.path);
        }
        super.writeTo(output);
    }

    @Override
    public Weather$Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings, each field
                // << 3 | 2.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // Unknown tags are skipped; false means an end-group tag and ends
                                // this message.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.path = input.readString();
                            }
                        } else {
                            this.country = input.readString();
                        }
                    } else {
                        this.name = input.readString();
                    }
                } else {
                    this.areaCode = input.readString();
                }
            } else {
                return this;
            }
        }
    }

    public static Weather$Location parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$Location(), data);
    }

    public static Weather$Location parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$Location().mergeFrom(input);
    }
}
