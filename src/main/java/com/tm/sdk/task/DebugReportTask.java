/*
 * Serializes a report model and uploads it as a gzip-labelled multipart file part to a fixed
 * debug-report address. The encoded client info sent with it is chosen by SDK variant. The
 * response content is ignored, and the listener gets onResponse or onFailure.
 */
package com.tm.sdk.task;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.tm.sdk.model.ReportData;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyManager;
import com.tm.sdk.utils.CryptoUtils;
import com.tm.sdk.utils.SdkVariant;
import com.tm.sdk.utils.UrlConstants;

public class DebugReportTask extends BaseTask {
    private ReportData model = null;
    private DebugReportListener listener;

    public DebugReportTask(ReportData model) {
        super(DebugReportTask.class.getSimpleName());
        this.model = model;
    }

    @Override
    protected String getUrl() {
        return UrlConstants.DEBUG_REPORT_URL;
    }

    public void setListener(DebugReportListener listener) {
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
        MultipartBody.Builder builder = new MultipartBody.Builder("---7d4a6d158c9")
                .setType(MultipartBody.FORM);
        // model must be non-null. The bytes from serialize(false) go into the file part unchanged.
        byte[] compressModel = model.serialize(false);
        MediaType mediaType = MediaType.parse("application/octet-stream");
        RequestBody body =
                RequestBody.create(mediaType, compressModel);
        builder.addFormDataPart("type", "tm-debug");
        builder.addFormDataPart("codec", "gzip");
        String clientInfo = "";
        // Variant 0 builds the client info through ProxyManager from an empty string and null.
        // Every other variant uses Proxy's wspx client info, as AbnormalReportTask does. Either
        // result is then encoded with CryptoUtils.
        if (SdkVariant.getType() == 0) {
            clientInfo = ProxyManager.buildClientInfo("", null);
        } else {
            clientInfo = Proxy.getWspxClientInfo();
        }
        builder.addFormDataPart("clientInfo", CryptoUtils.encode(clientInfo));
        builder.addFormDataPart("filename", "elfHook.gzip", body);
        return builder.build();
    }

    public interface DebugReportListener {
        public void onResponse();

        public void onFailure();

        public void onCancel();
    }
}
