/*
 * Holds one news item and converts it to and from protobuf wire format through the nano runtime.
 * Its fields are a title, a brief, repeated image URL strings, a style value that parsing limits
 * to 0–3, a read-count string, an int64 creation time and a link. The constructor calls clear(),
 * which resets strings to empty, the URL list to the shared empty string array, and numbers to 0.
 * writeTo emits every field in field-number order, defaults included, and computeSerializedSize
 * must add the same pieces so that an enclosing message's length prefix matches the bytes written.
 * mergeFrom overwrites scalar fields, appends image URLs and filters the style value.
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

public final class News$newsObj extends ParcelableMessageNano
{

    private static volatile News$newsObj[] _emptyArray;
    public static final Parcelable.Creator<News$newsObj> CREATOR = new ParcelableMessageNanoCreator<>(News$newsObj.class);

    public static News$newsObj[] emptyArray()
    {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new News$newsObj[0];
                }
            }
        }
        return _emptyArray;
    }

    public String artBrief;

    public String artTitle;

    public long createTime;

    /**
     * Null entries are skipped when sizing and writing; each non-null entry goes out as its own
     * field 3.
     */
    public String imageUrl[];

    public String openurl;

    public String readCount;

    /**
     * Parsing accepts only 0 to 3 here, but writeTo sends whatever value is set.
     */
    public int styleId;

    public News$newsObj()
    {
        clear();
    }

    public static News$newsObj parseFrom(byte data[])
        throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new News$newsObj(), data);
    }

    public News$newsObj clear()
    {
        artTitle = "";
        artBrief = "";
        imageUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        styleId = 0;
        readCount = "";
        createTime = 0L;
        openurl = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        // Only fields 1 and 2 are counted here; the image URLs are counted below, and the
        // remaining fields are added in the return.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, artTitle) + CodedOutputByteBufferNano.computeStringSize(2, artBrief);
        String urls[] = imageUrl;
        int imageUrlSize = 0;
        if (urls != null)
        {
            int length = imageUrl.length;
            if (length > 0)
            {
                int index = 0;
                int count = 0;
                int dataSize = 0;
                // Example: for {"ab", null, "c"}, count is 2 and dataSize is (1+2)+(1+1)=5, so
                // imageUrlSize is 7.
                while (index < imageUrl.length) 
                {
                    String s = imageUrl[index];
                    if (s != null)
                    {
                        count++;
                        // computeStringSizeNoTag counts the length varint plus the string's UTF-8
                        // byte length.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                    }
                    index++;
                }
                // one tag byte per non-null entry
                imageUrlSize = dataSize + count * 1;
            }
        }
        return imageUrlSize + (size + CodedOutputByteBufferNano.computeInt32Size(4, styleId) + CodedOutputByteBufferNano.computeStringSize(5, readCount) + CodedOutputByteBufferNano.computeInt64Size(6, createTime) + CodedOutputByteBufferNano.computeStringSize(7, openurl));
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        output.writeString(1, artTitle);
        output.writeString(2, artBrief);
        if (imageUrl != null && imageUrl.length > 0)
        {
            for (int index = 0; index < imageUrl.length; index++)
            {
                String s = imageUrl[index];
                if (s != null)
                {
                    // Each URL is written with its own field-3 tag, which matches the one tag byte
                    // per entry counted in computeSerializedSize.
                    output.writeString(3, s);
                }
            }

        }
        output.writeInt32(4, styleId);
        output.writeString(5, readCount);
        output.writeInt64(6, createTime);
        output.writeString(7, openurl);
        super.writeTo(output);
    }

    public static News$newsObj parseFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        return (new News$newsObj()).mergeFrom(input);
    }

    @Override
    public News$newsObj mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        do
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;

            case 10:
                artTitle = input.readString();
                break;

            case 18:
                artBrief = input.readString();
                break;

            // Tag 26 is field 3 (length-delimited); repeated entries are appended after any URLs
            // already held, not substituted for them.
            case 26:
                // Grow the array and read the consecutive entries sharing this tag
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int index;
                String merged[];
                if (imageUrl == null)
                {
                    index = 0;
                } else
                {
                    index = imageUrl.length;
                }
                merged = new String[arrayLength + index];
                if (index != 0)
                {
                    System.arraycopy(imageUrl, 0, merged, 0, index);
                }
                // Each entry before the last is followed by readTag, which consumes the repeated
                // tag. The last entry's successor tag is left for the outer loop.
                for (; index < -1 + merged.length; index++)
                {
                    merged[index] = input.readString();
                    input.readTag();
                }

                merged[index] = input.readString();
                imageUrl = merged;
                break;

            // Tag 32 is field 4 as a varint; a value outside 0–3 leaves styleId at its previous
            // value rather than resetting it to 0.
            case 32:
                int value = input.readInt32();
                // unknown enum values are ignored
                switch (value)
                {
                case 0:
                case 1:
                case 2:
                case 3:
                    styleId = value;
                    break;
                }
                break;

            case 42:
                readCount = input.readString();
                break;

            // Tag 48 is field 6, read as a 64-bit varint.
            case 48:
                createTime = input.readInt64();
                break;

            case 58:
                openurl = input.readString();
                break;

            default:
                if (WireFormatNano.parseUnknownField(input, tag))
                {
                    continue;
                }
                return this;
            }
        } while (true);
    }
}
