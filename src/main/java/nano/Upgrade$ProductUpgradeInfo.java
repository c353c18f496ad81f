/*
 * Holds an int32 version code, three strings (version name, upgrade info and download URL) and a
 * boolean enforce flag as protobuf fields 1 to 5, serialized through the nano runtime. The
 * constructor calls clear(), so strings start empty, the number at 0 and the flag false. writeTo
 * always emits all five fields, defaults included, and computeSerializedSize sums the same five
 * terms. mergeFrom reads tags until the input ends and overwrites each field whose tag appears,
 * leaving absent fields at their prior values.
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

public final class Upgrade$ProductUpgradeInfo extends ParcelableMessageNano
{

    private static volatile Upgrade$ProductUpgradeInfo[] _emptyArray;
    public static final Parcelable.Creator<Upgrade$ProductUpgradeInfo> CREATOR = new ParcelableMessageNanoCreator<>(Upgrade$ProductUpgradeInfo.class);

    public static Upgrade$ProductUpgradeInfo[] emptyArray()
    {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Upgrade$ProductUpgradeInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public String downloadUrl;

    public boolean enforce;

    public String upgradeInfo;

    public int versionCode;

    public String versionName;

    public Upgrade$ProductUpgradeInfo()
    {
        clear();
    }

    public static Upgrade$ProductUpgradeInfo parseFrom(byte data[])
        throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new Upgrade$ProductUpgradeInfo(), data);
    }

    public Upgrade$ProductUpgradeInfo clear()
    {
        versionCode = 0;
        versionName = "";
        upgradeInfo = "";
        downloadUrl = "";
        enforce = false;
        // -1 marks the cached serialized size as stale, so it is recomputed after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        // Example: with all defaults, each field costs a one-byte tag plus one byte (a zero
        // varint, an empty string's zero length, or false), so the five fields add 10 bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, versionCode) + CodedOutputByteBufferNano.computeStringSize(2, versionName) + CodedOutputByteBufferNano.computeStringSize(3, upgradeInfo) + CodedOutputByteBufferNano.computeStringSize(4, downloadUrl) + CodedOutputByteBufferNano.computeBoolSize(5, enforce);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        output.writeInt32(1, versionCode);
        output.writeString(2, versionName);
        output.writeString(3, upgradeInfo);
        output.writeString(4, downloadUrl);
        output.writeBool(5, enforce);
        super.writeTo(output);
    }

    public static Upgrade$ProductUpgradeInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        return (new Upgrade$ProductUpgradeInfo()).mergeFrom(input);
    }

    @Override
    public Upgrade$ProductUpgradeInfo mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        do
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;

            // Tags are the field number shifted left by 3 plus the wire type: 8 and 40 are varints
            // (fields 1 and 5), and 18, 26 and 34 are length-delimited strings (fields 2 to 4).
            case 8:
                versionCode = input.readInt32();
                break;

            case 18:
                versionName = input.readString();
                break;

            case 26:
                upgradeInfo = input.readString();
                break;

            case 34:
                downloadUrl = input.readString();
                break;

            case 40:
                // readBool treats any nonzero varint as true.
                enforce = input.readBool();
                break;

            default:
                // Unknown fields are skipped; a false result, as for an end-group tag, ends
                // parsing of this message.
                if (WireFormatNano.parseUnknownField(input, tag))
                {
                    continue;
                }
                return this;
            }
        } while (true);
    }
}
