/*
 * Builds Umeng share actions for one platform at a time and launches them. The content comes from
 * one of four sources: a server-supplied JSON, default fields set through the constructors and
 * setters, a local image file, or an explicit target URL. Each public share method first checks
 * that the platform's app is installed, then builds a ShareAction. If it gets one, it attaches a
 * callback that records success and notifies the listener, and then calls share(). The QR image
 * path is static state shared by all instances, so initQRSharePath must run before shareImage is
 * called without a path. The server JSON is used by one build and then cleared.
 */
package com.teltaria.framework.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import org.json.JSONObject;

public class ShareHelper {

    private static final String TAG = "ShareHelper";
    /**
     * Share type codes passed along as shareType; every overload without an explicit type uses
     * TYPE_LIVEROOM.
     */
    public static final int TYPE_LIVEROOM = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_INFORMATION = 2;

    /**
     * Set to true in the callback's onResult and read through getIsSuccess; no shown code sets it
     * back to false, so it stays true on this instance after the first successful share.
     */
    private boolean isShareSuccess = false;
    private String DEFAULT_SHARE_TITLE = "";
    private String DEFAULT_SHARE_CONTENT = "";
    private int DEFAULT_SHARE_IMG = 0;
    /**
     * While this is empty and no JSON is set, buildDefaultShareAction returns null and share()
     * does nothing.
     */
    private String DEFAULT_SHARE_URL = "";
    private String DEFAULT_SHARE_IMG_URL = "";
    // 二维码分享图片默认名
    private static String QR_SHARE_FILE_DEFAULT_NAME = "qrCode.jpg";
    // 二维码分享图的路径
    private static String QR_SHARE_FILE_PATH = "";
    //服务端返回的分享json
    private JSONObject shareJson;

