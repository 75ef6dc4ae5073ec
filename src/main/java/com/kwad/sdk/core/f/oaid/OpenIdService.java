/*
 * Binder client proxy with two queries to the same remote service, each a blocking call that sends
 * only an interface token and parses one value from the reply. Failures are swallowed, so callers
 * get false or null rather than an exception.
 */
package com.kwad.sdk.core.f.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

public interface OpenIdService extends IInterface {
    final class Proxy implements OpenIdService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final boolean isTrackingLimited() {
            Parcel data = Parcel.obtain();
            Parcel result = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("",
                        ""));
                binder.transact(1, data, result, 0);
                result.readException();
                // The reply holds an int; zero maps to true and any other value to false, e.g. a
                // reply of 1 yields false.
                return result.readInt() == 0;
            } catch (Exception ignore) {
            } finally {
                data.recycle();
                result.recycle();
            }
            // Reached only after an exception, so a failed call reports false.
            return false;
        }

        public final String getOpenId() {
            Parcel data = Parcel.obtain();
            Parcel result = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("",
                        ""));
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
}
