/*
 * Runs a BaseTask over HTTP. It checks the task's URL and method, builds a GET or POST request and
 * enqueues it on its HttpClient, whose callback returns the result to the task. TaskCallback hands
 * the body text to onResponse, or an error message and reason code to onError. A failure to read
 * the body goes through onFailure with reason 0. A task whose buildRequest returns null is dropped
 * with no callback.
 */
package com.tm.sdk.task;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.tm.sdk.net.callback.HttpClient;
import com.tm.sdk.net.callback.ResponseCallback;
import com.tm.sdk.utils.Logger;

import java.io.IOException;

public class TaskExecutor {
    private static final String TAG = "BaseTaskExcutor";
    private HttpClient client;
    private final long timeout;

    public TaskExecutor() {
        this(HttpClient.DEFAULT_TIMEOUT_MS);
    }

    public TaskExecutor(long timeout) {
        this.timeout = timeout;
        client = new HttpClient(timeout);
    }

    /**
     * Rejects a null or empty URL and any method other than the two BaseTask constants. Both cases
     * only log.
     */
    private boolean isValidRequest(String url, int method) {
        if (TextUtils.isEmpty(url)) {
            Logger.error(TAG, "invalid task request url");
            return false;
        }

        if (method != BaseTask.METHOD_GET && method != BaseTask.METHOD_POST) {
            Logger.error(TAG, "invalid task method");
            return false;
        }

        return true;
    }

    public int getTimeout() {
        return (int) timeout;
    }

    public void execute(BaseTask task) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }

        String url = task.getUrl();
        int method = task.getMethod();
        // Invalid tasks return quietly: neither onResponse nor onError is called.
        if (!isValidRequest(url, method)) {
            Logger.error(TAG, "invalid job, can not execute");
            return;
        }

        Logger.debug(TAG, "execute " + task.getName());
        if (method == BaseTask.METHOD_POST) {
            // The body is built only for POST, on the calling thread, before the request is
            // enqueued.
            RequestBody requestBody = task.buildRequest();
            if (requestBody == null) {
                return;
            }
            Request request =
                    HttpClient.newRequestBuilder()
                            .url(url)
                            .post(requestBody)
                            .build();
            client.enqueue(request, new TaskCallback(task));
        } else if (method == BaseTask.METHOD_GET) {
            Request request =
                    HttpClient.newRequestBuilder()
                            .url(url)
                            .get()
                            .build();
            client.enqueue(request, new TaskCallback(task));
        }
    }

    /**
     * Keeps the task so the asynchronous HTTP result goes back to the task that made the request.
     */
    private class TaskCallback extends ResponseCallback {
        private final BaseTask task;

        public TaskCallback(BaseTask task) {
            this.task = task;
        }

        @Override
        public void onFailure(Call call, Exception ex, int reason) {
            // A null exception becomes "null message", though ex.getMessage() can itself still
            // return null.
            String message = ex != null ? ex.getMessage() : "null message";
            Logger.debug(TAG, "onError " + task.getName() + " error " + message);
            task.onError(message, reason);
        }

        @Override
        public void onResponse(Response response) {
            try {
                // string() reads the whole body. A read error becomes an onError with reason 0
                // instead of escaping the callback.
                String json = response.body().string();
                Logger.debug(TAG, "onResponse " + task.getName() + " response " + json);
                task.onResponse(json);
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(null, e, 0);
            }
        }
    }
}
