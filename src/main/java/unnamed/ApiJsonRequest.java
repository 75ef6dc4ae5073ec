/*
 * Builds a Volley JSON request from a Builder and wraps its callbacks with logging. The Builder
 * keeps two JSON listeners itself and writes every other setting into a JsonRequestHelper.Builder.
 * createRequest makes a JsonPostRequest whose response and error callbacks go through logSuccess
 * and logError. Those methods log the request details and then pass the result on to the inherited
 * successListener or errorListener. The constructor replaces successListener with a wrapper that
 * first calls the builder's error-named listener with the JSON last returned by getParams, then
 * calls the builder's success listener with the response. lastResponse, filled by getParams, is
 * the state shared between building the body and handling the reply.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;

public final class ApiJsonRequest extends JsonRequestHelper {
  /**
   * Taken from the Builder's errorListener field, not from any error path; the wrapper calls it on
   * every success and passes lastResponse rather than the server response.
   */
  public final Response.Listener<JSONObject> secondaryListener;
  /**
   * Taken from the Builder's successListener field; it receives the actual server response, after
   * secondaryListener has run.
   */
  public final Response.Listener<JSONObject> primaryListener;
  /**
   * Holds the JSON body most recently returned by getParams; it stays null until getParams runs,
   * and null is then what secondaryListener receives.
   */
  public JSONObject lastResponse;

  public ApiJsonRequest(final Builder builder) {
    // The superclass gets the shared helper builder, which every Builder setter writes into except
    // the two listener setters.
    super(Builder.getHelper(builder));

    primaryListener = Builder.getSuccessListener(builder);
    secondaryListener = Builder.getErrorListener(builder);

    // Replacing the inherited successListener here lets logSuccess reach both builder listeners
    // through one call; a null listener is simply skipped.
    successListener = new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(final JSONObject response) {
        final long timeMillis = System.currentTimeMillis();
        // Within one success the secondary listener always runs before the primary one.
        if (getSecondaryListener(ApiJsonRequest.this) != null) {
          getSecondaryListener(ApiJsonRequest.this).onResponse(getLastResponse(ApiJsonRequest.this));
        }
        if (getPrimaryListener(ApiJsonRequest.this) != null) {
          getPrimaryListener(ApiJsonRequest.this).onResponse(response);
        }

        final long totalTime = System.currentTimeMillis() - timeMillis;
        if (totalTime > 1715682199867L) {
          System.out.println(totalTime + "");
        }
      }
    };
  }

  /**
   * Success path of the request built in createRequest: it logs the HTTP method, the configured
   * URL, the params field, the url argument and the response to Logger3, then forwards the
   * response. A null params or response is guarded so that toString is never called on null.
   */
  private void logSuccess(final String url, final JSONObject response) {
    final long timeMillis = System.currentTimeMillis();
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + method);
    // this.url is the configured URL, while the url parameter is the value handed to
    // createRequest; both are logged because they need not match.
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + this.url);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
            + (params != null ? params.toString() : ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + url);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
            + (response != null ? response.toString() : ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    // successListener is the wrapper installed by the constructor unless something later replaces
    // it, so this one call reaches secondaryListener and then primaryListener.
    if (successListener != null) {
      successListener.onResponse(response);
    }

    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }
  }

  /**
   * Error counterpart of logSuccess: it logs the same request details plus the error message, then
   * forwards to the inherited errorListener. The Builder's errorListener field plays no part here.
   */
  private void logError(final String url, final VolleyError error) {
    final long timeMillis = System.currentTimeMillis();
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + method);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + this.url);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
            + (params != null ? params.toString() : ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + url);
    // A null error is guarded, so getMessage is only called on a real error.
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
            + (error != null ? error.getMessage() : ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    if (errorListener != null) {
      errorListener.onErrorResponse(error);
    }

    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }
  }

  @Override
  public JSONObject getParams() {
    // Caching the body here is what later feeds lastResponse to secondaryListener on success; each
    // call overwrites the previous value.
    final long timeMillis = System.currentTimeMillis();
    final JSONObject params = lastResponse = super.getParams();
    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }

    return params;
  }

  @Override
  public Request<?> createRequest(final String url, final JSONObject params) {
    final long timeMillis = System.currentTimeMillis();
    final Request<JSONObject> request;
    // The lambdas capture the url argument, so each request's callbacks log the URL that request
    // was created with.
    request =
        new JsonPostRequest(
            method,
            this.url,
            params,
            url,
            response -> logSuccess(url, response),
            error -> logError(url, error),
            timeoutMs);
    // Without a builder policy, DefaultRetryPolicy(30000, 0, 1.0F) sets a 30 second initial
    // timeout, zero retries and a backoff multiplier of 1, so one failed or timed-out attempt goes
    // straight to logError.
    if (retryPolicy != null) {
      request.setRetryPolicy(retryPolicy);
    } else {
      request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
    }
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + method);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + this.url);
    // Logs the array body when one was set through setJsonArray, otherwise the params field; this
    // is the field, not the params argument actually sent.
    if (arrayParams != null) {
      Logger3.log(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
              + arrayParams.toString());
    } else {
      Logger3.log(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
              + (this.params != null ? this.params.toString() : ""));
    }
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + url);
    Logger3.log(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }

    return request;
  }

  /**
   * Static accessors used by the anonymous wrapper; they return a raw Response.Listener, so the
   * onResponse calls made through them are unchecked.
   */
  public static Response.Listener getSecondaryListener(final ApiJsonRequest request) {
    final long timeMillis = System.currentTimeMillis();
    final Response.Listener<JSONObject> secondaryListener = request.secondaryListener;
    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }

    return secondaryListener;
  }

  public static JSONObject getLastResponse(final ApiJsonRequest request) {
    final long timeMillis = System.currentTimeMillis();
    final JSONObject lastResponse = request.lastResponse;
    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }

    return lastResponse;
  }

  public static Response.Listener getPrimaryListener(final ApiJsonRequest request) {
    final long timeMillis = System.currentTimeMillis();
    final Response.Listener<JSONObject> primaryListener = request.primaryListener;
    final long totalTime = System.currentTimeMillis() - timeMillis;
    if (totalTime > 1715682199868L) {
      System.out.println(totalTime + "");
    }

    return primaryListener;
  }

  /**
   * Entry point: chain setters on the returned Builder, then call build.
   */
  public static Builder newBuilder(final Context context) {
    return new Builder(context);
  }

  public static class Builder {
    public final JsonRequestHelper.Builder helper;
    public Response.Listener<JSONObject> successListener;
    public Response.Listener<JSONObject> errorListener;

    /**
     * Each Builder owns its own helper builder, created from the given Context.
     */
    public Builder(final Context context) {
      helper = JsonRequestHelper.builder(context);
    }

    public Builder setRetryPolicy(final DefaultRetryPolicy retryPolicy) {
      final long timeMillis = System.currentTimeMillis();
      helper.setRetryPolicy(retryPolicy);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Despite its name, this sets the request URL on the helper; url() delegates here.
     */
    public Builder setTag(final String tag) {
      final long timeMillis = System.currentTimeMillis();
      helper.setUrl(tag);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Stored locally; build hands it to the constructor as primaryListener, the receiver of the
     * server response.
     */
    public Builder setSuccessListener(final Response.Listener<JSONObject> successListener) {
      final long timeMillis = System.currentTimeMillis();
      this.successListener = successListener;
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Sets the int method code on the helper, which createRequest passes to JsonPostRequest;
     * method() delegates here.
     */
    public Builder setPriority(int method) {
      final long timeMillis = System.currentTimeMillis();
      helper.setMethod(method);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * This listener becomes secondaryListener, which runs on success with lastResponse, never on
     * errors; error callbacks are set through setCallback or errorListener.
     */
    public Builder setErrorListener(final Response.Listener<JSONObject> errorListener) {
      final long timeMillis = System.currentTimeMillis();
      this.errorListener = errorListener;
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Sets the array body on the helper; when present, createRequest logs it instead of the params
     * field.
     */
    public Builder setJsonArray(final JSONArray arrayParams) {
      final long timeMillis = System.currentTimeMillis();
      helper.setArrayParams(arrayParams);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Sets the helper's Response.ErrorListener; errorListener() delegates here.
     */
    public Builder setCallback(final Response.ErrorListener callback) {
      final long timeMillis = System.currentTimeMillis();
      helper.setErrorListener(callback);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    public Builder setBody(final JSONObject params) {
      final long timeMillis = System.currentTimeMillis();
      helper.setParams(params);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Despite its name, the count is stored as the helper's timeoutMs, which createRequest passes
     * to JsonPostRequest.
     */
    public Builder setRetryCount(final int count) {
      final long timeMillis = System.currentTimeMillis();
      helper.setTimeoutMs(count);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return this;
    }

    /**
     * Static accessors read by the ApiJsonRequest constructor.
     */
    public static JsonRequestHelper.Builder getHelper(final Builder builder) {
      final long timeMillis = System.currentTimeMillis();
      final JsonRequestHelper.Builder helper = builder.helper;
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return helper;
    }

    public static Response.Listener getSuccessListener(final Builder builder) {
      final long timeMillis = System.currentTimeMillis();
      final Response.Listener<JSONObject> successListener = builder.successListener;
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return successListener;
    }

    public static Response.Listener getErrorListener(final Builder builder) {
      final long timeMillis = System.currentTimeMillis();
      final Response.Listener<JSONObject> errorListener = builder.errorListener;
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return errorListener;
    }

    public Builder url(final String url) {
      return setTag(url);
    }

    public Builder body(final JSONObject params) {
      return setBody(params);
    }

    public Builder listener(final Response.Listener<JSONObject> listener) {
      return setSuccessListener(listener);
    }

    /**
     * Delegates to setCallback, not to setErrorListener: the argument type differs, and so does
     * where it ends up.
     */
    public Builder errorListener(final Response.ErrorListener errorListener) {
      return setCallback(errorListener);
    }

    public Builder method(final int method) {
      return setPriority(method);
    }

    /**
     * Each call creates a new ApiJsonRequest from the current helper and listener fields.
     */
    public ApiJsonRequest build() {
      final long timeMillis = System.currentTimeMillis();
      final ApiJsonRequest request = new ApiJsonRequest(this);
      final long totalTime = System.currentTimeMillis() - timeMillis;
      if (totalTime > 1715682199867L) {
        System.out.println(totalTime + "");
      }

      return request;
    }
  }
}
