/*
 * Sends blocking HTTP requests through one shared OkHttp client and turns each outcome into an
 * HttpResponse2. The static initializer builds that client once with short timeouts and DirectDns,
 * and getClient hands it out, or a lazily derived copy in debug mode. Each request method builds a
 * Request, usually adds the default headers and then the caller's (which replace same-named
 * defaults), executes it and reads the body as text through readBody, unpacking gzip when the
 * response says so. The GET and POST helpers never throw: any exception goes to handleError, which
 * fills in the error code and message. downloadUrlToStream instead throws on failure and streams
 * the body through writeBody.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.ErrorType;
import com.kwad.sdk.core.network.HttpResponse2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpClientUtils {
   /**
    * Compiled case-insensitive (flag 2) and used only by handleError, which parses its first group
    * as an integer status code.
    */
   private static final Pattern STATUS_CODE_PATTERN;
   /**
    * Shared by every request; getClient returns it directly outside debug mode.
    */
   public static OkHttpClient client;
   /**
    * Character set name that readBody uses to turn body bytes into text.
    */
   public static String charset;
   /**
    * Built on first use in debug mode and reused afterwards.
    */
   private static OkHttpClient debugClient;

   static {
      STATUS_CODE_PATTERN = Pattern.compile(StringDecoder.decode("", ""), 2);
      charset = StringDecoder.decode("", "");
      debugClient = null;
      // Runs after the other statics are set, so client is still null here and createClient always
      // builds a new one.
      client = createClient();
   }

   private static OkHttpClient createClient() {
      if (client == null) {
         // Connections time out after 3000 ms and reads after 6000 ms; the spec list accepts
         // modern TLS, then the compatible TLS set, then plain HTTP.
         OkHttpClient.Builder builder = (new OkHttpClient.Builder()).connectTimeout(3000L, TimeUnit.MILLISECONDS).readTimeout(6000L, TimeUnit.MILLISECONDS).connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));

         // If DirectDns cannot be installed, the error is only logged and the client keeps the
         // builder's default system resolver.
         try {
            builder.dns(new DirectDns());
         } catch (Throwable throwable) {
            Logger.printStackTrace(throwable);
         }

         client = builder.build();
      }

      return client;
   }

   /**
    * Null or empty input gives an empty string, as does an unsupported charset name, so callers
    * always get a non-null value.
    */
   private static String encode(String value) {
      if (TextUtils.isEmpty(value)) {
         return "";
      } else {
         try {
            return URLEncoder.encode(value, StringDecoder.decode("", ""));
         } catch (UnsupportedEncodingException exception) {
            Logger.printStackTrace(exception);
            return "";
         }
      }
   }

   /**
    * Only one of code or exception gets meaningful data: on success both code fields hold the HTTP
    * status; with withBody false the body is never read and data is "".
    */
   public static HttpResponse2 executeGet(String url, @Nullable Map<String, String> headers, boolean withBody) {
      HttpResponse2 result = new HttpResponse2();

      try {
         Request.Builder builder = (new Request.Builder()).url(url);
         addDefaultHeaders(builder);
         addHeaders(builder, headers);
         Request request = builder.build();
         Response response = getClient().newCall(request).execute();
         result.httpCode = result.code = response.code();
         result.data = withBody ? readBody(response) : "";
      } catch (Exception exception) {
         handleError(result, exception);
      }

      return result;
   }

   public static HttpResponse2 doGet(String url, @Nullable Map<String, String> headers) {
      return executeGet(url, headers, true);
   }

   /**
    * Outside debug mode this returns the shared client itself; in debug mode newBuilder copies its
    * settings (timeouts, specs, DNS) into a separate client.
    */
   public static OkHttpClient getClient() {
      if (FrameworkConfig.isDebug) {
         if (debugClient == null) {
            debugClient = client.newBuilder().build();
         }

         return debugClient;
      } else {
         return client;
      }
   }

   /**
    * Unlike the other request methods, this one adds no default headers, so only the caller's
    * headers are sent with the multipart form.
    */
   public static HttpResponse2 doPost(String url, Map<String, String> headers, AdHttpBodyBuilder bodyBuilder) {
      HttpResponse2 result = new HttpResponse2();

      try {
         final MultipartBody.Builder formBuilder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
         // With a null bodyBuilder, or one that adds no parts, OkHttp's MultipartBody build throws
         // IllegalStateException, which ends up in handleError.
         if (bodyBuilder != null) {
            bodyBuilder.buildFormData(new AdHttpFormDataBuilder() {
               @Override
               public final void addFormDataPart(String name, String value) {
                  formBuilder.addFormDataPart(name, value);
               }

               @Override
               public final void addFormDataPart(String name, String fileName, String contentType, byte[] data) {
                  // MediaType.parse yields null for a malformed content type, leaving the part
                  // without a type instead of failing.
                  RequestBody partBody = RequestBody.create(MediaType.parse(contentType), data);
                  formBuilder.addFormDataPart(name, fileName, partBody);
               }
            });
         }

         MultipartBody body = formBuilder.build();
         Request.Builder builder = (new Request.Builder()).url(url).post(body);
         addHeaders(builder, headers);
         Request request = builder.build();
         Response response = getClient().newCall(request).execute();
         result.httpCode = result.code = response.code();
         result.data = readBody(response);
      } catch (Exception exception) {
         handleError(result, exception);
      }

      return result;
   }

   /**
    * A null json throws inside setJsonBody; it is caught and reported through handleError like a
    * network failure.
    */
   public static HttpResponse2 doPost(String url, Map<String, String> headers, JSONObject json) {
      HttpResponse2 result = new HttpResponse2();

      try {
         Request.Builder builder = (new Request.Builder()).url(url);
         addDefaultHeaders(builder);
         addHeaders(builder, headers);
         setJsonBody(builder, json);
         Request request = builder.build();
         Response response = getClient().newCall(request).execute();
         result.httpCode = result.code = response.code();
         result.data = readBody(response);
      } catch (Exception exception) {
         handleError(result, exception);
      }

      return result;
   }

   /**
    * When params is null or empty, setFormBody sets no body, so the request goes out as OkHttp's
    * default GET.
    */
   public static HttpResponse2 doPost(String url, Map<String, String> headers, Map<String, String> params) {
      HttpResponse2 result = new HttpResponse2();

      try {
         Request.Builder builder = (new Request.Builder()).url(url);
         addDefaultHeaders(builder);
         addHeaders(builder, headers);
         setFormBody(builder, params);
         Request request = builder.build();
         Response response = getClient().newCall(request).execute();
         result.httpCode = result.code = response.code();
         result.data = readBody(response);
      } catch (Exception exception) {
         handleError(result, exception);
      }

      return result;
   }

   /**
    * Unlike the other helpers, failures throw to the caller: any status other than 200 becomes
    * FileNotFoundException(url) before the body is touched, and a normal return is always true.
    */
   public static boolean downloadUrlToStream(String url, OutputStream output, long limit, @Nullable AdHttpResponseListener listener) throws IOException {
      HttpResponse2 result = new HttpResponse2();
      Request.Builder builder = (new Request.Builder()).url(url);
      Map<String, String> headers = new HashMap<>();
      headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      // The three fixed headers are applied after the defaults, so any with a default's name
      // replace it.
      addDefaultHeaders(builder);
      addHeaders(builder, headers);
      Request request = builder.build();
      Response response = getClient().newCall(request).execute();
      result.httpCode = result.code = response.code();
      if (response.code() != 200) {
         throw new FileNotFoundException(url);
      }
      // The returned flag is not checked; writeBody returns true whenever it does not throw.
      writeBody(response, output, limit, listener);
      return true;
   }

   /**
    * A missing header makes parseLong see null and throw, so absent and non-numeric lengths both
    * give -1, which is passed on as an unknown total.
    */
   private static long parseContentLength(Response response) {
      String value = response.header(StringDecoder.decode("", ""));

      try {
         return Long.parseLong(value);
      } catch (Throwable throwable) {
         return -1L;
      }
   }

   private static void addDefaultHeaders(Request.Builder builder) {
      builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getUserAgent());
      builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getExtraHeaderValue());
      builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getCommonHeaderValue());
   }

   /**
    * Removing before adding makes a caller header replace any same-named header already on the
    * builder instead of duplicating it. Each entry is guarded separately, so a rejected name or
    * value drops just that entry, though a remove that succeeded before a failing add still takes
    * the old header away.
    */
   private static void addHeaders(Request.Builder builder, @Nullable Map<String, String> headers) {
      if (builder != null && headers != null && !headers.isEmpty()) {
         for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry != null) {
               try {
                  builder.removeHeader(entry.getKey());
                  builder.addHeader(entry.getKey(), entry.getValue());
               } catch (Exception ignored) {
               }
            }
         }
      }
   }

   /**
    * Only fills fields and never rethrows. httpCode stays untouched when a status was already read
    * before the failure, such as when reading the body fails.
    */
   private static void handleError(@NonNull HttpResponse2 result, Exception exception) {
      result.exception = exception;
      // Try to recover the HTTP status code from the exception message
      if (result.httpCode == -1 && exception instanceof IOException) {
         String message = exception.getMessage();
         if (message != null) {
            Matcher matcher = STATUS_CODE_PATTERN.matcher(message);
            if (matcher.find()) {
               try {
                  // A group that does not parse leaves httpCode as it was.
                  result.httpCode = Integer.parseInt(matcher.group(1));
               } catch (Exception ignored) {
               }
            }
         }
      }

      // SocketTimeoutException is an IOException, so a timeout can still have its status recovered
      // above; code is overwritten either way, leaving httpCode as the only status field.
      if (exception instanceof SocketTimeoutException) {
         ErrorType timeout = ErrorType.TIMEOUT;
         result.code = timeout.errorCode;
         result.data = timeout.msg;
      } else {
         result.code = ErrorType.NETWORK_ERROR.errorCode;
         result.data = ErrorType.NETWORK_ERROR.msg + StringDecoder.decode("", "") + ThrowableUtils.format(exception);
      }

      if (FrameworkConfig.isDebug) {
         Logger.printStackTraceOnly(exception);
      }

   }

   /**
    * Values are URL-encoded by encode and then added with addEncoded, so OkHttp does not encode
    * them a second time; keys are passed as they are, and a null value is sent as an empty string.
    */
   private static void setFormBody(Request.Builder builder, Map<String, String> params) {
      FormBody body;
      if (params != null && !params.isEmpty()) {
         FormBody.Builder formBuilder = new FormBody.Builder();

         for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry != null) {
               try {
                  formBuilder.addEncoded(entry.getKey(), encode(entry.getValue()));
               } catch (Exception ignored) {
               }
            }
         }

         body = formBuilder.build();
      } else {
         body = null;
      }

      if (builder != null && body != null) {
         builder.post(body);
      }

   }

   private static void setJsonBody(Request.Builder builder, JSONObject json) {
      // The media type comes from a fixed string; the JSON text is sent unchanged as the POST
      // body.
      builder.post(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), json.toString()));
   }

   private static String readBody(Response response) throws IOException {
      StringBuilder content = new StringBuilder();
      BufferedReader reader = null;
      InputStreamReader streamReader = null;
      InputStream gzipStream = null;
      InputStream rawStream = null;

      try {
         rawStream = response.body().byteStream();
         // Every value of this header is checked case-insensitively against one token; any match
         // switches decoding to gzip.
         List<String> encodings = response.headers(StringDecoder.decode("", ""));
         boolean gzip = false;
         if (encodings != null) {
            for (String encoding : encodings) {
               if (StringDecoder.decode("", "").equalsIgnoreCase(encoding)) {
                  gzip = true;
                  break;
               }
            }
         }

         InputStream source;
         if (gzip) {
            gzipStream = new GZIPInputStream(rawStream);
            source = gzipStream;
         } else {
            source = rawStream;
         }

         streamReader = new InputStreamReader(source, charset);
         // readLine strips line terminators and the lines are appended with nothing between them,
         // so a body "a\nb" comes back as "ab".
         reader = new BufferedReader(streamReader, 8);

         String line;
         while ((line = reader.readLine()) != null) {
            content.append(line);
         }
      } finally {
         // Streams close from outermost to innermost, each quietly, so one failing close does not
         // stop the rest; unused streams are still null.
         IoUtils.closeQuietly(reader);
         IoUtils.closeQuietly(streamReader);
         IoUtils.closeQuietly(gzipStream);
         IoUtils.closeQuietly(rawStream);
      }

      return content.toString();
   }

   /**
    * Gzip detection matches readBody. A limit of zero matches neither branch, so nothing is read
    * and true is returned.
    */
   private static boolean writeBody(Response response, OutputStream output, long limit, AdHttpResponseListener listener) throws IOException {
      BufferedInputStream input = null;
      BufferedOutputStream bufferedOutput = null;
      InputStream gzipStream = null;
      InputStream rawStream = null;

      try {
         AdHttpResponseHelper.notifyResponseStart(listener);
         rawStream = response.body().byteStream();
         List<String> encodings = response.headers(StringDecoder.decode("", ""));
         long contentLength = parseContentLength(response);
         boolean gzip = false;
         if (encodings != null) {
            for (String encoding : encodings) {
               if (StringDecoder.decode("", "").equalsIgnoreCase(encoding)) {
                  gzip = true;
                  break;
               }
            }
         }

         InputStream source;
         if (gzip) {
            gzipStream = new GZIPInputStream(rawStream);
            source = gzipStream;
         } else {
            source = rawStream;
         }

         input = new BufferedInputStream(source);
         // Reads go in chunks of up to 1024 bytes, so with a positive limit the count can pass it
         // by up to one chunk. For limit 1500: 1024 stays within it and reading goes on, then 2048
         // passes it and the loop ends.
         byte[] buffer = new byte[1024];
         long total = 0L;
         if (limit > 0L) {
            // A positive limit only reads until more than limit bytes have arrived, without writing to the output
            do {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               total += (long) read;
               AdHttpResponseHelper.notifyResponseProgress(listener, total, contentLength);
            } while (total <= limit);
         } else if (limit < 0L) {
            // A null output still drains the body and reports progress, but keeps nothing.
            if (output != null) {
               bufferedOutput = new BufferedOutputStream(output);
            }

            while (true) {
               int read = input.read(buffer);
               if (read != -1) {
                  if (bufferedOutput != null) {
                     bufferedOutput.write(buffer, 0, read);
                  }

                  total += (long) read;
                  // Keep copying until the listener asks to stop
                  if (!AdHttpResponseHelper.notifyResponseProgress(listener, total, contentLength)) {
                     continue;
                  }
               }

               if (bufferedOutput != null) {
                  bufferedOutput.flush();
               }
               break;
            }
         }
      } finally {
         IoUtils.closeQuietly(input);
         // Closing the buffered wrapper also closes the caller's output stream.
         IoUtils.closeQuietly(bufferedOutput);
         IoUtils.closeQuietly(gzipStream);
         IoUtils.closeQuietly(rawStream);
      }

      return true;
   }
}
