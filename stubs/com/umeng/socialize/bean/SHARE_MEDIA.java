// Stand-in for the share SDK's SHARE_MEDIA (Umeng socialize): the platforms a share or a third-party sign-in goes to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    MORE
}
