/*
 * Holds current conditions as nineteen scalar fields, numbered 1 to 19: strings, fixed32 floats
 * and varint int32 values. text, code, temp, windSpeed and windDir are serialized unconditionally;
 * each of the other fourteen is written only when it differs from its default of empty string,
 * zero or +0.0f. computeSerializedSize applies the same per-field rules as writeTo, so the two
 * must be edited together or the cached size will disagree with the bytes written. mergeFrom
 * dispatches on the full tag in a switch and overwrites each field with the last value read.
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

public final class Weather$Realtime extends ParcelableMessageNano {
    private static volatile Weather$Realtime[] _emptyArray;
    public static final Parcelable.Creator<Weather$Realtime> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Realtime.class);
    public String brief;
    public int clouds;
    public String code;
    public String detail;
    public float dew;
    public float feelsLike;
    public float prec;
    public int pressure;
    public int rh;
    public float snow;
    public float temp;
    public String text;
    public int uv;
    public int vis;
    public int weight;
    public int windAngle;
    public String windClass;
    public String windDir;
    public float windSpeed;

    public static Weather$Realtime[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$Realtime[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$Realtime() {
        clear();
    }

    /**
     * Resets to exactly the defaults the serializer checks against, so a cleared message writes
     * only the five unconditional fields.
     */
    public Weather$Realtime clear() {
        this.text = "";
        this.code = "";
        this.temp = 0.0f;
        this.feelsLike = 0.0f;
        this.rh = 0;
        this.windClass = "";
        this.windSpeed = 0.0f;
        this.windDir = "";
        this.windAngle = 0;
        this.prec = 0.0f;
        this.clouds = 0;
        this.vis = 0;
        this.pressure = 0;
        this.dew = 0.0f;
        this.uv = 0;
        this.snow = 0.0f;
        this.weight = 0;
        this.brief = "";
        this.detail = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // temp is counted even at zero, so a default Realtime still spends five bytes on it: one
        // tag byte plus four float bytes.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.text) + CodedOutputByteBufferNano.computeStringSize(2, this.code) + CodedOutputByteBufferNano.computeFloatSize(3, this.temp);
        // Bit comparison treats -0.0f as non-default, matching the same test in writeTo.
        if (Float.floatToIntBits(this.feelsLike) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(4, this.feelsLike);
        }
        int rh = this.rh;
        if (rh != 0) {
            // computeInt32Size sign-extends a negative value to a ten-byte varint, so a negative
            // rh costs eleven bytes with its tag.
            size += CodedOutputByteBufferNano.computeInt32Size(5, rh);
        }
        if (!this.windClass.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.windClass);
        }
        // windSpeed and windDir are unconditional like temp; size2 simply continues the running
        // total.
        int size2 = size + CodedOutputByteBufferNano.computeFloatSize(7, this.windSpeed) + CodedOutputByteBufferNano.computeStringSize(8, this.windDir);
        int windAngle = this.windAngle;
        if (windAngle != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(9, windAngle);
        }
        if (Float.floatToIntBits(this.prec) != Float.floatToIntBits(0.0f)) {
            size2 += CodedOutputByteBufferNano.computeFloatSize(10, this.prec);
        }
        int clouds = this.clouds;
        if (clouds != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(11, clouds);
        }
        int vis = this.vis;
        if (vis != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(12, vis);
        }
        int pressure = this.pressure;
        if (pressure != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(13, pressure);
        }
        if (Float.floatToIntBits(this.dew) != Float.floatToIntBits(0.0f)) {
            size2 += CodedOutputByteBufferNano.computeFloatSize(14, this.dew);
        }
        int uv = this.uv;
        if (uv != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(15, uv);
        }
        if (Float.floatToIntBits(this.snow) != Float.floatToIntBits(0.0f)) {
            // Fields from 16 upward need a two-byte tag varint: 16 << 3 | 5 = 133, which exceeds
            // the one-byte limit of 127.
            size2 += CodedOutputByteBufferNano.computeFloatSize(16, this.snow);
        }
        int weight = this.weight;
        if (weight != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(17, weight);
        }
        if (!this.brief.equals("")) {
            size2 += CodedOutputByteBufferNano.computeStringSize(18, this.brief);
        }
        // The final early return mirrors the conditional write of detail at the end of writeTo.
        if (this.detail.equals("")) {
            return size2;
        }
        return size2 + CodedOutputByteBufferNano.computeStringSize(19, this.detail);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.text);
        output.writeString(2, this.code);
        // Writes go in field-number order and must use the same conditions as
        // computeSerializedSize, field by field.
        output.writeFloat(3, this.temp);
        if (Float.floatToIntBits(this.feelsLike) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(4, this.feelsLike);
        }
        int rh = this.rh;
        if (rh != 0) {
            output.writeInt32(5, rh);
        }
        if (!this.windClass.equals("")) {
            output.writeString(6, this.windClass);
        }
        output.writeFloat(7, this.windSpeed);
        output.writeString(8, this.windDir);
        int windAngle = this.windAngle;
        if (windAngle != 0) {
            output.writeInt32(9, windAngle);
        }
        if (Float.floatToIntBits(this.prec) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(10, this.prec);
        }
        int clouds = this.clouds;
        if (clouds != 0) {
            output.writeInt32(11, clouds);
        }
        int vis = this.vis;
        if (vis != 0) {
            output.writeInt32(12, vis);
        }
        int pressure = this.pressure;
        if (pressure != 0) {
            output.writeInt32(13, pressure);
        }
        if (Float.floatToIntBits(this.dew) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(14, this.dew);
        }
        int uv = this.uv;
        if (uv != 0) {
            output.writeInt32(15, uv);
        }
        if (Float.floatToIntBits(this.snow) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(16, this.snow);
        }
        int weight = this.weight;
        if (weight != 0) {
            output.writeInt32(17, weight);
        }
        if (!this.brief.equals("")) {
            output.writeString(18, this.brief);
        }
        if (!this.detail.equals("")) {
            output.writeString(19, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    public Weather$Realtime mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each case is field << 3 | wire type, with 2 for strings, 0 for int32 and 5 for
            // floats: feelsLike is 4 << 3 | 5 = 37 and rh is 5 << 3 | 0 = 40.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                case 18:
                    this.code = input.readString();
                    break;
                case 29:
                    this.temp = input.readFloat();
                    break;
                case 37:
                    this.feelsLike = input.readFloat();
                    break;
                case 40:
                    this.rh = input.readInt32();
                    break;
                case 50:
                    this.windClass = input.readString();
                    break;
                case 61:
                    this.windSpeed = input.readFloat();
                    break;
                case 66:
                    this.windDir = input.readString();
                    break;
                case 72:
                    this.windAngle = input.readInt32();
                    break;
                case 85:
                    this.prec = input.readFloat();
                    break;
                case 88:
                    this.clouds = input.readInt32();
                    break;
                case 96:
                    this.vis = input.readInt32();
                    break;
                case 104:
                    this.pressure = input.readInt32();
                    break;
                case 117:
                    this.dew = input.readFloat();
                    break;
                case 120:
                    this.uv = input.readInt32();
                    break;
                // readTag decodes multi-byte tags such as 133 to plain ints, so they compare here
                // like the one-byte ones.
                case 133:
                    this.snow = input.readFloat();
                    break;
                case 136:
                    this.weight = input.readInt32();
                    break;
                case 146:
                    this.brief = input.readString();
                    break;
                case 154:
                    this.detail = input.readString();
                    break;
                default:
                    // Unrecognised tags are skipped and parsing continues; false means an
                    // end-group tag, which ends this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Weather$Realtime parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$Realtime(), data);
    }

    public static Weather$Realtime parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$Realtime().mergeFrom(input);
    }
}
