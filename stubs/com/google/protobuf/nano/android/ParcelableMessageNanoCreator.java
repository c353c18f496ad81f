// Stand-in (stubs/): the Parcelable.Creator that goes with ParcelableMessageNano; it reads back the
// class name and bytes written by ParcelableMessageNano.writeToParcel and parses them.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T createFromParcel(Parcel in) {
        String name = in.readString();
        byte[] data = in.createByteArray();
        try {
            Class<? extends T> type = Class.forName(name, true, clazz.getClassLoader()).asSubclass(clazz);
            return MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(), data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("bad message bytes for " + name, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
