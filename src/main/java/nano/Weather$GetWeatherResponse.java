/*
 * Aggregates a weather reply from four nested messages: a location, realtime conditions, realtime
 * air quality and a list of suggestions, as fields 1 to 4. The three singular sub-messages stay
 * null until set or parsed, while the suggestion list starts as the shared empty array from
 * Weather$Suggestion. Serialization writes each present sub-message as a length-delimited field,
 * and parsing merges a repeated singular field into the same object while appending each run of
 * suggestions to whatever array is already there.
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

public final class Weather$GetWeatherResponse extends ParcelableMessageNano {
    private static volatile Weather$GetWeatherResponse[] _emptyArray;
    public static final Parcelable.Creator<Weather$GetWeatherResponse> CREATOR = new ParcelableMessageNanoCreator<>(Weather$GetWeatherResponse.class);
    public Weather$Location location;
    public Weather$Realtime realtime;
    public Weather$RealtimeAqi realtimeAqi;
    /**
     * Defaults to a shared empty array rather than null; null entries inside it are skipped by
     * both size and write.
     */
    public Weather$Suggestion[] suggestion;

    public static Weather$GetWeatherResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$GetWeatherResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$GetWeatherResponse() {
        clear();
    }

    public Weather$GetWeatherResponse clear() {
        this.location = null;
        this.realtime = null;
        this.realtimeAqi = null;
        // Using the shared empty array avoids a null check when callers iterate suggestions after
        // clear.
        this.suggestion = Weather$Suggestion.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Weather$Location location = this.location;
        if (location != null) {
            // computeMessageSize adds the tag, a varint length prefix and the sub-message's own
            // serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, location);
        }
        Weather$Realtime realtime = this.realtime;
        if (realtime != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, realtime);
        }
        Weather$RealtimeAqi realtimeAqi = this.realtimeAqi;
        if (realtimeAqi != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, realtimeAqi);
        }
        // Must skip exactly the same entries as writeTo, so null elements contribute nothing to
        // the size either.
        Weather$Suggestion[] suggestions = this.suggestion;
        if (suggestions == null || suggestions.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            Weather$Suggestion[] current = this.suggestion;
            if (i >= current.length) {
                return size;
            }
            Weather$Suggestion element = current[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, element);
            }
            i++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Weather$Location location = this.location;
        if (location != null) {
            output.writeMessage(1, location);
        }
        Weather$Realtime realtime = this.realtime;
        if (realtime != null) {
            output.writeMessage(2, realtime);
        }
        Weather$RealtimeAqi realtimeAqi = this.realtimeAqi;
        if (realtimeAqi != null) {
            output.writeMessage(3, realtimeAqi);
        }
        Weather$Suggestion[] suggestions = this.suggestion;
        if (suggestions != null && suggestions.length > 0) {
            int i = 0;
            while (true) {
                Weather$Suggestion[] current = this.suggestion;
                if (i >= current.length) {
                    break;
                }
                Weather$Suggestion element = current[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public Weather$GetWeatherResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited):
                // for example 4 << 3 | 2 = 34.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Grow the array and read all consecutive suggestion entries
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                                // arrayLength counts the run of consecutive tag-34 entries
                                // starting with the one whose tag was just read. Appending keeps
                                // entries from earlier, non-adjacent runs: with 2 existing entries
                                // and a run of 3, newArray has 5 slots and indices 2 to 4 are
                                // filled here.
                                Weather$Suggestion[] existing = this.suggestion;
                                int i = 0;
                                int existingLength = existing == null ? 0 : existing.length;
                                Weather$Suggestion[] newArray = new Weather$Suggestion[(arrayLength + existingLength)];
                                if (existingLength != 0) {
                                    System.arraycopy(this.suggestion, 0, newArray, 0, existingLength);
                                }
                                i = existingLength;
                                // Each entry but the last then reads the following tag, known to
                                // be 34, to reach the next entry; the last entry is read after the
                                // loop so its trailing tag is left for the outer loop's readTag.
                                while (i < newArray.length - 1) {
                                    newArray[i] = new Weather$Suggestion();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    i++;
                                }
                                newArray[i] = new Weather$Suggestion();
                                input.readMessage(newArray[i]);
                                this.suggestion = newArray;
                            }
                        } else {
                            // A singular sub-message seen twice is merged into the existing object
                            // rather than replaced, so later fields overwrite and fields absent
                            // from the later copy survive.
                            if (this.realtimeAqi == null) {
                                this.realtimeAqi = new Weather$RealtimeAqi();
                            }
                            input.readMessage(this.realtimeAqi);
                        }
                    } else {
                        if (this.realtime == null) {
                            this.realtime = new Weather$Realtime();
                        }
                        input.readMessage(this.realtime);
                    }
                } else {
                    if (this.location == null) {
                        this.location = new Weather$Location();
                    }
                    input.readMessage(this.location);
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException from MessageNano.mergeFrom.
     */
    public static Weather$GetWeatherResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$GetWeatherResponse(), data);
    }

    public static Weather$GetWeatherResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Weather$GetWeatherResponse().mergeFrom(input);
    }
}