    /**
     * 初始化二维码分享保存文件路径
     *
     * @param context context
     */
    public static void initQRSharePath(Context context) {
        // The path starts as the "share" cache directory, which is created if missing before the
        // file name is added.
        QR_SHARE_FILE_PATH = RalvalorStorageManager.fetchExtCacheDirectory("share").getPath();
        File dir = new File(QR_SHARE_FILE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // After this line the static path names the image file itself, not its directory; a second
        // call recomputes it from the directory, so the name is not appended twice.
        QR_SHARE_FILE_PATH = QR_SHARE_FILE_PATH + File.separator + QR_SHARE_FILE_DEFAULT_NAME;
    }

    /**
     * 保存到本地的分享图地址
     *
     * @return String
     */
    public static String getFilePath() {
        // Returns "" until initQRSharePath has run; buildImageShareAction then treats that empty
        // path as missing and returns null.
        return QR_SHARE_FILE_PATH;
    }

    //分享的标题
    public ShareHelper(String share_title) {
        this.DEFAULT_SHARE_TITLE = share_title;
    }

    //分享的标题和内容
    public ShareHelper(String share_title, String share_content) {
        this.DEFAULT_SHARE_CONTENT = share_content;
        this.DEFAULT_SHARE_TITLE = share_title;
    }

    //传入服务端分享json
    public void setShareJson(JSONObject shareJson) {
        // When set, this JSON replaces all default fields for the next buildDefaultShareAction
        // call.
        this.shareJson = shareJson;
    }

    public void setShareTitle(String title) {
        // Null or empty input is ignored, so a default set earlier cannot be cleared back to ""
        // through these setters.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.DEFAULT_SHARE_TITLE = title;
    }

    public void setShareContent(String shareContent) {
        if (TextUtils.isEmpty(shareContent)) {
            return;
        }
        this.DEFAULT_SHARE_CONTENT = shareContent;
    }

    public void setShareImage(int shareImg) {
        this.DEFAULT_SHARE_IMG = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        this.DEFAULT_SHARE_URL = shareUrl;
    }

    /**
     * 设置默认分享图片地址，为空时忽略
     *
     * @param shareImgUrl 图片地址
     */
    public void setShareImgUrl(String shareImgUrl) {
        if (TextUtils.isEmpty(shareImgUrl)) {
            return;
        }
        this.DEFAULT_SHARE_IMG_URL = shareImgUrl;
    }

    /**
     * 根据不同的平台获取平台的ShareAction
     *
     * @param platform platform
     * @param activity activity
     * @return ShareAction
     */
    private ShareAction buildDefaultShareAction(SHARE_MEDIA platform, Activity activity) {
        // Picks title, content, image and URL from the JSON if one is set, otherwise from the
        // default fields, and wraps them in a UMWeb link card. Returns null whenever the chosen
        // URL is empty.
        ShareAction shareAction = new ShareAction(activity);
        String shareTitle = "";
        String shareContent = "";
        String shareImageUrl = null;
        UMImage umImage = null;
        String shareUrl = "";
        //json后台获取分享
        if (shareJson != null) {
            // With a "platform" object, SINA reads "weibo", QQ reads "qq", and WEIXIN or
            // WEIXIN_CIRCLE read "wechat"; for a given platform at most one of the three lookups
            // is non-null.
            if (shareJson.has("platform")) {   //根据平台决定分享配置
                JSONObject sinajson = platform == SHARE_MEDIA.SINA
                        ? shareJson.optJSONObject("platform").optJSONObject("weibo") : null;
                if (sinajson != null) {
                    shareTitle = sinajson.optString("title");
                    shareContent = sinajson.optString("content");
                    shareImageUrl = sinajson.optString("image");
                    shareUrl = sinajson.optString("url");
                    // A matching platform entry with no url ends the build at once, without
                    // falling back to the top-level fields.
                    if (TextUtils.isEmpty(shareUrl)) {
                        return null;
                    }
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        umImage = new UMImage(activity, shareImageUrl);
                    }
                }
                JSONObject qqjson = platform == SHARE_MEDIA.QQ
                        ? shareJson.optJSONObject("platform").optJSONObject("qq") : null;
                if (qqjson != null) {
                    shareTitle = qqjson.optString("title");
                    shareContent = qqjson.optString("content");
                    shareImageUrl = qqjson.optString("image");
                    shareUrl = qqjson.optString("url");
                    if (TextUtils.isEmpty(shareUrl)) {
                        return null;
                    }
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        umImage = new UMImage(activity, shareImageUrl);
                    }
                }
                JSONObject wxjson = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                        ? shareJson.optJSONObject("platform").optJSONObject("wechat") : null;
                if (wxjson != null) {
                    shareTitle = wxjson.optString("title");
                    shareContent = wxjson.optString("content");
                    shareImageUrl = wxjson.optString("image");
                    shareUrl = wxjson.optString("url");
                    if (TextUtils.isEmpty(shareUrl)) {
                        return null;
                    }

                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        umImage = new UMImage(activity, shareImageUrl);
                    }
                }
                // The fallback is chosen by an empty title alone. For example, QZONE has no entry
                // mapped above, so its title stays "" and the top-level fields are used. A
                // platform entry with a url but no title is also replaced, though its image stays
                // if the top-level image is empty.
                if (TextUtils.isEmpty(shareTitle)) {  //默认分享平台无配置，使用默认
                    shareTitle = shareJson.optString("title");
                    shareContent = shareJson.optString("content");
                    shareImageUrl = shareJson.optString("image");
                    shareUrl = shareJson.optString("url");
                    if (TextUtils.isEmpty(shareUrl)) {
                        return null;
                    }
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        umImage = new UMImage(activity, shareImageUrl);
                    }
                }
            } else {
                shareTitle = shareJson.optString("title");
                shareContent = shareJson.optString("content");
                shareImageUrl = shareJson.optString("image");
                shareUrl = shareJson.optString("url");
                if (TextUtils.isEmpty(shareUrl)) {
                    return null;
                }
                if (!TextUtils.isEmpty(shareImageUrl)) {
                    umImage = new UMImage(activity, shareImageUrl);
                }
            }
            // Cleared only when a build succeeds; an early null return leaves the JSON in place
            // for the next call.
            shareJson = null;
        } else {
            shareTitle = DEFAULT_SHARE_TITLE;
            shareContent = DEFAULT_SHARE_CONTENT;
            shareImageUrl = DEFAULT_SHARE_IMG_URL;
            shareUrl = DEFAULT_SHARE_URL;
            if (TextUtils.isEmpty(shareUrl)) {
                return null;
            }
            if (!TextUtils.isEmpty(shareImageUrl)) {
                umImage = new UMImage(activity, shareImageUrl);
            }
        }
        //分享无icon使用默认图标
        if (umImage == null) {
            // A thumbnail is always set, using the bundled default drawable when no image URL was
            // found.
            umImage = new UMImage(activity, R.drawable.ic_share_default_image);
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(shareContent);//描述
        shareAction.setPlatform(platform).withMedia(web);

        return shareAction;
    }

    private ShareAction buildImageShareAction(SHARE_MEDIA platform, Activity activity, String imgPath) {
        // The file must exist on disk; otherwise this returns null and shareImage silently does
        // nothing.
        if (!TextUtils.isEmpty(imgPath) && new File(imgPath).exists()) {
            UMImage umImage = new UMImage(activity, new File(imgPath));
            // The shared image is also used as its own thumbnail.
            umImage.setThumb(umImage);

            ShareAction shareAction = new ShareAction(activity);
            shareAction.setPlatform(platform).withMedia(umImage);

            return shareAction;
        }
        return null;
    }

    private ShareAction buildTargetUrlShareAction(SHARE_MEDIA platform, Activity activity, String imgPath, String targetUrl, String subject, String text) {
        ShareAction shareAction = new ShareAction(activity);
        UMImage umImage = null;
        // An empty image path falls back to the default drawable; anything else is passed to
        // UMImage as a string.
        if (TextUtils.isEmpty(imgPath)) {
            umImage = new UMImage(activity, R.drawable.ic_share_default_image);
        } else {
            umImage = new UMImage(activity, imgPath);
        }
        String shareContent = text;
        // Empty text falls back to the default content, which may itself be "".
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = DEFAULT_SHARE_CONTENT;
        }
        // Without a target URL, the action shares plain text with the image. With one, it shares a
        // link card titled with subject. This method never returns null.
        if (TextUtils.isEmpty(targetUrl)) {
            shareAction.setPlatform(platform).withText(shareContent).withMedia(umImage);
        } else {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(subject);
            web.setThumb(umImage);
            web.setDescription(shareContent);
            shareAction.setPlatform(platform).withMedia(web);
        }

        return shareAction;
    }

    /**
     * 使用默认类型分享
     *
     * @param platform 分享平台
     * @param activity activity
     */
    public void share(SHARE_MEDIA platform, Activity activity) {
        // Uses TYPE_LIVEROOM as the share type.
        share(platform, activity, TYPE_LIVEROOM);
    }


    /**
     * 服务器下发分享内容
     *
     * @param platform platform
     * @param activity activity
     * @param type     type               0 直播间  1 视频  2 资讯
     */
    public void share(SHARE_MEDIA platform, Activity activity, int type) {
        // The install check comes first, so a missing app only shows a toast and nothing is built.
        if (!isAppInstall(activity, platform)) {
            return;
        }
        // Null when no URL is available (see buildDefaultShareAction), in which case nothing is
        // shared.
        ShareAction shareAction = buildDefaultShareAction(platform, activity);
        if (shareAction != null) {
            // The callback must be attached before share() is called, or the result would not
            // reach isShareSuccess or the listener.
            shareCallback(shareAction, type);
            shareAction.share();
        }
    }

    /**
     * 分享二维码，使用本地文件保存的二维码图片进行分享
     *
     * @param platform platform
     * @param activity activity
     */
    public void shareImage(SHARE_MEDIA platform, Activity activity) {
        shareImage(platform, activity, null, TYPE_LIVEROOM);
    }

    /**
     * 分享二维码，为空时使用本地文件保存的二维码图片进行分享
     *
     * @param platform platform
     * @param activity activity
     * @param qrCodePath 分享二维码地址
     */
    public void shareImage(SHARE_MEDIA platform, Activity activity, String qrCodePath) {
        shareImage(platform, activity, qrCodePath, TYPE_LIVEROOM);
    }

    /**
     * 分享图片
     *
     * @param platform platform
     * @param activity activity
     * @param qrCodePath 分享二维码地址
     * @param shareType     type               0 直播间  1 视频  2 资讯
     */
    public void shareImage(SHARE_MEDIA platform, Activity activity, String qrCodePath, int shareType) {
        if (!isAppInstall(activity, platform)) {
            return;
        }
        ShareAction shareAction = null;
        // An empty or null path selects the file saved under initQRSharePath.
        if (TextUtils.isEmpty(qrCodePath)) {
            shareAction = buildImageShareAction(platform, activity, ShareHelper.getFilePath());
        } else {
            shareAction = buildImageShareAction(platform, activity, qrCodePath);
        }
        if (shareAction != null) {
            shareCallback(shareAction, shareType);
            shareAction.share();
        }
    }

    /**
     * 通用分享
     *
     * @param platform platform
     * @param activity activity
     * @param shareUrl shareUrl  主要操作跳转地址
     * @param imageUrl imageUrl  小图 如果为null使用默认的小图
     */
    public void shareTargetUrl(SHARE_MEDIA platform, Activity activity, String shareUrl, String imageUrl) {
        // This overload takes shareUrl before imageUrl, while the full overload takes imageUrl
        // first. The arguments are swapped here to match, and the default title and content fill
        // subject and text.
        shareTargetUrl(platform, activity, imageUrl, shareUrl, DEFAULT_SHARE_TITLE, DEFAULT_SHARE_CONTENT, TYPE_LIVEROOM);
    }

    /**
     * Same flow as share(), but the content comes from the arguments instead of the JSON or the
     * URL default.
     */
    public void shareTargetUrl(SHARE_MEDIA platform, Activity activity, String imageUrl, String shareUrl, String subject, String text, int shareType) {
        if (!isAppInstall(activity, platform)) {
            return;
        }
        ShareAction shareAction = buildTargetUrlShareAction(platform, activity, imageUrl, shareUrl, subject, text);
        if (shareAction != null) {
            shareCallback(shareAction, shareType);
            shareAction.share();
        }
    }

    /**
     * 是否分享成功
     *
     * @return Boolean
     */
    public boolean getIsSuccess() {
        // Reports whether any share on this instance has succeeded, not only the latest one.
        return isShareSuccess;
    }

    public interface onShareSuccessListener {
        void onShareSuccess();
    }

    /**
     * Only one listener is held; each setOnShareSuccessListener call replaces it, and null
     * disables it.
     */
    private onShareSuccessListener mOnShareSuccessListener;

    /**
     * 分享成功监听
     *
     * @param listener 监听
     */
    public void setOnShareSuccessListener(onShareSuccessListener listener) {
        this.mOnShareSuccessListener = listener;
    }

    /**
     * 分享回调
     *
     * @param shareAction 分享action
     * @param shareType   分享类型
     */
    private void shareCallback(ShareAction shareAction, int shareType) {
        // Only onResult acts: it sets the flag and notifies the listener. Start, error and cancel
        // leave the state unchanged.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA media) {
                isShareSuccess = true;
                if (mOnShareSuccessListener != null) {
                    mOnShareSuccessListener.onShareSuccess();
                }
            }

            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }

        });
    }


    private boolean isAppInstall(Activity activity, SHARE_MEDIA platform) {
        // UMShareAPI reports whether the target platform's app is present on the device.
        boolean install = UMShareAPI.get(activity).isInstall(activity, platform);
        if (install) {
            return true;
        }
        String text = "";
        // The message is chosen per platform family: WEIXIN_CIRCLE uses the WeChat message, QZONE
        // the QQ one, and any other platform a generic message.
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            text = "您还没有安装微信";
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            text = "您还没有安装QQ";
        } else if (platform == SHARE_MEDIA.SINA) {
            text = "您还没有安装微博";
        } else {
            text = "您还没有安装该应用";
        }
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
        // A false return makes every public share method return without building an action.
        return false;
    }
}
