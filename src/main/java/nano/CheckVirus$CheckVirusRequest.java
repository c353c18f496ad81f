/*
 * Nano protobuf message holding a repeated AppInfo field number 1, with each element written as a
 * length-delimited nested message under tag 10. mergeFrom appends to the current array rather than
 * replacing it. computeSerializedSize and writeTo both skip null elements, so the size matches the
 * bytes written.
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

public final class CheckVirus$CheckVirusRequest extends ParcelableMessageNano {
    private static volatile CheckVirus$CheckVirusRequest[] _emptyArray;
    public static final Parcelable.Creator<CheckVirus$CheckVirusRequest> CREATOR = new ParcelableMessageNanoCreator<>(CheckVirus$CheckVirusRequest.class);
    public CheckVirus$AppInfo[] appInfo;

    public static CheckVirus$CheckVirusRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckVirus$CheckVirusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckVirus$CheckVirusRequest() {
        clear();
    }

    public CheckVirus$CheckVirusRequest clear() {
        // Starts from the shared empty AppInfo array instead of null, so an empty request writes
        // no field 1 at all.
        this.appInfo = CheckVirus$AppInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        CheckVirus$AppInfo[] infos = this.appInfo;
        // A null or empty array adds nothing beyond the base size.
        if (infos == null || infos.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            CheckVirus$AppInfo[] current = this.appInfo;
            if (i >= current.length) {
                return size;
            }
            CheckVirus$AppInfo info = current[i];
            if (info != null) {
                // Each non-null entry costs its tag, its length varint and its own serialized
                // size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            i++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        CheckVirus$AppInfo[] infos = this.appInfo;
        if (infos != null && infos.length > 0) {
            int i = 0;
            while (true) {
                CheckVirus$AppInfo[] current = this.appInfo;
                if (i >= current.length) {
                    break;
                }
                CheckVirus$AppInfo info = current[i];
                if (info != null) {
                    output.writeMessage(1, info);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public CheckVirus$CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Counts how many tag-10 fields follow in a row, starting with the one just read,
                // so they all go into one enlarged array in a single pass.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                CheckVirus$AppInfo[] infos = this.appInfo;
                int length = infos == null ? 0 : infos.length;
                CheckVirus$AppInfo[] newArray = new CheckVirus$AppInfo[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(infos, 0, newArray, 0, length);
                }
                // Each element but the last is followed by a readTag that consumes the next,
                // already counted tag 10. The last element is read after the loop, so the outer
                // readTag sees the tag that follows. With one existing entry and two new ones,
                // newArray has length 3: index 1 is read in the loop and index 2 after it.
                while (true) {
                    int newLength = newArray.length;
                    if (length >= newLength - 1) {
                        break;
                    }
                    newArray[length] = new CheckVirus$AppInfo();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                CheckVirus$AppInfo info = new CheckVirus$AppInfo();
                newArray[length] = info;
                input.readMessage(info);
                this.appInfo = newArray;
            }
        }
    }

    public static CheckVirus$CheckVirusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
        return MessageNano.mergeFrom(new CheckVirus$CheckVirusRequest(), data);
    }

    public static CheckVirus$CheckVirusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckVirus$CheckVirusRequest().mergeFrom(input);
    }
}
