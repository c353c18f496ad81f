/*
 * Holds a paging request with two int32 fields, page (field 1) and pageSize (field 2), and
 * converts it to and from protobuf wire format through the nano runtime. The constructor calls
 * clear(), so each new instance starts at page 1 with pageSize 0. writeTo always emits both
 * fields, and computeSerializedSize adds up the same two terms. mergeFrom reads tags until the
 * input ends and overwrites a field each time its tag appears.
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

public final class News$GetNewsListRequest extends ParcelableMessageNano {

    private static volatile News$GetNewsListRequest[] _emptyArray;
    public static final Parcelable.Creator<News$GetNewsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(News$GetNewsListRequest.class);

    /**
     * Returns one shared zero-length array, created on first use under the runtime's lazy-init
     * lock. The volatile field and the second null check stop two threads from publishing
     * different instances.
     */
    public static News$GetNewsListRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new News$GetNewsListRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int page;

    public int pageSize;

    public News$GetNewsListRequest() {
        clear();
    }

    public static News$GetNewsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new News$GetNewsListRequest(), data);
    }

    public News$GetNewsListRequest clear() {
        // Defaults page to 1 rather than 0, so a request built without setting page asks for page
        // 1, and writeTo sends 1.
        page = 1;
        pageSize = 0;
        // -1 marks the cached serialized size as not yet computed, so it is recalculated after the
        // reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // With the defaults, each field costs one tag byte plus one varint byte, so page=1 and
        // pageSize=0 add 4 bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, page) + CodedOutputByteBufferNano.computeInt32Size(2, pageSize);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, page);
        output.writeInt32(2, pageSize);
        super.writeTo(output);
    }

    public static News$GetNewsListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new News$GetNewsListRequest().mergeFrom(input);
    }

    @Override
    public News$GetNewsListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        do {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the parse.
                case 0:
                    return this;

                // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
                // a varint, and 16 is field 2.
                case 8:
                    page = input.readInt32();
                    break;

                case 16:
                    pageSize = input.readInt32();
                    break;

                default:
                    // Skips a field it does not recognise and keeps reading; a false result, as
                    // for an end-group tag, stops parsing this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        } while (true);
    }
}
