// Stand-in for the maker's resource API client (stark.common.api.StkResApi), over okhttp and Gson.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    private static final OkHttpClient sClient = new OkHttpClient();

    // Shape of the server's reply: code 0 means success, else message tells why.
    private static class Reply {
        int code;
        String message;
        List<StkResBean> data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean flag,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // The code's hosts do not exist here; stk.res.api.base points them at this machine's server.
        String base = System.getProperty("stk.res.api.base");
        if (base != null && !base.isEmpty()) {
            HttpUrl baseUrl = HttpUrl.get(base);
            builder.scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port());
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).build();
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                post(callback, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    Reply reply = new Gson().fromJson(r.body().string(), Reply.class);
                    if (reply == null || reply.code != 0 || !r.isSuccessful()) {
                        post(callback, false, reply != null && reply.message != null ? reply.message
                                : "HTTP " + r.code(), null);
                    } else {
                        post(callback, true, reply.message, reply.data);
                    }
                } catch (Exception e) {
                    post(callback, false, e.getMessage(), null);
                }
            }
        });
    }

    // Callers touch views in the callback, so it runs on the main thread.
    private static void post(IReqRetCallback<? super List<StkResBean>> callback, boolean success, String msg,
                             List<StkResBean> data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, msg, data));
    }
}
