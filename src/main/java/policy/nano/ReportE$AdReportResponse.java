/*
 * Defines a protobuf nano message with no fields that can still be parsed and passed through
 * Android Parcels. It does not override writeTo, so it carries no data of its own. mergeFrom
 * consumes the input by skipping every tag and its value until end of input or an end-group tag,
 * so any bytes it receives are accepted and discarded.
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

public final class ReportE$AdReportResponse extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created lazily under InternalNano.LAZY_INIT_LOCK with a double
     * check.
     */
    private static volatile ReportE$AdReportResponse[] _emptyArray;
    public static final Parcelable.Creator<ReportE$AdReportResponse> CREATOR = new ParcelableMessageNanoCreator<>(ReportE$AdReportResponse.class);

    public static ReportE$AdReportResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReportE$AdReportResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ReportE$AdReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ReportE$AdReportResponse(), data);
    }

    public ReportE$AdReportResponse() {
        clear();
    }

    public ReportE$AdReportResponse clear() {
        // -1 marks the serialized size as not yet computed; with no fields this is the only state
        // to reset.
        this.cachedSize = -1;
        return this;
    }

    public static ReportE$AdReportResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportE$AdReportResponse().mergeFrom(input);
    }

    public ReportE$AdReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Stops at tag 0, which is end of input, or when parseUnknownField returns false; every
        // other field is read past and dropped.
        do {
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
