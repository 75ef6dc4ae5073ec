/*
 * Binder client proxy whose getSerID passes three caller-supplied strings to a remote service and
 * returns the string it sends back, or null if the call fails.
 */
package com.kwad.sdk.core.f.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

public interface SerIdService extends IInterface {
    final class Proxy implements SerIdService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getSerID(String packageName, String aidlName, String asName) {
            Parcel data = Parcel.obtain();
            Parcel result = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("",
                        ""));
                // The three strings follow the token in this exact order, and the receiving side
                // must read them in the same order; writeString also accepts null values.
                data.writeString(packageName);
                data.writeString(aidlName);
                data.writeString(asName);
                binder.transact(1, data, result, 0);
                result.readException();
                return result.readString();
            } catch (Exception ignore) {
            } finally {
                data.recycle();
                result.recycle();
            }
            return null;
        }
    }

    String getSerID(String packageName, String aidlName, String asName);
}
