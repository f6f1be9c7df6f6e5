/*
 * Rewrites each outgoing OkHttp request so that it carries the domain id under both the domain_id
 * and domain headers, a fixed User-Agent, and a debugMode header while debug mode is on. It then
 * passes the copy down the chain and returns the response unchanged.
 */
package london.secondscreen.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainInterceptor implements Interceptor {
    private final String mDomainId;

    private boolean mDebugMode;

    public DomainInterceptor(String domainId) {
        mDomainId = domainId;
    }

    public DomainInterceptor(String domainId, boolean debugMode) {
        mDomainId = domainId;
        mDebugMode = debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("domain_id", mDomainId)
                .addHeader("domain", mDomainId)
                .header("User-Agent", "okhttp london.secondscreen.bloodstock");
        // The flag is read on each request, so setDebugMode changes only the requests intercepted
        // after it.
        if (mDebugMode) {
            requestBuilder.addHeader("debugMode", "true");
        }
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
