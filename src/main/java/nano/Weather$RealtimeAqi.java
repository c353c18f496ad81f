/*
 * Holds air-quality readings: an AQI number and its level text, always serialized as fields 1 and
 * 2, plus pm10 and pm25 values as fields 3 and 4 that are written only when non-zero. clear resets
 * the numbers to zero and the level to an empty string, which are the defaults the conditional
 * writes test against. mergeFrom reads each field by tag and keeps the last value when a tag
 * repeats.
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

public final class Weather$RealtimeAqi extends ParcelableMessageNano {
    private static volatile Weather$RealtimeAqi[] _emptyArray;
    public static final Parcelable.Creator<Weather$RealtimeAqi> CREATOR = new ParcelableMessageNanoCreator<>(Weather$RealtimeAqi.class);
    public int aqi;
    public String aqiLevel;
    public int pm10;
    public int pm25;

    public static Weather$RealtimeAqi[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$RealtimeAqi[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$RealtimeAqi() {
        clear();
    }

    /**
     * aqiLevel starts as an empty string, not null, because writeTo encodes it unconditionally.
     */
    public Weather$RealtimeAqi clear() {
        this.aqi = 0;
        this.aqiLevel = "";
        this.pm10 = 0;
        this.pm25 = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // aqi and aqiLevel are counted unconditionally: a zero aqi still takes two bytes, tag 8
        // plus a one-byte varint 0, and an empty level another two.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.aqi) + CodedOutputByteBufferNano.computeStringSize(2, this.aqiLevel);
        int pm10 = this.pm10;
        if (pm10 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, pm10);
        }
        int pm25 = this.pm25;
        // Mirrors the conditional write of pm25 in writeTo; a negative value would take a ten-byte
        // varint.
        return pm25 != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, pm25) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Unconditional writes here must match the unconditional terms in computeSerializedSize.
        output.writeInt32(1, this.aqi);
        output.writeString(2, this.aqiLevel);
        int pm10 = this.pm10;
        if (pm10 != 0) {
            output.writeInt32(3, pm10);
        }
        int pm25 = this.pm25;
        if (pm25 != 0) {
            output.writeInt32(4, pm25);
        }
        super.writeTo(output);
    }

    @Override
    public Weather$RealtimeAqi mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8, 24 and 32 are varint fields 1, 3 and 4 (field << 3 | 0); 18 is field 2
                // as a length-delimited string.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (tag != 32) {
                                // Unknown tags are skipped; false signals an end-group tag and
                                // returns what was read.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.pm25 = input.readInt32();
                            }
                        } else {
                            this.pm10 = input.readInt32();
                        }
                    } else {
                        this.aqiLevel = input.readString();
                    }
                } else {
                    this.aqi = input.readInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static Weather$RealtimeAqi parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$RealtimeAqi(), data);
    }

    public static Weather$RealtimeAqi parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$RealtimeAqi().mergeFrom(input);
    }
}
