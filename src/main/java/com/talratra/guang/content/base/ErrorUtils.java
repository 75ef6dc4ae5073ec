/*
 * Converts exceptions into VolleyError values for the content request path and picks messages by
 * app mode. toVolleyError, used by ContentRequest.deliverError, keeps a YGServerError as it is. It
 * maps JSON, connection, timeout and host or socket failures to the matching ContentBaseConstants
 * code with a fixed message, and returns null for a CancellationException. Every other exception
 * gets GENERIC_ERROR. wrapError replaces a null, no-connection or network error with one that
 * carries a localized string from the application context; its constructor throws, so the class is
 * used only through its static methods.
 */
package com.talratra.guang.content.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.content.base.module.ContentEmptyModule;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;

import unnamed.AppConfig;
import unnamed.ModuleRegistry;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public final class ErrorUtils {

    public ErrorUtils() {
        throw new RuntimeException(ErrorUtils.class.getSimpleName() + StringDecoder.decode("", ""));
    }

    public static String getStatusMessage() {
        // Mode 0 selects the first message and any other mode the second; AppConfig is looked up
        // again on every call.
        if (ServiceLocator.get(AppConfig.class).getMode() == 0) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    public static String getErrorMessage() {
        if (ServiceLocator.get(AppConfig.class).getMode() == 0) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    public static @NonNull
    VolleyError wrapError(VolleyError error) {
        // The context is fetched before the null check, so the module must be registered even when
        // an error is passed in.
        final Context context = ModuleRegistry.get(ContentEmptyModule.class).getApplicationContent();
        if (error == null) {
            error = new VolleyError(context.getString(R.string.content_sdk_error_message));

        } else if (error instanceof NoConnectionError) {
            // NoConnectionError is a subclass of NetworkError, so it is tested first to get the
            // no-network message; other error types are returned unchanged.
            error = new VolleyError(context.getString(R.string.content_sdk_error_message_no_network));
        } else if (error instanceof NetworkError) {
            error = new VolleyError(context.getString(R.string.content_sdk_error_message_network_error));
        }

        return error;
    }

    public static @Nullable VolleyError toVolleyError(Exception e) {
        final VolleyError error;

        if (e instanceof YGServerError) {
            error = (YGServerError) e;
        } else if (e instanceof JSONException) {
            error = new YGServerError();

            ((YGServerError) error).setErrorCode(ContentBaseConstants.ErrorCode.JSON_ERROR);
            ((YGServerError) error).setMessage(StringDecoder.decode("", ""));
        } else if (e instanceof ConnectException) {
            // ConnectException is a SocketException subclass, so this branch must stay ahead of
            // the host branch or connect failures would get HOST_ERROR.
            error = new YGServerError();

            ((YGServerError) error).setErrorCode(ContentBaseConstants.ErrorCode.CONNECT_ERROR);
            ((YGServerError) error).setMessage(StringDecoder.decode("", ""));

        } else if (e instanceof SocketTimeoutException) {
            error = new YGServerError();
            ((YGServerError) error).setErrorCode(ContentBaseConstants.ErrorCode.TIMEOUT_ERROR);
            ((YGServerError) error).setMessage(StringDecoder.decode("", ""));

        } else if (e instanceof CancellationException) {
            // Null tells deliverError there is nothing to report for a cancelled operation.
            error = null;
        } else if (e instanceof UnknownHostException
                || e instanceof UnknownServiceException
                || e instanceof SocketException) {
            error = new YGServerError();

            ((YGServerError) error).setErrorCode(ContentBaseConstants.ErrorCode.HOST_ERROR);
            ((YGServerError) error).setMessage(StringDecoder.decode("", ""));
        } else {
            // Everything else, including the NullPointerException for a missing response body,
            // gets GENERIC_ERROR.
            error = new YGServerError();

            ((YGServerError) error).setErrorCode(ContentBaseConstants.ErrorCode.GENERIC_ERROR);
            ((YGServerError) error).setMessage(StringDecoder.decode("", ""));
        }

        return error;
    }
}
