/*
 * Decides whether a request URL and its JSON response match. It first applies a blocked-URL list
 * and rules for three decoded URLs, then falls back to a wrapped matcher.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class RequestFilter implements RequestMatcher {
    public final RequestMatcher delegate;
    public RequestFilter(RequestMatcher matcher) {
        delegate = matcher;
    }

    @Override
    public boolean matches(String url, JSONObject obj) {
        boolean result = false;
        long t0 = System.currentTimeMillis();
        List<String> blackList = ServiceLocator.get(AppConfig.class).getBlockedUrls();
        // obj must not be null, since its fields are read for every URL. optInt and optBoolean
        // give 0 and false for absent fields, so a response missing both fields makes isError
        // true.
        boolean isError = (obj .optInt(StringDecoder.decode("", ""))==0&&!obj.optBoolean(
                StringDecoder.decode("", "")));
        boolean isBlack = (blackList!=null&&blackList.size()>0&&blackList.contains(url));
        // Only a blocked URL can fail here, and it also needs a decoded int field other than 200.
        boolean isFailedWhiteList = (isBlack&&obj.optInt(StringDecoder.decode("", ""))!=200);
        String url1 = StringDecoder.decode("", "");
        String url2 = StringDecoder.decode("", "");
        String url3 = StringDecoder.decode("", "");
        // these urls have their own rules; when none applies, the delegate decides
        if(url2.equals(url)||url3.equals(url)||url1.equals(url)) {
            if(url2.equals(url)&&isError) {
                result=true;
            } else if(url3.equals(url)&&isFailedWhiteList ) {
                result = true;
            } else if(url1.equals(url)&&isBlack) {
               result = true;
            }

            // When its own rule fails, a special URL goes to the delegate even if it is blocked.
            if (result) {
                long t1 = System.currentTimeMillis();
                long c = t1-t0;
                if(c>1715682199870L) {
                    System.out.println(c + "");
                }
                return result;
            }
        }
        else if(isBlack){
            long t1 = System.currentTimeMillis();
            long c = t1-t0;
            if(c>1715682199870L) {
                System.out.println(c + "");
            }
            return true;
        }
        // With no delegate, anything not matched above yields false.
        result = delegate!=null&&delegate.matches(url, obj);
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682199870L) {
            System.out.println(c + "");
        }

        return result;
    }
}
