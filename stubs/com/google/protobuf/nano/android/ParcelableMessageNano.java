// Stand-in (stubs/): protobuf-javanano's Android Parcelable base, which the served
// com.google.protobuf.nano:protobuf-javanano:3.1.0 jar does not carry. A message is parcelled as
// its class name and its serialized bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
