/*
 * Nano protobuf message holding checkResultMsgs, a repeated string field number 1, with each
 * element written as its own tag-10 string. Parsing appends incoming strings to the existing
 * array. Sizing and writing skip null elements, so the computed size matches the bytes written.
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

public final class CheckVirus$CheckVirusResponse extends ParcelableMessageNano {
    private static volatile CheckVirus$CheckVirusResponse[] _emptyArray;
    public static final Parcelable.Creator<CheckVirus$CheckVirusResponse> CREATOR = new ParcelableMessageNanoCreator<>(CheckVirus$CheckVirusResponse.class);
    public String[] checkResultMsgs;

    public static CheckVirus$CheckVirusResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckVirus$CheckVirusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckVirus$CheckVirusResponse() {
        clear();
    }

    public CheckVirus$CheckVirusResponse clear() {
        // Defaults to the library's shared empty string array rather than null.
        this.checkResultMsgs = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        String[] msgs = this.checkResultMsgs;
        if (msgs == null || msgs.length <= 0) {
            return size;
        }
        int i = 0;
        int dataCount = 0;
        int dataSize = 0;
        while (true) {
            String[] current = this.checkResultMsgs;
            if (i >= current.length) {
                // Tag 10 fits in one byte, so each non-null string adds one tag byte on top of its
                // length varint and UTF-8 bytes; ["ok"] gives 3 + 1 = 4.
                return size + dataSize + (dataCount * 1);
            }
            String element = current[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
            i++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        String[] msgs = this.checkResultMsgs;
        if (msgs != null && msgs.length > 0) {
            int i = 0;
            while (true) {
                String[] current = this.checkResultMsgs;
                if (i >= current.length) {
                    break;
                }
                String element = current[i];
                if (element != null) {
                    // Null entries are left out, matching the count in computeSerializedSize.
                    output.writeString(1, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public CheckVirus$CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts the run of consecutive tag-10 strings, starting with the one just read,
                // so the array grows once for the whole run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                String[] msgs = this.checkResultMsgs;
                int length = msgs == null ? 0 : msgs.length;
                String[] newArray = new String[(length + arrayLength)];
                if (length != 0) {
                    System.arraycopy(msgs, 0, newArray, 0, length);
                }
                // A readTag between strings consumes the next counted tag 10, and the final string
                // is read after the loop so the outer readTag sees whatever follows. Two incoming
                // strings into an empty array fill index 0 in the loop and index 1 after it.
                while (true) {
                    int newLength = newArray.length;
                    if (length >= newLength - 1) {
                        break;
                    }
                    newArray[length] = input.readString();
                    input.readTag();
                    length++;
                }
                newArray[length] = input.readString();
                this.checkResultMsgs = newArray;
            }
        }
    }

    public static CheckVirus$CheckVirusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Fields absent from data leave checkResultMsgs as the empty array.
        return MessageNano.mergeFrom(new CheckVirus$CheckVirusResponse(), data);
    }

    public static CheckVirus$CheckVirusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckVirus$CheckVirusResponse().mergeFrom(input);
    }
}
