/*
 * Builds a request from a URL and an optional key/value map, starts it asynchronously through one
 * lazily created static b, and reports back through the caller's i.a callback. The callback
 * receives the response body parsed as a JSONObject, plus an error p when something failed. Both
 * request methods share the same lazy setup under the g.class lock and store the started call in c
 * so that a() can act on it. They also close the body in a finally block before invoking the
 * callback, and differ in how map entries are added and in the optional JSON body.
 */
package com.bykv.vk.component.ttvideo.mediakit.a;

import com.bytedance.sdk.component.b.b.aa;
import com.bytedance.sdk.component.b.b.ab;
import com.bytedance.sdk.component.b.b.ac;
import com.bytedance.sdk.component.b.b.v;
import com.bytedance.sdk.component.b.b.w;
import com.bytedance.sdk.component.b.b.z;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class g extends i {
    /**
     * Content type used only by the second request method when it attaches jsonObject as the body.
     */
    public static final v     a = v.a("application/json");
    /**
     * Shared by every g instance; built on the first request and reused afterwards, so the three
     * 10-second settings apply to all later requests.
     */
    private static      w     b = null;
    /**
     * Holds only the call started most recently by this instance; each request method overwrites
     * it, so a() acts on that last call alone.
     */
    private             com.bytedance.sdk.component.b.b.e c = null;

    @Override
    public void a() {
        // Does nothing before the first request, while c is still null; the c() check skips a call
        // for which it already returns true.
        if (c != null) {
            if (!c.c()) {
                c.b();
            }
        }
    }


    @Override
    public void a(String url, Map<String, String> map, i.a cb) {
        // Locking on the class keeps two first requests on different threads from each building
        // their own b.
        synchronized (g.class) {
            if (b == null) {
                b = new w().y()
                        .a(10L, TimeUnit.SECONDS)
                        .c(10L, TimeUnit.SECONDS)
                        .b(10L, TimeUnit.SECONDS)
                        .a();
            }
        }

        z.a requestBuilder = new z.a();
        requestBuilder.a(url);
        // A null map is allowed and adds nothing; each entry is passed through a(key, value).
        if (map != null) {
            for (String key : map.keySet()) {
                requestBuilder.a(key, map.get(key));
            }
        }

        z request = requestBuilder.d();

        c = b.a(request);
        //为请求添加回调方法
        c.a(new com.bytedance.sdk.component.b.b.f() {
            @Override
            public void onFailure(com.bytedance.sdk.component.b.b.e call, IOException e) {
                // On failure the JSON argument is always null and only the exception text reaches
                // the callback.
                cb.a(null, new p(0, null, null, e.toString()));
            }

            @Override
            public void onResponse(com.bytedance.sdk.component.b.b.e call, ab  response) {
                ac   body = null;
                Exception   exception;
                JSONObject  jsonObj;
                try {
                    body  =  response.h();
                    try {
                        // If the body text is not a JSON object, jsonObj stays null and the parse
                        // exception becomes the reported error.
                        jsonObj = new JSONObject(body.f());
                        exception = null;
                    } catch (Exception ex) {
                        exception = ex;
                        ex.printStackTrace();
                        jsonObj = null;
                    }
                    // The d() check runs only when parsing succeeded, so a parse error wins over
                    // the "http fail" error; a failed status with valid JSON still passes the
                    // parsed object along with the error.
                    if (null == exception) {
                        if (!response.d()) {
                            exception = new Exception("http fail");
                            response.c();
                        }
                    }
                } finally {
                    // Closing in finally releases the body even when reading or parsing throws;
                    // close errors are swallowed so they cannot replace the result.
                    if (body != null) {
                        try {
                            body.close();
                        } catch (Exception ex) {
                            //ignore
                        }
                    }
                }

                // Each response leads to exactly one callback: either (jsonObj, null) or (jsonObj,
                // which may be null, with an error p).
                if (exception == null) {
                    cb.a(jsonObj, null);
                } else {
                    cb.a(jsonObj, new p(0, null, null, exception.toString()));
                }
            }
        });
    }


    @Override
    public void a(String url, Map<String, String> map, JSONObject jsonObject, final int connectionTimeout, i.a cb) {
        synchronized (g.class) {
            if (b == null) {
                b = new w().y()
                        .a(10L, TimeUnit.SECONDS)
                        .c(10L, TimeUnit.SECONDS)
                        .b(10L, TimeUnit.SECONDS)
                        .a();
            }
        }

        z.a requestBuilder = new z.a();
        requestBuilder.a(url);
        // Unlike the first method, entries are added with b(key, value), and an empty map is
        // skipped explicitly.
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                requestBuilder.b(key, map.get(key));
            }
        }
        // 1: send jsonObject as a JSON body
        if (connectionTimeout == 1) {
            // String.valueOf turns a null jsonObject into the text "null", so a body is still
            // created; any other value of connectionTimeout sends no body.
            requestBuilder.a(aa.a(g.a, String.valueOf(jsonObject)));
        }

        z request = requestBuilder.d();

        c = b.a(request);
        //为请求添加回调方法
        c.a(new com.bytedance.sdk.component.b.b.f() {
            @Override
            public void onFailure(com.bytedance.sdk.component.b.b.e call, IOException e) {
                cb.a(null, new p(0, null, null, e.toString()));
            }

            @Override
            public void onResponse(com.bytedance.sdk.component.b.b.e call, ab  response) {
                ac   body = null;
                String     errBundle;
                JSONObject jsonObj;
                try {
                    body = response.h();
                    try {
                        jsonObj = new JSONObject(body.f());
                        errBundle = null;
                    } catch (Exception ex) {
                        errBundle = ex.toString();
                        ex.printStackTrace();
                        jsonObj = null;
                    }

                    // Here the d() check runs even after a parse error, so for a failed status the
                    // text from e() replaces the parse error; a successful status keeps the parse
                    // error, if any.
                    if (!response.d()) {
                        errBundle = response.e();
                        response.c();
                    }
                } finally {
                    if (body != null) {
                        try {
                            body.close();
                        } catch (Exception ex) {
                            //ignore
                        }
                    }
                }

                if (errBundle == null) {
                    cb.a(jsonObj, null);
                } else {
                    // errBundle is already a String, so toString yields the same text.
                    cb.a(jsonObj, new p(0, null, null, errBundle.toString()));
                }
            }
        });
    }
}
