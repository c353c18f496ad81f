/*
 * One suggestion made of a name and a brief text, used as the repeated element of the weather
 * response. Both strings are written unconditionally as fields 1 and 2, so an empty suggestion's
 * own fields still take four bytes: a tag and a zero length byte for each.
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

public final class Weather$Suggestion extends ParcelableMessageNano {
    private static volatile Weather$Suggestion[] _emptyArray;
    public static final Parcelable.Creator<Weather$Suggestion> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Suggestion.class);
    public String brief;
    public String name;

    /**
     * Creates one zero-length array on first use under the library-wide lazy-init lock and returns
     * it on later calls; the response uses it as its default suggestion list.
     */
    public static Weather$Suggestion[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$Suggestion[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$Suggestion() {
        clear();
    }

    /**
     * Strings reset to empty, not null, since both are encoded without a null check.
     */
    public Weather$Suggestion clear() {
        this.name = "";
        this.brief = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // No default checks here: the sum must match writeTo, which writes both fields
        // unconditionally.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.brief);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.name);
        output.writeString(2, this.brief);
        super.writeTo(output);
    }

    @Override
    public Weather$Suggestion mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is name (1 << 3 | 2) and 18 is brief (2 << 3 | 2); other tags are skipped
                // until an end-group tag or the end of input.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.brief = input.readString();
                    }
                } else {
                    this.name = input.readString();
                }
            } else {
                return this;
            }
        }
    }

    public static Weather$Suggestion parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$Suggestion(), data);
    }

    public static Weather$Suggestion parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$Suggestion().mergeFrom(input);
    }
}
