package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service used by RetrofitHelper: every call names its own path, so the
 * interface only knows the three kinds of call (GET with headers, POST of a body, download).
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> getByHeaders(@HeaderMap Map<String, String> headers, @Url String url);

    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
