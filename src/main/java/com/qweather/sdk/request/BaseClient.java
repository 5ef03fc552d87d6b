/*
 * Base for SDK clients: keeps a process-wide cache of service hosts with an expiry, builds
 * endpoint URLs from it, and signs request parameters. The host fields and the deadline are
 * static, so every client instance shares them and one refresh serves all. Subclass request
 * methods call runAfterRefresh, which lets refreshDomain restore the cache from PrefsStore and
 * query the domain service once the deadline has passed, then runs the request. The URL getters
 * prefer a cached host and otherwise fall back to SdkConfig, choosing dev or production by
 * SdkConfig.debug.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qweather.sdk.config.SdkConfig;
import com.qweather.sdk.bean.base.Domain;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.util.PrefsStore;
import com.qweather.sdk.util.SignUtil;
import com.qweather.sdk.view.HeConfig;
import com.qweather.sdk.view.HeContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class BaseClient {

    public final String langStorageKey = "he_l";
    public final String timeStorageKey = "he_t";
    public Context context;

    /**
     * Guards refreshes; it is only ever taken with tryLock, so no caller waits on it.
     */
    public static final ReentrantLock refreshLock = new ReentrantLock();
    public static long lastUpdateMillis = 0L;
    public static String cachedDomain;
    public static String domainApi;
    public static String devDomainApi;
    public static String geoDomainApi;
    public static String datasetDomainApi;
    /**
     * Stays null until the first refresh loads it from PrefsStore; afterwards it holds epoch
     * milliseconds after which the cached hosts are fetched again.
     */
    public static Long deadlineMillis;



    /**
     * Only the first client built sets the shared HeContext.context, and it stores the application
     * context rather than the one passed in.
     */
    public BaseClient(Context context) {
        this.context = context;
        if (HeContext.context == null)
            HeContext.context = context.getApplicationContext();
    }

    /**
     * 获取API服务地址
     * @return url
     */
    public  String getApiBaseUrl() {
        // A nonempty domainApi switches to cached hosts; in debug mode devDomainApi is then
        // returned as it is.
        if (!TextUtils.isEmpty(domainApi)) {
            // 优先返回接口里的地址
            return SdkConfig.debug ? devDomainApi : domainApi;
        } else if (SdkConfig.debug) {
            return SdkConfig.devApiHost;
        } else {
            return SdkConfig.apiHost;
        }
    }

    /**
     * 获取域名服务地址
     * @return url
     */
    public  String getDomainUrl() {
        if (SdkConfig.debug)
            return SdkConfig.devDomainHost + "/v7/sdk/domain";//测试服务域名
        else
            return SdkConfig.domainHost + "/v7/sdk/domain";//正式服务域名
    }

    /**
     * 获取地理服务地址
     * @return url
     */
    public  String getGeoUrl() {
        if (!TextUtils.isEmpty(geoDomainApi)) {
            // 优先返回接口里的地址
            return ViewStringHelper.appendTwoStrings(new StringBuilder(), geoDomainApi, "/v2/sdk/");
        } else {
            return SdkConfig.geoHost + "/v2/sdk/";
        }
    }

    /**
     * 获取V7服务地址
     * @return url
     */
    public  String getV7SdkUrl() {
        // Both branches end in "/v7/sdk/"; the cached form is built from host, "/", "v7/sdk" and
        // "/".
        if (!TextUtils.isEmpty(domainApi)) {
            return SdkConfig.debug ? ViewStringHelper.appendFourStrings(new StringBuilder(), devDomainApi, "/", "v7/sdk", "/") : ViewStringHelper.appendFourStrings(new StringBuilder(), domainApi, "/", "v7/sdk", "/");
        } else {
            return SdkConfig.debug ? SdkConfig.devApiHost + "/v7/sdk/" : SdkConfig.apiHost + "/v7/sdk/";
        }
    }

    /**
     * 获取数据集服务地址
     * @return url
     */
    public  String getDatasetUrl() {
        if (!TextUtils.isEmpty(datasetDomainApi)) {
            // 优先返回接口里的地址
            return ViewStringHelper.appendFourStrings(new StringBuilder(), datasetDomainApi, "/", "v7/sdk", "/");
        } else {
            return SdkConfig.datasetHost + "/v7/sdk/";
        }
    }

    public  void refreshDomain() {
        // When runAfterRefresh on this thread already holds the lock, the reentrant lock is taken
        // again and the refresh goes ahead. A different thread finds it held and skips.
        boolean unlocked = refreshLock.tryLock(); // 排它锁

        if (!unlocked) {
            // 已经在更新中
            return;
        }

        try {
            // Runs once per process: the cache is restored before the deadline check, so a saved,
            // unexpired deadline avoids any network lookup after a restart.
            if (deadlineMillis == null) {
                deadlineMillis = PrefsStore.getLong(context, "DEADLINE");
                domainApi = PrefsStore.getString(context, "DOMAIN_API");
                devDomainApi = PrefsStore.getString(context, "DOMAIN_DEV_API");
                geoDomainApi = PrefsStore.getString(context, "DOMAIN_GEO_API");
                datasetDomainApi = PrefsStore.getString(context, "DOMAIN_DATASET_API");
            }
            if (deadlineMillis != null && deadlineMillis >= System.currentTimeMillis()) {
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("gzip", "y");
            signParams(params); // 签名

            HttpClient.getInstance().get(getDomainUrl(), params, new StringResultCallback() {

                @Override
                public void onError(Throwable throwable) {
                    // A failed lookup pushes the deadline 300,000 ms (five minutes) ahead in
                    // memory only, so requests skip lookups for that time. This value is not
                    // written to PrefsStore.
                    setDeadline(System.currentTimeMillis() + 300_000L); // 出错后5分钟继续更新
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // Gson returns null for an empty body. An empty Domain then leaves every
                        // cached value unchanged, and a parse exception is caught below with the
                        // same effect.
                        Domain domainBean = new Gson().fromJson(result, Domain.class);
                        if (domainBean == null) {
                            domainBean = new Domain();
                        }
                        // Each host is replaced and persisted only when the response gives a
                        // nonempty one, so a partial response keeps the older values for the rest.
                        if (!TextUtils.isEmpty(domainBean.getDomainApi())) {
                            setDomainApi(domainBean.getDomainApi());
                            PrefsStore.putString(context, "DOMAIN_API", domainBean.getDomainApi());
                        }
                        if (!TextUtils.isEmpty(domainBean.getDomainDevApi())) {
                            setDevDomainApi(domainBean.getDomainDevApi());
                            PrefsStore.putString(context, "DOMAIN_DEV_API", domainBean.getDomainDevApi());
                        }
                        if (!TextUtils.isEmpty(domainBean.getDomainGeoApi())) {
                            setGeoDomainApi(domainBean.getDomainGeoApi());
                            PrefsStore.putString(context, "DOMAIN_GEO_API", domainBean.getDomainGeoApi());
                        }
                        if (!TextUtils.isEmpty(domainBean.getDomainDatasetApi())) {
                            setDatasetDomainApi(domainBean.getDomainDatasetApi());
                            PrefsStore.putString(context, "DOMAIN_DATASET_API", domainBean.getDomainDatasetApi());
                        }
                        // The timeout is in seconds, so 3600 gives a deadline of now + 3,600,000
                        // ms. A missing or non-positive timeout leaves the deadline as it was, so
                        // an expired deadline stays expired and the next request looks up again.
                        if (domainBean.getDomainTimeout() != null && domainBean.getDomainTimeout().intValue() > 0) {
                            setDeadline(System.currentTimeMillis() + domainBean.getDomainTimeout().intValue() * 1000);
                            PrefsStore.putLong(context, "DEADLINE", getDeadline());
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            });
        } finally{
            // Released on every path, including the early return for an unexpired deadline.
            refreshLock.unlock();
        }
    }

    /**
     * 签名，并把必要的参数加入到params内
     * @param params
     */
    public void signParams(Map<String, String> params) {
        // Without both credentials the map is left untouched, so the request goes out without
        // publicid, t or sign.
        if (params == null || TextUtils.isEmpty(HeConfig.getAppKey()) || TextUtils.isEmpty(HeConfig.getPublicId())) {
            return;
        }

        // 移除 value 为空的 key
        ArrayList<String> removedKeys = new ArrayList<>();
        for (Map.Entry entry : params.entrySet()) {
            if (TextUtils.isEmpty((CharSequence) entry.getValue())) {
                removedKeys.add((String)entry.getKey());
            }
        }
        for (String key : removedKeys) {
            params.remove(key);
        }

        params.put("publicid", HeConfig.getPublicId()); // 项目ID
        // The timestamp is in seconds, not milliseconds: 12,345,678 ms becomes "12345".
        params.put("t", "" + System.currentTimeMillis() / 1000L); // 当前 UTC Unix timestamp，单位秒
        // Any key entry is dropped before signing, so it is neither sent nor covered. sign is
        // added last, so it is not part of its own input.
        params.remove("key"); // 删除 key 参数
        params.put("sign", SignUtil.sign(params, HeConfig.getAppKey())); // 签名
    }

    /**
     * 更新并执行
     * @param task
     */
    public void runAfterRefresh(RequestTask task) {
        // If this thread gets the lock, the refresh and the task both run while it is held. If
        // another thread holds it, the task runs at once with whatever hosts are cached now.
        boolean unlocked = refreshLock.tryLock(); // 排它锁

        if (unlocked) { // 执行更新和请求
            try {
                refreshDomain();

                task.run();
            } finally{
                refreshLock.unlock();
            }
        } else { // 不用更新只需要执行请求
            task.run();
        }
    }

    /**
     * These setters write the shared statics, affecting every client, and return their argument.
     */
    public static Long setDeadline(Long deadline) {
        deadlineMillis = deadline;
        return deadline;
    }

    public static String setDomainApi(String domain) {
        domainApi = domain;
        return domain;
    }

    public static String setDevDomainApi(String domain) {
        devDomainApi = domain;
        return domain;
    }

    public static String setGeoDomainApi(String domain) {
        geoDomainApi = domain;
        return domain;
    }

    public static String setDatasetDomainApi(String domain) {
        datasetDomainApi = domain;
        return domain;
    }



    public static Long getDeadline() {
        return deadlineMillis;
    }

    /**
     * runAfterRefresh runs it synchronously on the calling thread.
     */
    public interface RequestTask {
        void run();
    }
}
