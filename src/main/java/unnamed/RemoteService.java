/*
 * Binder IPC contract for asking another process about login state, user and account names, device
 * id and session token. A caller wraps a service IBinder with Stub.asInterface and gets either the
 * local object or a Proxy. Each Proxy method writes the interface token into a parcel, sends a
 * numbered transaction, then reads back the exception status and the result. On the service side
 * Stub.onTransact checks the token, runs the matching method and writes the reply in the order the
 * Proxy reads it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    /**
     * These calls can cross processes through the Proxy, so each one can fail with
     * RemoteException, for example when the service process dies.
     */
    boolean isLoggedIn() throws android.os.RemoteException;

    String getUserName() throws android.os.RemoteException;

    String getAccountName() throws android.os.RemoteException;

    String getDeviceId() throws android.os.RemoteException;

    String getSessionToken() throws android.os.RemoteException;

    abstract class Stub extends Binder implements RemoteService {

        /**
         * Codes are consecutive from FIRST_CALL_TRANSACTION and shared by Stub and Proxy, so
         * reordering or inserting one changes the numbering both sides must agree on.
         */
        static final int TRANSACTION_isLoggedIn = (android.os.IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_getUserName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getAccountName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getDeviceId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getSessionToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        static {
            decodeString("", 39);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // The descriptor is rebuilt on every transaction. It is what INTERFACE_TRANSACTION
            // reports and what enforceInterface compares the caller's token against.
            java.lang.String descriptor = decodeString("", 62);
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isLoggedIn: {
                    // enforceInterface rejects a parcel whose leading token does not match the
                    // descriptor, before any method runs.
                    data.enforceInterface(descriptor);
                    boolean _result = this.isLoggedIn();
                    // writeNoException goes before the value because the Proxy calls readException
                    // before reading the result.
                    reply.writeNoException();
                    // A boolean travels as an int, 1 for true and 0 for false, and the Proxy
                    // treats any non-zero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getUserName: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getUserName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAccountName: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getAccountName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDeviceId: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getSessionToken: {
                    data.enforceInterface(descriptor);
                    String _result = this.getSessionToken();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling, which answers system
                    // transactions and otherwise reports the code as not handled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * A null binder gives null. A binder living in this process returns its implementation
         * from queryLocalInterface, so calls skip parceling; otherwise a Proxy wraps the remote
         * binder.
         */
        public static RemoteService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(decodeString("", 100));
            // The instanceof test also refuses a local interface of another type that is
            // registered under the same descriptor.
            if (((iin != null) && (iin instanceof RemoteService))) {
                return ((RemoteService) iin);
            }
            return new Proxy(obj);
        }

        public static RemoteService getDefaultImpl() {
            return null;
        }

        /**
         * 解码十六进制形式的混淆字符串，失败时返回空串
         */
        public static String decodeString(String payload, int seed) {
            try {
                // Two characters make one byte, and the length rounds down, so a trailing odd
                // character is dropped.
                int length = payload.length() / 2;
                char[] payloadChars = payload.toCharArray();
                byte[] bytes = new byte[length];
                for (int nodeIndex = 0; nodeIndex < length; nodeIndex++) {
                    int index = nodeIndex << 1;
                    // A character's position in the lookup alphabet is its nibble value, and the
                    // first character of each pair supplies the high four bits.
                    int highNibble = "".indexOf(payloadChars[index]) << 4;
                    bytes[nodeIndex] = (byte) ("".indexOf(payloadChars[index + 1]) | highNibble);
                }
                // The key mixes the seed with a fixed constant. Each byte after the first is XORed
                // with the key and with the previous already-decoded byte, so bytes must be
                // processed strictly left to right.
                byte key = (byte) (seed ^ 0x3d);
                // A payload shorter than two characters leaves the array empty, so this line
                // throws and the catch returns an empty string.
                bytes[0] ^= 0xa;
                byte previous = bytes[0];
                for (int nodeIndex = 1; nodeIndex < length; nodeIndex++) {
                    bytes[nodeIndex] = (byte) (previous ^ bytes[nodeIndex] ^ key);
                    previous = bytes[nodeIndex];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static final class Proxy implements RemoteService {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * 解码十六进制形式的混淆字符串，失败时返回空串
             */
            public static String decodeString(String payload, int seed) {
                // Same steps as Stub.decodeString but with different fixed constants, so a payload
                // does not decode to the same text with both.
                try {
                    int length = payload.length() / 2;
                    char[] payloadChars = payload.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int nodeIndex = 0; nodeIndex < length; nodeIndex++) {
                        int index = nodeIndex << 1;
                        int highNibble = "".indexOf(payloadChars[index]) << 4;
                        bytes[nodeIndex] = (byte) ("".indexOf(payloadChars[index + 1]) | highNibble);
                    }
                    byte key = (byte) (seed ^ 0x2c);
                    bytes[0] ^= 0x75;
                    byte previous = bytes[0];
                    for (int nodeIndex = 1; nodeIndex < length; nodeIndex++) {
                        bytes[nodeIndex] = (byte) (previous ^ bytes[nodeIndex] ^ key);
                        previous = bytes[nodeIndex];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isLoggedIn() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    // The token must equal the descriptor the Stub compares against, or
                    // enforceInterface on the service side rejects the call.
                    _data.writeInterfaceToken(decodeString("", 24));
                    // A false result from transact means the code was not handled. It does not
                    // mean a remote exception occurred.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isLoggedIn, _data, _reply, 0);
                    if ((!_status && (getDefaultImpl() != null))) {
                        return getDefaultImpl().isLoggedIn();
                    }
                    // readException rethrows an exception that the service wrote instead of
                    // writeNoException, so the result is read only after a normal reply.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    // Recycling in finally returns both parcels to the pool on every exit path,
                    // including the early return and an exception.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getUserName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 81));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getUserName, _data, _reply, 0);
                    if (!_status) {
                        if (getDefaultImpl() != null) {
                            return getDefaultImpl().getUserName();
                        }
                    }
                    _reply.readException();
                    // readString can yield null when the service wrote null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAccountName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                java.lang.String _result;
                try {
                    // Same marshalling as getUserName, with its own transaction code and decode
                    // seed.
                    _data.writeInterfaceToken(decodeString("", 119));
                    boolean _status = mRemote.transact(RemoteService.Stub.TRANSACTION_getAccountName, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAccountName();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getDeviceId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    // Same marshalling as getUserName, with its own transaction code and decode
                    // seed.
                    _data.writeInterfaceToken(decodeString("", 64));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    if ((!_status && (RemoteService.Stub.getDefaultImpl() != null))) {
                        return getDefaultImpl().getDeviceId();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getSessionToken() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                java.lang.String _result;
                try {
                    // Same marshalling as getUserName, with its own transaction code and decode
                    // seed.
                    _data.writeInterfaceToken(decodeString("", 45));
                    boolean _status = mRemote.transact(TRANSACTION_getSessionToken, _data, _reply, 0);
                    if (((!_status) && (getDefaultImpl() != null))) {
                        return getDefaultImpl().getSessionToken();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

}
