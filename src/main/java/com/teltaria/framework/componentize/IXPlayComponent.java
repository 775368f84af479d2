package com.teltaria.framework.componentize;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Component for the XPlay feature: the registration hooks from IComponent plus a home page
 * fragment and navigation entry points. The two openXPlayerProfile overloads differ: one accepts
 * any Context, the other needs an Activity and a config type.
 */
public interface IXPlayComponent extends IComponent {

    /**
     * 获取陪玩的发现页
     */
    Fragment getXPlayHomePage();

    /**
     * 跳转到订单消息页
     */
    void openOrderMessagePage(Context context);

    /**
     * 跳转到陪玩接单时的订单详情页
     *
     * @param isContinued 是否是续单
     */
    void openOrderDetail(Activity activity, String userId, boolean isContinued, int requestCode);

    /**
     * 跳转到用户的陪玩个人主页
     *
     * @param userId 陪玩人的user_id
     */
    void openXPlayerProfile(Context context, int userId);

    /**
     * 跳转到用户的陪玩个人主页
     *
     * @param userId                       陪玩人的user_id
     * @param xPlayGenerateOrderConfigType 游戏ID
     */
    void openXPlayerProfile(Activity activity, int userId, int xPlayGenerateOrderConfigType);

    /**
     * 打开指定的游戏详情页
     *
     * @param gameId 游戏ID
     */
    void openGameItemDetail(Context context, int gameId);

    /**
     * 跳转到我的陪玩个人主页
     */
    void openMyXPlayProfile(Context context);
    /**
     * 跳转到热门直播 陪玩直播
     */
    void openXPlayHotLive(Context context);

    /**
     * 直接生成指定游戏和玩法的订单
     * @param gameId 游戏ID
     */
    void generateXPlayOrder(Context context, int gameId);
}
