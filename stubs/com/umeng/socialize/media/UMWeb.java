// Stand-in for the share SDK's UMWeb (Umeng socialize): a link card to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    protected final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }
}
