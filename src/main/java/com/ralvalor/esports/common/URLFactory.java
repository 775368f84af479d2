package com.ralvalor.esports.common;

import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.GlobalConfig;

public class URLFactory {
    /**
     * All these URLs are computed once, when the class loads, from isBetaMode() at that moment;
     * BASE_URL is the ralvalor.base_url setting (RalvalorNetworkManager.KEY_BASE_URL) when one is given.
     * Reassigning BASE_URL or BASE_URL_M later does not update the fields derived from them.
     */
    public static String BASE_URL = System.getProperty(RalvalorNetworkManager.KEY_BASE_URL,
            GlobalConfig.isBetaMode() ? "https://beta.sample-games.example/api" : "https://apis.sample-games.example").replaceAll("/$", "");
    public static String BASE_URL_M = GlobalConfig.isBetaMode() ? "https://mbeta.sample-games.example/" : "https://m.sample-games.example/";
    public static String COOKIE_HOST =".sample-games.example"; //cookie
    public static String BASE_RALVALOR_URL_M = GlobalConfig.isBetaMode() ? "https://mbeta.live-sample.example/" : "https://mbeta.live-sample.example/";

    /**
     * BASE_URL has no trailing slash, so paths appended to it start with "/". BASE_URL_M ends with
     * "/", so its paths do not.
     */
    public static String IMAGE_UPLOAD = BASE_URL + "/esports/v1/upload/form";
    public static String RECHARGE_PAY = BASE_URL + "/esports/v1/charge/upgrade";
    /**
     * This and the next two pages come with the server's global configuration
     * (RalvalorApplication.loadGlobalConfig).
     */
    public static String USER_AGREEMENT_PROTOCOL;//用户协议
    public static String USER_PRIVACY_POLICY;//隐私政策
    public static String MEMBER_INFO;//会员信息

    public static String NEWBIE_GUIDE = BASE_URL_M + "help/list";

    //预测跳转链接
    public static String ESPORT_GUESS_EXCHANGE_PAGE = BASE_URL_M + "predict/store";
    public static String ESPORT_GUESS_COCONUT_PAGE = BASE_URL_M + "predict/coconut";
    public static String ESPORT_GUESS_EXCHANGE_RECORD_PAGE = BASE_URL_M + "predict/orders";
    //背包
    public static String ESPORT_BAG_RECORD_PAGE = BASE_URL_M + "my/bag/order";

    /**
     * 获取赛程详情H5页面链接
     * @param matchId 赛程id
     * @return
     */
    public static String getMatchDetailPage(int matchId) {
        // For example, matchId 42 gives BASE_RALVALOR_URL_M +
        // "h5active/schedule/index.html/#/share/detail/42".
        return BASE_RALVALOR_URL_M + "h5active/schedule/index.html/#/share/detail/"  + matchId;
    }

    public static String TEAM_RANKING = BASE_RALVALOR_URL_M + "h5active/schedule/index.html/#/share/ranking";//战队排行榜

    /**
     * 获取战队详情H5页面链接
     * @param teamId 战队id
     * @return
     */
    public static String getTeamDetailPage(int teamId) {
        return BASE_RALVALOR_URL_M + "h5active/schedule/index.html/#/share/team/" + teamId;
    }

    /**
     * 获取多多自走棋房间分享页链接
     * @param roomId 房间id
     * @return
     */
    public static String getDdcSharePage(int roomId) {
        return BASE_URL_M + "ddc/share/" + roomId;
    }

    /**
     * 获取背包H5页面链接
     * @return
     */
    public static String getBagPage() {
        return BASE_URL_M + "my/bag";
    }

    /**
     * 道具商店
     *
     * @return
     */
    public static String getPropShop() {
        return BASE_URL_M + "my/bag/store";
    }

    /**
     * 获取哆哆任务H5页面地址
     * @return
     */
    public static String getDuoduoTask() {
        return BASE_URL_M + "task/duoduo";
    }

    /**
     * 等级
     * @return
     */
    public static String getLevelPage() {
        return BASE_URL_M + "my/level";
    }

    /**
     * 会员
     *
     * @return
     */
    public static String getVipPage() {
        return BASE_URL_M + "my/vip";
    }
}
