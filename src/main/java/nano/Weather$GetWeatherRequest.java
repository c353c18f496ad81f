/*
 * Holds a latitude and longitude pair as a nano protobuf message that can also travel through an
 * Android Parcel via CREATOR. clear gives both coordinates their zero defaults,
 * computeSerializedSize and writeTo emit only the non-default ones as fixed32 floats, and
 * mergeFrom reads them back by tag until the input ends. The size and write methods must skip
 * exactly the same fields, or a buffer sized by one will not match the bytes the other writes.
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

public final class Weather$GetWeatherRequest extends ParcelableMessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the double-checked lazy
     * initialisation publishes it safely to other threads.
     */
    private static volatile Weather$GetWeatherRequest[] _emptyArray;
    public static final Parcelable.Creator<Weather$GetWeatherRequest> CREATOR = new ParcelableMessageNanoCreator<>(Weather$GetWeatherRequest.class);
    public float lat;
    public float lon;

    public static Weather$GetWeatherRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$GetWeatherRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$GetWeatherRequest() {
        clear();
    }

    public Weather$GetWeatherRequest clear() {
        this.lon = 0.0f;
        this.lat = 0.0f;
        // Setting -1 marks the cached serialized size as stale, so the next size query recomputes
        // it from the current field values.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Comparing bit patterns rather than using == means -0.0f counts as non-default and is
        // written, while only +0.0f is omitted; NaN is written too.
        if (Float.floatToIntBits(this.lon) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(1, this.lon);
        }
        // Must stay in step with the matching check in writeTo, so lat is counted only when
        // writeTo will emit it.
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            return size + CodedOutputByteBufferNano.computeFloatSize(2, this.lat);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (Float.floatToIntBits(this.lon) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(1, this.lon);
        }
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(2, this.lat);
        }
        super.writeTo(output);
    }

    @Override
    public Weather$GetWeatherRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 13 is field 1 with wire type 5 (fixed32): 1 << 3 | 5 = 13; tag 21 is field
                // 2: 2 << 3 | 5 = 21.
                if (tag != 13) {
                    if (tag != 21) {
                        // Other tags are skipped; a false return (an end-group tag) stops parsing
                        // and returns the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.lat = input.readFloat();
                    }
                } else {
                    this.lon = input.readFloat();
                }
            } else {
                return this;
            }
        }
    }

    public static Weather$GetWeatherRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$GetWeatherRequest(), data);
    }

    public static Weather$GetWeatherRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$GetWeatherRequest().mergeFrom(input);
    }
}
