/*
 * Carries one page of news results: a repeated nested message list (field 1) and an int32 nextPage
 * (field 2), serialized through the protobuf nano runtime. clear() sets newsList to the shared
 * empty array from News$newsObj.emptyArray(), so the field starts non-null after construction.
 * computeSerializedSize and writeTo walk the array the same way and skip null entries, so the
 * computed size matches the bytes written. mergeFrom appends parsed entries to whatever list is
 * already present rather than replacing it.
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

public final class News$GetNewsListResponse extends ParcelableMessageNano
{

    private static volatile News$GetNewsListResponse[] _emptyArray;
    public static final Parcelable.Creator<News$GetNewsListResponse> CREATOR = new ParcelableMessageNanoCreator<>(News$GetNewsListResponse.class);

    public static News$GetNewsListResponse[] emptyArray()
    {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new News$GetNewsListResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Null entries are allowed and are skipped when sizing and writing; a null array is treated as
     * empty.
     */
    public News$newsObj newsList[];

    public int nextPage;

    public News$GetNewsListResponse()
    {
        clear();
    }

    public static News$GetNewsListResponse parseFrom(byte data[])
        throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new News$GetNewsListResponse(), data);
    }

    public News$GetNewsListResponse clear()
    {
        newsList = News$newsObj.emptyArray();
        nextPage = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (newsList != null && newsList.length > 0)
        {
            for (int index = 0; index < newsList.length; index++)
            {
                News$newsObj obj = newsList[index];
                if (obj != null)
                {
                    // computeMessageSize counts the tag, the length prefix and the nested
                    // message's own size for each entry.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, obj);
                }
            }

        }
        return size + CodedOutputByteBufferNano.computeInt32Size(2, nextPage);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if (newsList != null && newsList.length > 0)
        {
            for (int index = 0; index < newsList.length; index++)
            {
                News$newsObj obj = newsList[index];
                if (obj != null)
                {
                    output.writeMessage(1, obj);
                }
            }

        }
        // nextPage is written even when it is 0, so a default response still carries field 2.
        output.writeInt32(2, nextPage);
        super.writeTo(output);
    }

    public static News$GetNewsListResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        return (new News$GetNewsListResponse()).mergeFrom(input);
    }

    @Override
    public News$GetNewsListResponse mergeFrom(CodedInputByteBufferNano input)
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
                // Grow the array and read the consecutive entries sharing this tag
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int index;
                News$newsObj merged[];
                if (newsList == null)
                {
                    index = 0;
                } else
                {
                    index = newsList.length;
                }
                // Example: with 2 entries already held and 3 consecutive tag-10 entries ahead,
                // merged gets length 5, the first 2 entries are copied, and indices 2 to 4 are
                // filled from the input.
                merged = new News$newsObj[arrayLength + index];
                if (index != 0)
                {
                    System.arraycopy(newsList, 0, merged, 0, index);
                }
                // Each entry before the last is followed by readTag, which consumes the repeated
                // tag already counted by getRepeatedFieldArrayLength. The last entry is read
                // outside the loop, so the outer loop's readTag sees the next field's tag.
                for (; index < -1 + merged.length; index++)
                {
                    merged[index] = new News$newsObj();
                    input.readMessage(merged[index]);
                    input.readTag();
                }

                merged[index] = new News$newsObj();
                input.readMessage(merged[index]);
                newsList = merged;
                break;

            // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
            case 16:
                nextPage = input.readInt32();
                break;

            default:
                // Unknown fields are skipped and parsing continues; a false result, as for an
                // end-group tag, ends this message.
                if (WireFormatNano.parseUnknownField(input, tag))
                {
                    continue;
                }
                return this;
            }
        } while (true);
    }
}
