package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Policy messages: a response (version + items), each item a key on a page with one typed value.
 * The value's field number is its valueType code: 11 bool, 12 int32, 13 int64, 14 double,
 * 15 string, 16 bytes, 17 float, 31 TimeInterval, 32 StringArray, 33 IntArray.
 */
public final class PolicyProto {
    private PolicyProto() {
    }

    /** Field 1: repeated string value. */
    public static final class StringArray extends ParcelableMessageNano {
        public static final Parcelable.Creator<StringArray> CREATOR = new ParcelableMessageNanoCreator<>(StringArray.class);
        public String[] value;

        public StringArray() {
            clear();
        }

        public StringArray clear() {
            this.value = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (String item : value) {
                if (item != null) {
                    output.writeString(1, item);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (String item : value) {
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, item);
                }
            }
            return size;
        }

        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            List<String> items = new ArrayList<>();
            for (String item : value) {
                items.add(item);
            }
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    items.add(input.readString());
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            this.value = items.toArray(new String[0]);
            return this;
        }
    }

    /** Field 1: repeated int32 value. */
    public static final class IntArray extends ParcelableMessageNano {
        public static final Parcelable.Creator<IntArray> CREATOR = new ParcelableMessageNanoCreator<>(IntArray.class);
        public int[] value;

        public IntArray() {
            clear();
        }

        public IntArray clear() {
            this.value = WireFormatNano.EMPTY_INT_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (int item : value) {
                output.writeInt32(1, item);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (int item : value) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, item);
            }
            return size;
        }

        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            List<Integer> items = new ArrayList<>();
            for (int item : value) {
                items.add(item);
            }
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    items.add(input.readInt32());
                } else if (tag == 10) {
                    // packed form
                    int limit = input.pushLimit(input.readRawVarint32());
                    while (input.getBytesUntilLimit() > 0) {
                        items.add(input.readInt32());
                    }
                    input.popLimit(limit);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            this.value = new int[items.size()];
            for (int i = 0; i < value.length; i++) {
                value[i] = items.get(i);
            }
            return this;
        }
    }

    /** Fields 1 interval and 2 offset, both int64 milliseconds. */
    public static final class TimeInterval extends ParcelableMessageNano {
        public static final Parcelable.Creator<TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(TimeInterval.class);
        public long interval;
        public long offset;

        public TimeInterval() {
            clear();
        }

        public TimeInterval clear() {
            this.interval = 0L;
            this.offset = 0L;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, interval);
            output.writeInt64(2, offset);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, interval)
                    + CodedOutputByteBufferNano.computeInt64Size(2, offset);
        }

        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.interval = input.readInt64();
                } else if (tag == 16) {
                    this.offset = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Fields 1 key, 2 page, 3 valueType, 4 userOverride, and a oneof value whose field number is the
     * value's type code (see {@link PolicyProto}).
     */
    public static final class PolicyItem extends ParcelableMessageNano {
        private static volatile PolicyItem[] _emptyArray;
        public static final Parcelable.Creator<PolicyItem> CREATOR = new ParcelableMessageNanoCreator<>(PolicyItem.class);
        public String key;
        public String page;
        public int valueType;
        public boolean userOverride;
        private int valueCase_;
        private Object value_;

        public static PolicyItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PolicyItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PolicyItem() {
            clear();
        }

        public PolicyItem clear() {
            this.key = "";
            this.page = "";
            this.valueType = 0;
            this.userOverride = false;
            this.valueCase_ = 0;
            this.value_ = null;
            this.cachedSize = -1;
            return this;
        }

        private PolicyItem setValue(int valueCase, Object value) {
            Objects.requireNonNull(value);
            this.valueCase_ = valueCase;
            this.value_ = value;
            return this;
        }

        /** The value's field number (11-17, 31-33), 0 when none is set. */
        public int getValueCase() {
            return valueCase_;
        }

        /** The value of the set case (boxed), or null. */
        public Object getValue() {
            return value_;
        }

        public PolicyItem setBoolValue(boolean value) {
            return setValue(11, value);
        }

        public PolicyItem setInt32Value(int value) {
            return setValue(12, value);
        }

        public PolicyItem setInt64Value(long value) {
            return setValue(13, value);
        }

        public PolicyItem setDoubleValue(double value) {
            return setValue(14, value);
        }

        public PolicyItem setStringValue(String value) {
            return setValue(15, value);
        }

        public PolicyItem setBytesValue(byte[] value) {
            return setValue(16, value);
        }

        public PolicyItem setFloatValue(float value) {
            return setValue(17, value);
        }

        public PolicyItem setTimeIntervalValue(TimeInterval value) {
            return setValue(31, value);
        }

        public PolicyItem setStringArrayValue(StringArray value) {
            return setValue(32, value);
        }

        public PolicyItem setIntArrayValue(IntArray value) {
            return setValue(33, value);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, key);
            output.writeString(2, page);
            output.writeInt32(3, valueType);
            output.writeBool(4, userOverride);
            switch (valueCase_) {
                case 11:
                    output.writeBool(11, (Boolean) value_);
                    break;
                case 12:
                    output.writeInt32(12, (Integer) value_);
                    break;
                case 13:
                    output.writeInt64(13, (Long) value_);
                    break;
                case 14:
                    output.writeDouble(14, (Double) value_);
                    break;
                case 15:
                    output.writeString(15, (String) value_);
                    break;
                case 16:
                    output.writeBytes(16, (byte[]) value_);
                    break;
                case 17:
                    output.writeFloat(17, (Float) value_);
                    break;
                case 31:
                case 32:
                case 33:
                    output.writeMessage(valueCase_, (ParcelableMessageNano) value_);
                    break;
                default:
                    break;
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize()
                    + CodedOutputByteBufferNano.computeStringSize(1, key)
                    + CodedOutputByteBufferNano.computeStringSize(2, page)
                    + CodedOutputByteBufferNano.computeInt32Size(3, valueType)
                    + CodedOutputByteBufferNano.computeBoolSize(4, userOverride);
            switch (valueCase_) {
                case 11:
                    return size + CodedOutputByteBufferNano.computeBoolSize(11, (Boolean) value_);
                case 12:
                    return size + CodedOutputByteBufferNano.computeInt32Size(12, (Integer) value_);
                case 13:
                    return size + CodedOutputByteBufferNano.computeInt64Size(13, (Long) value_);
                case 14:
                    return size + CodedOutputByteBufferNano.computeDoubleSize(14, (Double) value_);
                case 15:
                    return size + CodedOutputByteBufferNano.computeStringSize(15, (String) value_);
                case 16:
                    return size + CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) value_);
                case 17:
                    return size + CodedOutputByteBufferNano.computeFloatSize(17, (Float) value_);
                case 31:
                case 32:
                case 33:
                    return size + CodedOutputByteBufferNano.computeMessageSize(valueCase_, (ParcelableMessageNano) value_);
                default:
                    return size;
            }
        }

        @Override
        public PolicyItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.key = input.readString();
                        break;
                    case 18:
                        this.page = input.readString();
                        break;
                    case 24:
                        this.valueType = input.readInt32();
                        break;
                    case 32:
                        this.userOverride = input.readBool();
                        break;
                    case 88:
                        setBoolValue(input.readBool());
                        break;
                    case 96:
                        setInt32Value(input.readInt32());
                        break;
                    case 104:
                        setInt64Value(input.readInt64());
                        break;
                    case 113:
                        setDoubleValue(input.readDouble());
                        break;
                    case 122:
                        setStringValue(input.readString());
                        break;
                    case 130:
                        setBytesValue(input.readBytes());
                        break;
                    case 141:
                        setFloatValue(input.readFloat());
                        break;
                    case 250: {
                        TimeInterval message = valueCase_ == 31 ? (TimeInterval) value_ : new TimeInterval();
                        input.readMessage(message);
                        setTimeIntervalValue(message);
                        break;
                    }
                    case 258: {
                        StringArray message = valueCase_ == 32 ? (StringArray) value_ : new StringArray();
                        input.readMessage(message);
                        setStringArrayValue(message);
                        break;
                    }
                    case 266: {
                        IntArray message = valueCase_ == 33 ? (IntArray) value_ : new IntArray();
                        input.readMessage(message);
                        setIntArrayValue(message);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** Fields 1 version (int64) and 2 repeated policyItem. */
    public static final class PolicyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PolicyResponse> CREATOR = new ParcelableMessageNanoCreator<>(PolicyResponse.class);
        public long version;
        public PolicyItem[] policyItem;

        public PolicyResponse() {
            clear();
        }

        public PolicyResponse clear() {
            this.version = 0L;
            this.policyItem = PolicyItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, version);
            for (PolicyItem item : policyItem) {
                if (item != null) {
                    output.writeMessage(2, item);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, version);
            for (PolicyItem item : policyItem) {
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, item);
                }
            }
            return size;
        }

        @Override
        public PolicyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            List<PolicyItem> items = new ArrayList<>();
            for (PolicyItem item : policyItem) {
                items.add(item);
            }
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    this.version = input.readInt64();
                } else if (tag == 18) {
                    PolicyItem item = new PolicyItem();
                    input.readMessage(item);
                    items.add(item);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            this.policyItem = items.toArray(new PolicyItem[0]);
            return this;
        }
    }
}
