// Stand-in for the vendor base framework's resource API client (not served by any registry): real HTTP + JSON.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.StkResultListener;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Sends each GET to the base URL in system property stk.api.host in place of the scheme and host of the
 * code's URL (never to the named host), off the main thread. The listener gets the result on the main
 * thread unless the owner is destroyed by then; a failure gives success=false and a message.
 */
public final class StkResApi {
    public static final String HOST_PROPERTY = "stk.api.host";

    private StkResApi() {
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       StkResultListener<List<StkTagResBean>> listener) {
        get(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), listener);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          StkResultListener<List<StkResBean>> listener) {
        get(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), listener);
    }

    private static <T> void get(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                StkResultListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T data = null;
            String msg = "success";
            try {
                String host = System.getProperty(HOST_PROPERTY);
                if (host == null || host.isEmpty()) throw new IOException("No API host set (system property " + HOST_PROPERTY + ")");
                StringBuilder sb = new StringBuilder(host).append(new URI(url).getRawPath());
                for (Map.Entry<String, String> e : params.entrySet()) {
                    sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(sb.toString()).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                c.disconnect();
                if (code != 200) throw new IOException(body.isEmpty() ? "HTTP " + code : body);
                data = new Gson().fromJson(body, type);
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean ok = data != null;
            String message = msg;
            T result = data;
            main.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    listener.onResult(ok, message, result);
                }
            });
        }).start();
    }
}
