/*
 * Defines a message with no fields, so its only wire behaviour is to skip whatever input it is
 * given. It takes its size and write methods from the nano base class, and clear() only resets the
 * cached size. mergeFrom consumes and discards every field until the input ends or an end-group
 * tag stops parsing.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Upgrade$UpgradeInfoRequest extends ParcelableMessageNano
{

    private static volatile Upgrade$UpgradeInfoRequest[] _emptyArray;
    public static final Parcelable.Creator<Upgrade$UpgradeInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(Upgrade$UpgradeInfoRequest.class);

    /**
     * Returns one shared zero-length array, created on first use under the runtime's lazy-init
     * lock with a double null check on the volatile field.
     */
    public static Upgrade$UpgradeInfoRequest[] emptyArray()
    {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Upgrade$UpgradeInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public Upgrade$UpgradeInfoRequest()
    {
        clear();
    }

    public static Upgrade$UpgradeInfoRequest parseFrom(byte data[])
        throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new Upgrade$UpgradeInfoRequest(), data);
    }

    public Upgrade$UpgradeInfoRequest clear()
    {
        cachedSize = -1;
        return this;
    }

    public static Upgrade$UpgradeInfoRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        return (new Upgrade$UpgradeInfoRequest()).mergeFrom(input);
    }

    @Override
    public Upgrade$UpgradeInfoRequest mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        int tag;
label0:
        do
        {
            // The inner loop reads a tag and returns on 0 (end of input); otherwise
            // parseUnknownField skips that field. When skipping reports false, as for an end-group
            // tag, the break leaves both loops and the message is returned unchanged.
            do
            {
                tag = input.readTag();
                switch (tag)
                {
                default:
                    break;

                case 0:
                    return this;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            break;
        } while (true);
        return this;
    }
}
