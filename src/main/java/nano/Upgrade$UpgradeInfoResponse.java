/*
 * Wraps a single optional nested Upgrade$ProductUpgradeInfo as field 1 and moves it to and from
 * protobuf wire format through the nano runtime. Null in productUpgradeInfo means absent: clear()
 * sets it to null, and both computeSerializedSize and writeTo then skip it, so an empty response
 * serializes to only what the base class adds. mergeFrom creates the nested object the first time
 * tag 10 appears and reuses it afterwards.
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

public final class Upgrade$UpgradeInfoResponse extends ParcelableMessageNano
{

    private static volatile Upgrade$UpgradeInfoResponse[] _emptyArray;
    public static final Parcelable.Creator<Upgrade$UpgradeInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(Upgrade$UpgradeInfoResponse.class);

    public static Upgrade$UpgradeInfoResponse[] emptyArray()
    {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Upgrade$UpgradeInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Null when absent; mergeFrom sets it only when field 1 appears in the input.
     */
    public Upgrade$ProductUpgradeInfo productUpgradeInfo;

    public Upgrade$UpgradeInfoResponse()
    {
        clear();
    }

    public static Upgrade$UpgradeInfoResponse parseFrom(byte data[])
        throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new Upgrade$UpgradeInfoResponse(), data);
    }

    public Upgrade$UpgradeInfoResponse clear()
    {
        productUpgradeInfo = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (productUpgradeInfo != null)
        {
            // Counts the tag, the length prefix and the nested message's own serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, productUpgradeInfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if (productUpgradeInfo != null)
        {
            output.writeMessage(1, productUpgradeInfo);
        }
        super.writeTo(output);
    }

    public static Upgrade$UpgradeInfoResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        return (new Upgrade$UpgradeInfoResponse()).mergeFrom(input);
    }

    @Override
    public Upgrade$UpgradeInfoResponse mergeFrom(CodedInputByteBufferNano input)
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
                // Reusing an existing instance means a second occurrence of field 1 merges into
                // the first: fields present in the later copy overwrite, and the others keep their
                // earlier values.
                if (productUpgradeInfo == null)
                {
                    productUpgradeInfo = new Upgrade$ProductUpgradeInfo();
                }
                input.readMessage(productUpgradeInfo);
                break;

            default:
                // Unknown fields are skipped; a false result, as for an end-group tag, ends this
                // message.
                if (WireFormatNano.parseUnknownField(input, tag))
                {
                    continue;
                }
                return this;
            }
        } while (true);
    }
}
