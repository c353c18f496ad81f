/*
 * Defines a protobuf nano message with fourteen fields numbered 1 to 14: strings, int counters, an
 * int type code, and one repeated field of nested key/value entries. It can be serialized, parsed
 * and passed through Android Parcels. addictionType defaults to 1 and writeTo always emits it,
 * while every other field is skipped when it is empty or zero. The repeated field goes out as one
 * nested field-12 message per non-null element. mergeFrom appends parsed entries to the existing
 * array instead of replacing it, so merging twice accumulates entries, while scalar fields are
 * simply overwritten.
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

public final class ReportE$AddictionReportRequest extends ParcelableMessageNano {
    /**
     * Shared zero-length array of this message, created lazily with a double-checked lock.
     */
    private static volatile ReportE$AddictionReportRequest[] _emptyArray;
    /**
     * Rebuilds instances from an Android Parcel through the nano Parcelable support library.
     */
    public static final Parcelable.Creator<ReportE$AddictionReportRequest> CREATOR = new ParcelableMessageNanoCreator<>(ReportE$AddictionReportRequest.class);
    public String adCampaignId;
    public String adCreativeId;
    public String adPlanId;
    public String adSiteId;
    public int addictionType;
    public String clickTime;
    public int extAdClickCnt;
    public String extAdPage;
    public String extAdPlacement;
    public int extAdShowCnt;
    public String installTime;
    public String mediaSource;
    public String mtParams;
    public PlacementIdAdShowCntEntry[] placementIdAdShowCnt;

    /**
     * Nested message with one string key and one int value, used as an element of repeated field
     * 12; key is written as field 1 and value as field 2, each only when non-empty or non-zero.
     */
    public static final class PlacementIdAdShowCntEntry extends ParcelableMessageNano {
        private static volatile PlacementIdAdShowCntEntry[] _emptyArray;
        public static final Parcelable.Creator<PlacementIdAdShowCntEntry> CREATOR = new ParcelableMessageNanoCreator<>(PlacementIdAdShowCntEntry.class);
        public String key;
        public int value;

        public static PlacementIdAdShowCntEntry[] emptyArray() {
            // Double-checked lazy init under the library's shared lock; the volatile field makes
            // the published array visible to other threads.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PlacementIdAdShowCntEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PlacementIdAdShowCntEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PlacementIdAdShowCntEntry(), data);
        }

        public PlacementIdAdShowCntEntry() {
            clear();
        }

        public PlacementIdAdShowCntEntry clear() {
            this.key = "";
            this.value = 0;
            // -1 marks the cached size as unknown so writeMessage recomputes it before writing the
            // length prefix.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // key must be non-null here, because equals is called on it.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            int i = this.value;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors the skip checks in writeTo so the length prefix written by the outer message
         * matches the bytes that follow.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            int i = this.value;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        public static PlacementIdAdShowCntEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PlacementIdAdShowCntEntry().mergeFrom(input);
        }

        public PlacementIdAdShowCntEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 length-delimited (key) and 16 is field 2 varint (value);
                // anything else is skipped, or ends the parse on an end-group tag.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.value = input.readInt32();
                    }
                } else {
                    this.key = input.readString();
                }
            }
        }
    }

    public static ReportE$AddictionReportRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReportE$AddictionReportRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ReportE$AddictionReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ReportE$AddictionReportRequest(), data);
    }

    public ReportE$AddictionReportRequest() {
        clear();
    }

    public ReportE$AddictionReportRequest clear() {
        // Defaults to 1 rather than 0; mergeFrom only accepts 1 to 9, so parsing never yields 0.
        this.addictionType = 1;
        this.mediaSource = "";
        this.installTime = "";
        this.clickTime = "";
        this.adSiteId = "";
        this.adPlanId = "";
        this.adCampaignId = "";
        this.adCreativeId = "";
        this.mtParams = "";
        this.extAdShowCnt = 0;
        this.extAdClickCnt = 0;
        // Uses the shared zero-length array rather than null, so the writers and the parser see a
        // length of 0.
        this.placementIdAdShowCnt = PlacementIdAdShowCntEntry.emptyArray();
        this.extAdPage = "";
        this.extAdPlacement = "";
        // Reset so the serialized size is recomputed after fields change.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written with no default check, so field 1 is always on the wire even when it holds 1.
        output.writeInt32(1, this.addictionType);
        // Every string field must be non-null before writing, since equals is called on each.
        if (!this.mediaSource.equals("")) {
            output.writeString(2, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            output.writeString(3, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            output.writeString(4, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            output.writeString(5, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            output.writeString(6, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            output.writeString(7, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            output.writeString(8, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            output.writeString(9, this.mtParams);
        }
        int i = this.extAdShowCnt;
        if (i != 0) {
            output.writeInt32(10, i);
        }
        i = this.extAdClickCnt;
        if (i != 0) {
            output.writeInt32(11, i);
        }
        // A null or empty array writes nothing, and null elements are skipped, so they disappear
        // on a round trip.
        if (this.placementIdAdShowCnt != null && this.placementIdAdShowCnt.length > 0) {
            int i2 = 0;
            while (true) {
                PlacementIdAdShowCntEntry[] placementIdAdShowCntEntryArr = this.placementIdAdShowCnt;
                if (i2 >= placementIdAdShowCntEntryArr.length) {
                    break;
                }
                PlacementIdAdShowCntEntry element = placementIdAdShowCntEntryArr[i2];
                if (element != null) {
                    output.writeMessage(12, element);
                }
                i2++;
            }
        }
        if (!this.extAdPage.equals("")) {
            output.writeString(13, this.extAdPage);
        }
        if (!this.extAdPlacement.equals("")) {
            output.writeString(14, this.extAdPlacement);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Counts field 1 unconditionally, to match writeTo.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.addictionType);
        if (!this.mediaSource.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.mtParams);
        }
        int i = this.extAdShowCnt;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, i);
        }
        i = this.extAdClickCnt;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, i);
        }
        // Skips null elements exactly as writeTo does, so the total matches the bytes written.
        if (this.placementIdAdShowCnt != null && this.placementIdAdShowCnt.length > 0) {
            int i2 = 0;
            while (true) {
                PlacementIdAdShowCntEntry[] placementIdAdShowCntEntryArr = this.placementIdAdShowCnt;
                if (i2 >= placementIdAdShowCntEntryArr.length) {
                    break;
                }
                PlacementIdAdShowCntEntry element = placementIdAdShowCntEntryArr[i2];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
                i2++;
            }
        }
        if (!this.extAdPage.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.extAdPage);
        }
        if (!this.extAdPlacement.equals("")) {
            // The last optional field returns early; the result is the same as adding and falling
            // through.
            return size + CodedOutputByteBufferNano.computeStringSize(14, this.extAdPlacement);
        }
        return size;
    }

    public static ReportE$AddictionReportRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportE$AddictionReportRequest().mergeFrom(input);
    }

    public ReportE$AddictionReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type: varint fields 1, 10 and 11 give 8, 80 and 88, and
            // length-delimited fields 2 to 9 and 12 to 14 give 18 to 74 and 98 to 114.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int temp = input.readInt32();
                    // Only values 1 to 9 are stored; any other number, including 0, is read and
                    // dropped, and addictionType keeps its current value.
                    switch (temp) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.addictionType = temp;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.mediaSource = input.readString();
                    break;
                case 26:
                    this.installTime = input.readString();
                    break;
                case 34:
                    this.clickTime = input.readString();
                    break;
                case 42:
                    this.adSiteId = input.readString();
                    break;
                case 50:
                    this.adPlanId = input.readString();
                    break;
                case 58:
                    this.adCampaignId = input.readString();
                    break;
                case 66:
                    this.adCreativeId = input.readString();
                    break;
                case 74:
                    this.mtParams = input.readString();
                    break;
                case 80:
                    this.extAdShowCnt = input.readInt32();
                    break;
                case 88:
                    this.extAdClickCnt = input.readInt32();
                    break;
                case 98:
                    // Counts the field-12 records that follow back to back, including the one
                    // whose tag was just read, and leaves the input at that first record; three
                    // consecutive entries give 3.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    int i;
                    PlacementIdAdShowCntEntry[] newArray;
                    PlacementIdAdShowCntEntry[] placementIdAdShowCntEntryArr = this.placementIdAdShowCnt;
                    if (placementIdAdShowCntEntryArr == null) {
                        i = 0;
                    } else {
                        i = placementIdAdShowCntEntryArr.length;
                    }
                    // New entries go after any already present: 2 existing entries plus a run of 3
                    // give an array of 5, and indexes 2 to 4 are parsed below.
                    newArray = new PlacementIdAdShowCntEntry[(i + length)];
                    if (i != 0) {
                        System.arraycopy(placementIdAdShowCntEntryArr, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by a readTag that consumes the next
                    // field-12 tag already counted; the last is read without it, so the outer loop
                    // reads the tag after the run itself.
                    while (i < newArray.length - 1) {
                        newArray[i] = new PlacementIdAdShowCntEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new PlacementIdAdShowCntEntry();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after every entry in the run parses; if a
                    // readMessage throws, the old array stays.
                    this.placementIdAdShowCnt = newArray;
                    break;
                case 106:
                    this.extAdPage = input.readString();
                    break;
                case 114:
                    this.extAdPlacement = input.readString();
                    break;
                default:
                    // Unknown tags are skipped; a false result, which marks an end-group tag, ends
                    // the parse.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
