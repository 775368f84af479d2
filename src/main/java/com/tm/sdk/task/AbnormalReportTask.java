/*
 * Uploads a byte payload that the caller has already prepared, sent as a multipart form to a fixed
 * abnormal-report address. The outcome goes to an optional listener. buildRequest wraps the bytes
 * unchanged beside three text parts. The response text is ignored, so the listener learns only
 * whether the request succeeded or failed.
 */
package com.tm.sdk.task;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.tm.sdk.model.ReportData;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.utils.CryptoUtils;
import com.tm.sdk.utils.UrlConstants;

public class AbnormalReportTask extends BaseTask {

    private ReportData model;
    /**
     * Sent unchanged as the file part. The form labels it gzip, but nothing here compresses it, so
     * the caller has to supply bytes already in that form.
     */
    private byte[] data;
    private AbnormalReportListener listener;

    public AbnormalReportTask(ReportData model, byte[] data) {
        super(AbnormalReportTask.class.getSimpleName());
        this.model = model;
        this.data = data;
    }

    @Override
    protected String getUrl() {
        return UrlConstants.ABNORMAL_REPORT_URL;
    }

    /**
     * Optional. With no listener set, both outcomes are dropped silently, so set it before the
     * task runs if callbacks are needed.
     */
    public void setListener(AbnormalReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        if (listener != null) {
            listener.onResponse();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        // Parts go in the order type, codec, clientInfo and then the file. The boundary is a fixed
        // string rather than a generated one.
        MultipartBody.Builder builder = new MultipartBody.Builder("---7d4a6d158c9")
                .setType(MultipartBody.FORM);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/octet-stream"), data);

        builder.addFormDataPart("type", "tm-abnormal");
        builder.addFormDataPart("codec", "gzip");
        // The client info is passed through CryptoUtils.encode before sending, unlike in
        // RealTimeTrafficTask, which sends it as is.
        builder.addFormDataPart("clientInfo", CryptoUtils.encode(Proxy.getWspxClientInfo()));
        builder.addFormDataPart("filename", "sdkAbnormal.gzip", body);

        return builder.build();
    }

    public interface AbnormalReportListener {
        // 上报成功
        public void onResponse();

        // 上报失败
        public void onFailure();
    }
}
