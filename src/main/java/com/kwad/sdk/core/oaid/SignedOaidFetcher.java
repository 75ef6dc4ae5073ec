/*
 * Binds to a service named by a decoded component and action, then asks the SerIdService proxy for
 * an identifier. It passes the caller's package name, a hex hash of the app's first signing
 * certificate and a decoded string. The binder reaches getOAID through a one-slot queue filled by
 * onServiceConnected, and getOAID blocks on take, calls getSerID, then unbinds. Failures are
 * swallowed and an empty string is returned, while a missing signature only sends null as the hash
 * argument.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import com.kwad.sdk.core.f.oaid.SerIdService;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.StringDecoder;

public final class SignedOaidFetcher {
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };
    private Context mContext;

    public SignedOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decrypt("",
                            ""),
                    StringDecoder.decrypt("",
                            "")));
            intent.setAction(StringDecoder.decrypt("",
                    ""));
            boolean gotService = mContext.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decrypt("", ""));
            if (gotService) {
                try {
                    IBinder binder = binderQueue.take();
                    // computeSignatureHash runs on every call and may yield null, which is passed
                    // on unchanged.
                    oaid = new SerIdService.Proxy(binder)
                            .getSerID(mContext.getPackageName(),
                                    computeSignatureHash(), StringDecoder.decrypt("",
                                            ""));
                    new StringBuilder(StringDecoder.decrypt("",
                            ""));
                } catch (Exception ignore) {
                } finally {
                    // Unbinds even if hashing or getSerID throws.
                    mContext.unbindService(connection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }

    // Hex digest of the app's first signing certificate, or null if unavailable.
    private String computeSignatureHash() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatures = packageInfo.signatures;
            // An empty signatures array is treated like a missing package, and the method returns
            // null.
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            Signature signature = signatures[0];
            byte[] signatureBytes = signature.toByteArray();
            // The digest algorithm name is decoded at runtime; an unknown name throws, and the
            // catch below turns that into null.
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decrypt("", ""));
            byte[] digest = messageDigest.digest(signatureBytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps the signed byte to 0..255, and OR-ing 0x100 forces three
                // hex digits, so dropping the first keeps a zero-padded pair. For example, byte
                // 0x0A gives 0x10a, then "10a", then "0a", and byte -1 gives 0x1ff, then "ff".
                builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
            }
            return builder.toString();
        } catch (Exception ignore) {
            return null;
        }
    }
}
