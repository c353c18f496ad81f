/*
 * Defines a protobuf nano message with no fields that can be parsed from bytes or a stream and
 * carried in Android Parcels. Since it keeps no writeTo override and no fields, it holds no data.
 * mergeFrom only walks the input, skipping each tag and its value until end of input or an
 * end-group tag, so whatever bytes arrive are accepted and thrown away.
 */
package policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ReportE$AddictionReportResponse extends ParcelableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray, created once under the library lock.
     */
    private static volatile ReportE$AddictionReportResponse[] _emptyArray;
    public static final Parcelable.Creator<ReportE$AddictionReportResponse> CREATOR = new ParcelableMessageNanoCreator<>(ReportE$AddictionReportResponse.class);

    public static ReportE$AddictionReportResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReportE$AddictionReportResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Returns an empty instance for any well-formed input; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static ReportE$AddictionReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ReportE$AddictionReportResponse(), data);
    }

    public ReportE$AddictionReportResponse() {
        clear();
    }

    public ReportE$AddictionReportResponse clear() {
        // -1 marks the serialized size as unknown; there are no fields to reset.
        this.cachedSize = -1;
        return this;
    }

    public static ReportE$AddictionReportResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportE$AddictionReportResponse().mergeFrom(input);
    }

    public ReportE$AddictionReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
