/*
 * Nano protobuf message holding four strings, pkgName, version, signature and fileMd5, as fields 1
 * to 4. It can also travel in an Android Parcel through CREATOR. clear sets all four to empty, and
 * computeSerializedSize, writeTo and mergeFrom use the same field numbers in the same order.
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

public final class CheckVirus$AppInfo extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created once under the library's lazy-init lock with a double
     * check so concurrent callers get one instance.
     */
    private static volatile CheckVirus$AppInfo[] _emptyArray;
    public static final Parcelable.Creator<CheckVirus$AppInfo> CREATOR = new ParcelableMessageNanoCreator<>(CheckVirus$AppInfo.class);
    public String fileMd5;
    public String pkgName;
    public String signature;
    public String version;

    public static CheckVirus$AppInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckVirus$AppInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckVirus$AppInfo() {
        clear();
    }

    public CheckVirus$AppInfo clear() {
        this.pkgName = "";
        this.version = "";
        this.signature = "";
        this.fileMd5 = "";
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // All four strings are counted and written even when empty, so the size always includes
        // four tagged entries.
        return (((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pkgName)) + CodedOutputByteBufferNano.computeStringSize(2, this.version)) + CodedOutputByteBufferNano.computeStringSize(3, this.signature)) + CodedOutputByteBufferNano.computeStringSize(4, this.fileMd5);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.pkgName);
        output.writeString(2, this.version);
        output.writeString(3, this.signature);
        output.writeString(4, this.fileMd5);
        super.writeTo(output);
    }

    @Override
    public CheckVirus$AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left three bits plus wire type 2
            // (length-delimited), giving 10, 18, 26 and 34 for fields 1 to 4. Tag 0 above means
            // end of input.
            if (tag == 10) {
                this.pkgName = input.readString();
            } else if (tag == 18) {
                this.version = input.readString();
            } else if (tag == 26) {
                this.signature = input.readString();
            } else if (tag == 34) {
                this.fileMd5 = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CheckVirus$AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Fields absent from data keep the empty defaults set by the constructor.
        return MessageNano.mergeFrom(new CheckVirus$AppInfo(), data);
    }

    public static CheckVirus$AppInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckVirus$AppInfo().mergeFrom(input);
    }
}
