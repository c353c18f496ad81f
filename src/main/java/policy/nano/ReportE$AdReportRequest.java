/*
 * Defines a protobuf nano message with five fields that can be serialized, parsed and passed
 * through Android Parcels. clear() sets every field to zero or the empty string, and writeTo
 * leaves out any field still at that value, so defaults cost no bytes. computeSerializedSize
 * repeats the same skip checks so that its count matches what writeTo emits. mergeFrom reads tags
 * until end of input and overwrites fields in place, so parsing into a fresh instance gives a
 * plain decode, while merging into an existing one keeps fields the input does not carry.
 */
package policy.nano;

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

public final class ReportE$AdReportRequest extends ParcelableMessageNano {
    /**
     * Shared zero-length array, built on the first emptyArray call; volatile so the double-checked
     * lock below publishes it to other threads.
     */
    private static volatile ReportE$AdReportRequest[] _emptyArray;
    /**
     * Lets Android rebuild instances from a Parcel through the nano Parcelable support library.
     */
    public static final Parcelable.Creator<ReportE$AdReportRequest> CREATOR = new ParcelableMessageNanoCreator<>(ReportE$AdReportRequest.class);
    public int actionType;
    public int ecpm;
    public String pageName;
    public String placementId;
    public int provider;

    public static ReportE$AdReportRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second null check under the lock stops two threads that both saw null from
                // each creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new ReportE$AdReportRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Merges into a new instance, so fields absent from data keep the defaults from clear();
     * malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static ReportE$AdReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ReportE$AdReportRequest(), data);
    }

    public ReportE$AdReportRequest() {
        clear();
    }

    public ReportE$AdReportRequest clear() {
        this.actionType = 0;
        this.pageName = "";
        this.placementId = "";
        this.provider = 0;
        this.ecpm = 0;
        // -1 marks the cached serialized size as unknown, so it is recomputed after fields change.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.actionType;
        // Zero is the default and is left off the wire; a reader gets 0 back from clear(), so the
        // round trip keeps the value.
        if (i != 0) {
            output.writeInt32(1, i);
        }
        // String fields must be non-null here, since equals is called on them.
        if (!this.pageName.equals("")) {
            output.writeString(2, this.pageName);
        }
        if (!this.placementId.equals("")) {
            output.writeString(3, this.placementId);
        }
        i = this.provider;
        if (i != 0) {
            output.writeInt32(4, i);
        }
        i = this.ecpm;
        if (i != 0) {
            output.writeInt32(5, i);
        }
        super.writeTo(output);
    }

    /**
     * Must make the same skip decision as writeTo for every field, because protobuf uses this
     * count as the length prefix when the message is nested.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i = this.actionType;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        if (!this.pageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.pageName);
        }
        if (!this.placementId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.placementId);
        }
        i = this.provider;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, i);
        }
        i = this.ecpm;
        if (i != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(5, i);
        }
        return size;
    }

    public static ReportE$AdReportRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportE$AdReportRequest().mergeFrom(input);
    }

    public ReportE$AdReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag packs the field number and wire type as (field << 3) | type, so 8 is field 1
            // varint, 18 is field 2 length-delimited and 40 is field 5 varint; 0 means end of
            // input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 40) {
                                // Other tags are skipped; parseUnknownField returns false on an
                                // end-group tag, which ends the merge.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.ecpm = input.readInt32();
                            }
                        } else {
                            int temp = input.readInt32();
                            // Only provider values 0 to 7 are stored; any other number is read and
                            // dropped, provider keeps its previous value, and the loop goes on to
                            // the next tag.
                            switch (temp) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    this.provider = temp;
                                    continue;
                                default:
                                    break;
                            }
                        }
                    } else {
                        this.placementId = input.readString();
                    }
                } else {
                    this.pageName = input.readString();
                }
            } else {
                this.actionType = input.readInt32();
            }
        }
    }
}
