/*
 * Routes in-app URL schemes to screens and actions. onHandleUrlScheme tests the raw string against
 * a fixed sequence of keywords, and the first keyword found decides the branch. Most branches read
 * query parameters, convert the numeric ones with ZqTextUtils, and then start an activity or call
 * a helper's start method with them. A few branches open a dialog, show a toast, or ask anonymous
 * users to log in instead. One branch fetches gift data over the network and shows it when it
 * arrives, and two return to MainActivity and then post a ReturnHomeEvent on EventBus. Every
 * matched branch returns true, even when it only shows an error toast.
 */
package com.ralvalor.esports;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.GenericParseFunction;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.customview.PropsReceiveDialog;
import com.ralvalor.esports.ddc.DdcRoomActivity;
import com.ralvalor.esports.duoduochess.DuoduoBindActivity;
import com.ralvalor.esports.duoduochess.DuoduoFushiListActivity;
import com.ralvalor.esports.duoduochess.DuoduoFushiNotifyActivity;
import com.ralvalor.esports.duoduochess.DuoduoFushiRoomActivity;
import com.ralvalor.esports.duoduochess.DuoduoGameCenterActivity;
import com.ralvalor.esports.duoduochess.DuoduoGameResultActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchNotifyActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchPageActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchRoomActivity;
import com.ralvalor.esports.duoduochess.DuoduoRoomMainActivity;
import com.ralvalor.esports.duoduochess.DuoduoSelectModeActivity;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.information.ui.GameInformationDetailActivity;
import com.ralvalor.esports.live.LiveRoomOpenHelper;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.IntelligenceDetailActivity;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.main.MallActivity;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.main.guess.ui.MyBillActivity;
import com.ralvalor.esports.mine.ui.DailySignActivity;
import com.ralvalor.esports.mine.ui.ShareDailySignDialog;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.pay.RechargePayActivity;
import com.ralvalor.esports.setting.ui.BindWeChatActivity;
import com.ralvalor.esports.video.VideoPlayActivity;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 统一处理应用内 URL scheme 跳转
 */
public class AppSchemeHandler extends AppSchemes.SchemeHandler {
    /**
     * Checks run top to bottom, and contains() searches the whole string, query included. A URL is
     * therefore handled by the first branch whose keyword occurs anywhere in it. Moving branches,
     * or adding a keyword that is a substring of a later one, changes which screen opens.
     */
    @Override
    public boolean onHandleUrlScheme(final Context context, String urlScheme, String title) {
        // Parsed once here but read only by the backHomeMatch host check; the other branches parse
        // urlScheme again on their own.
        Uri uri = Uri.parse(urlScheme);
        if(urlScheme.contains("bindWeChat")) {
            Intent intent = new Intent(context, BindWeChatActivity.class);
            context.startActivity(intent);
            return true;
        }
        if(urlScheme.contains("openShareApp")){
            // The dialog needs an Activity, so from any other Context nothing is shown, yet the
            // URL still counts as handled.
            if (context instanceof Activity) {
                ShareDailySignDialog dialog = new ShareDailySignDialog((Activity) context);
                dialog.show();
            }
            return true;
        }
        if(urlScheme.contains("openVipView")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title","会员玩家");
            intent.putExtra("url", URLFactory.MEMBER_INFO);
            intent.putExtra("showShare",false);
            context.startActivity(intent);
            return true;
        }
        if(urlScheme.contains("openVipRecharge")){
            String level = Uri.parse(urlScheme).getQueryParameter("level");
            Intent intent = new Intent(context, RechargePayActivity.class);
            // When level is absent or not a number, RechargePayActivity receives 3, the default
            // given to optInt, as the VIP level.
            int vipLevel = ZqTextUtils.optInt(level,3);
            intent.putExtra("level",vipLevel);
            context.startActivity(intent);
            return true;
        }
        // Both spellings are accepted, and the trailing ? means the keyword must be followed by a
        // query string.
        if (urlScheme.contains("liveRoom?") || urlScheme.contains("liveroom?")) {
            Uri parsedUri = Uri.parse(urlScheme);
            int roomId = ZqTextUtils.optInt(parsedUri.getQueryParameter("roomid"), 0);
            int style = ZqTextUtils.optInt(parsedUri.getQueryParameter("style"),0);
            // A missing or unparsable roomid comes back as the default 0, which is refused with a
            // toast instead of opening a room.
            if (roomId == 0) {
                Toast.makeText(context, "illegal roomId(0)", Toast.LENGTH_SHORT).show();
                return true;
            }
            LiveRoomOpenHelper.startLiveRoom(context, roomId).setRoomStyle(style).start();
            return true;
        }
        if (urlScheme.contains("informationDetail?")) {
            String param = Uri.parse(urlScheme).getQueryParameter("information_id");
            // Only an empty information_id is refused. A non-numeric one still opens the detail
            // screen, with id 0 from optInt's default.
            if (TextUtils.isEmpty(param)) {
                Toast.makeText(context, "无法识别资讯Id", Toast.LENGTH_SHORT).show();
            } else {
                int id = ZqTextUtils.optInt(param, 0);
                Intent intent = new Intent(context, GameInformationDetailActivity.class);
                intent.putExtra("informationId",id);
                context.startActivity(intent);
            }
            return true;
        }
        if (urlScheme.contains("videoPlay?")) {
            String param = Uri.parse(urlScheme).getQueryParameter("video_id");
            // Same handling as information detail: only an empty video_id is refused, and anything
            // non-numeric becomes 0.
            if (TextUtils.isEmpty(param)) {
                Toast.makeText(context, "无法识别视频Id", Toast.LENGTH_SHORT).show();
            } else {
                int id = ZqTextUtils.optInt(param, 0);
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("videoId",id);
                context.startActivity(intent);
            }
            return true;
        }
        if (urlScheme.contains("openWebView")) {
            Uri parsedUri = Uri.parse(urlScheme);
            String webUrl = parsedUri.getQueryParameter("app_url");
            String pageTitle = parsedUri.getQueryParameter("title");
            // hide_nav and hide_more_btn act as flags. A value of 0, or a missing parameter, keeps
            // the navigation bar and share button. Any other number, such as 1, hides them, which
            // is why the extras below test for == 0.
            int hide_nav = ZqTextUtils.optInt(parsedUri.getQueryParameter("hide_nav"),0);
            int hide_more_btn = ZqTextUtils.optInt(parsedUri.getQueryParameter("hide_more_btn"),0);
            if (TextUtils.isEmpty(webUrl)) {
                Toast.makeText(context, "无法识别网页地址", Toast.LENGTH_SHORT).show();
                return true;
            }
            // getQueryParameter has already percent-decoded app_url once, and this second pass
            // unwraps a doubly encoded URL: %253A becomes %3A, then :. This pass also turns + into
            // a space. If it throws, webUrl keeps its once-decoded value.
            try {
                webUrl = URLDecoder.decode(webUrl,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(pageTitle)){
                pageTitle = "网页";
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url",webUrl);
            intent.putExtra("title",pageTitle);
            intent.putExtra("showNavigation",hide_nav == 0);
            intent.putExtra("showShare",hide_more_btn == 0);
            context.startActivity(intent);
            return true;
        }
        if (urlScheme.contains("openGameApp")) {
            // The login helper takes an Activity, so context must be one whenever the user is
            // anonymous.
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login((Activity) context);
            }else{
                String gameId = Uri.parse(urlScheme).getQueryParameter("game_id");
                if (TextUtils.isEmpty(gameId)) {
                    Toast.makeText(context, "无法识别游戏Id", Toast.LENGTH_SHORT).show();
                } else {
                    // With a game_id present, this branch only announces that the feature is
                    // disabled; no game is launched.
                    Toast.makeText(context, "此功能已停用", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }
        if (urlScheme.contains("dailyCheckIn")) {
            if (UserDataManager.isAnonymous()) {
                // Anonymous users are sent to login instead of the check-in screen, so the same
                // URL must be opened again after logging in.
                PhoneNumberAutoLoginUtil.login((Activity) context);
            }else{
                Intent intent = new Intent(context, DailySignActivity.class);
                context.startActivity(intent);
            }
            return true;
        }
        if(urlScheme.contains("backHomeGame")){
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in
            // the task, so that instance comes to the front instead of a new one being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // new Handler() binds to the calling thread's Looper, so this must run on a looper
            // thread such as the main thread. The event naming the Game tab is posted 500 ms after
            // MainActivity has been started.
            new Handler().postDelayed(() -> EventBus.getDefault().post(new ReturnHomeEvent("Game")),500);
            return true;
        }
        // Matched by exact host rather than by contains. A host of backHomeMatchGuess only starts
        // with backHomeMatch, so it skips this branch and reaches its own check near the end.
        if("backHomeMatch".equals(uri.getHost())){
            Intent intent = new Intent(context, DuoduoSelectModeActivity.class);
            context.startActivity(intent);
            return true;
        }
        if(urlScheme.contains("openChessTicketRecharge")) {
            Intent intent = new Intent(context, QipiaoRechargeActivity.class);
            context.startActivity(intent);
            return true;
        }
        // openDuoAutoChess is a prefix of openDuoAutoChessResult, so the result URL is excluded
        // here and left to the next branch. The room screen is opened with an empty string
        // argument.
        if (urlScheme.contains("openDuoAutoChess") && !urlScheme.contains("openDuoAutoChessResult")) {
            DuoduoRoomMainActivity.start(context, "");
            return true;
        }
        if (urlScheme.contains("openDuoAutoChessResult")){
            Uri parsedUri = Uri.parse(urlScheme);
            // uniqueId is null when absent and is passed to the result screen unchanged.
            String uniqueId = parsedUri.getQueryParameter("uniqueId");
            Intent intent = new Intent(context, DuoduoGameResultActivity.class);
            intent.putExtra("uniqueId", uniqueId);
            context.startActivity(intent);
            return true;
        }
        // 游戏中心页面
        if (urlScheme.contains("duoduoGameCenter")) {
            Uri parsedUri = Uri.parse(urlScheme);
            Intent intent = new Intent(context, DuoduoGameCenterActivity.class);
            context.startActivity(intent);
            return true;
        }
        // 多多棋帐号绑定页面
        if (urlScheme.contains("duoduoBind")) {
            Uri parsedUri = Uri.parse(urlScheme);
            Intent intent = new Intent(context, DuoduoBindActivity.class);
            context.startActivity(intent);
            return true;
        }
        //跳转到开黑战场页面
        if (urlScheme.contains("openBattlefieldList")) {
            Intent intent = new Intent(context, DuoduoFushiListActivity.class);
            context.startActivity(intent);
            return true;
        }
        if (urlScheme.contains("getSysGift")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // giftUrl stays empty when the url parameter is missing or decoding fails, and the
            // check below then reports that no gift information is available.
            String giftUrl = "";
            String rawUrl = parsedUri.getQueryParameter("url");
            try {
                // getQueryParameter returns null for an absent parameter, so decoding only runs on
                // a real value.
                if (rawUrl != null) {
                    giftUrl = URLDecoder.decode(rawUrl,"UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The user's token goes only to the app's own hosts.
            if (TextUtils.isEmpty(giftUrl) || !GlobalConfig.isOwnUrl(giftUrl)){
                Toast.makeText(context, "无法获取礼包信息", Toast.LENGTH_SHORT).show();
                return true;
            }
            // Parameters are appended with &, so giftUrl must already carry a query string. For
            // example, a decoded url ending in ?id=5 becomes ?id=5&ver=<version>&os=3&sid=<user
            // token>.
            String giftRequestUrl = giftUrl + "&ver=" + GlobalConfig.RALVALOR_VERSION + "&os=3" + "&sid=" + UserDataManager.getUserToken();
            // The request runs on an io thread, and the response is parsed into a JSONArray.
            // Results are delivered on the main thread so the dialog and the toast below can touch
            // the UI.
            @SuppressLint("CheckResult")
            Observable<JSONArray> observable = RalvalorNetworkManager.getClientApi().apiGet(giftRequestUrl)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new GenericParseFunction<>(JSONArray.class))
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new ApiSubscriber<JSONArray>() {
                @Override
                public void onNext(JSONArray jsonArray) {
                    PropsReceiveDialog dialog = PropsReceiveDialog.newInstance(context, jsonArray);
                    dialog.show();
                }

                @Override
                public void onError(Throwable e1) {
                    if(context != null) {
                        // getErrorMessage comes from ApiSubscriber, and its text fills the
                        // parentheses of the failure toast.
                        Toast.makeText(context, "领取失败(" + getErrorMessage(e1) + ")", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // True is returned at once, before the response arrives. The user learns the outcome
            // only through the props dialog or the error toast.
            return true;
        }
        // 多多棋赛事开始通知页面
        if (urlScheme.contains("duoMatchNotify")) {
            Uri parsedUri = Uri.parse(urlScheme);
            String matchName = parsedUri.getQueryParameter("match");
            String stageName = parsedUri.getQueryParameter("stage");
            // Absent numeric parameters reach the notify screen as 0, and absent match or stage
            // names arrive as null; time is read as a long.
            int matchBattleId = ZqTextUtils.optInt(parsedUri.getQueryParameter("match_battle_id"),0);
            long startTime = ZqTextUtils.optLong(parsedUri.getQueryParameter("time"),0);
            DuoduoMatchNotifyActivity.start(context, matchName, stageName, matchBattleId, startTime);
            return true;
        }
        // 多多棋赛事房间
        if (urlScheme.contains("openMatchRoom")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // A missing match_battle_id opens the match room with 0.
            int matchBattleId = ZqTextUtils.optInt(parsedUri.getQueryParameter("match_battle_id"),0);
            DuoduoMatchRoomActivity.start(context, matchBattleId);
            return true;
        }
        // 多多棋赛事详情页面
        if (urlScheme.contains("openMatchInfo")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // match_id defaults to 0 when absent and travels under the matchId extra.
            int matchId = ZqTextUtils.optInt(parsedUri.getQueryParameter("match_id"),0);
            Intent intent = new Intent(context, DuoduoMatchPageActivity.class);
            intent.putExtra("matchId", matchId);
            context.startActivity(intent);
            return true;
        }
        // 多多棋战场房间
        if (urlScheme.contains("openBattlefieldRoom")) {
            Uri parsedUri = Uri.parse(urlScheme);
            int battlefieldId = ZqTextUtils.optInt(parsedUri.getQueryParameter("battlefield_id"),0);
            // password is passed on as given, or as null when the URL has none.
            String password = parsedUri.getQueryParameter("password");
            DuoduoFushiRoomActivity.start(context, battlefieldId, password);
            return true;
        }
        // 多多棋战场开始通知页面
        if (urlScheme.contains("duoBattlefieldStartNotify")) {
            Uri parsedUri = Uri.parse(urlScheme);
            String battlefieldName = parsedUri.getQueryParameter("name");
            // As with match notifications, a missing battlefield_id or time arrives as 0, and a
            // missing name arrives as null.
            int battlefieldId = ZqTextUtils.optInt(parsedUri.getQueryParameter("battlefield_id"),0);
            long startTime = ZqTextUtils.optLong(parsedUri.getQueryParameter("time"),0);
            DuoduoFushiNotifyActivity.start(context, battlefieldName, battlefieldId, startTime);
            return true;
        }
        //跳转到文章详情
        if (urlScheme.contains("openIntelligenceDetail")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // intelligence_id defaults to 0 when absent and is sent under the key id.
            int intelligenceId = ZqTextUtils.optInt(parsedUri.getQueryParameter("intelligence_id"), 0);
            Intent intent = new Intent(context, IntelligenceDetailActivity.class);
            intent.putExtra("id", intelligenceId);
            context.startActivity(intent);
            return true;
        }
        //跳转到兑换商城页面
        if (urlScheme.contains("openExchangeMall")) {
            Intent intent = new Intent(context, MallActivity.class);
            context.startActivity(intent);
            return true;
        }
        //跳转到投注记录页面
        if (urlScheme.contains("openBillList")) {
            Intent intent = new Intent(context, MyBillActivity.class);
            context.startActivity(intent);
            return true;
        }
        //跳转到竞猜详情页面
        if (urlScheme.contains("openMatchGuessDetail")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // Same parsing as openMatchInfo, but the match id goes to the guess detail screen.
            int matchId = ZqTextUtils.optInt(parsedUri.getQueryParameter("match_id"), 0);
            Intent intent = new Intent(context, GuessDetailActivity.class);
            intent.putExtra("matchId", matchId);
            context.startActivity(intent);
            return true;
        }
        //进入房间
        if (urlScheme.contains("openDouDiZhuRoom")) {
            if (UserDataManager.isAnonymous()) { // 匿名用户需要登录
                PhoneNumberAutoLoginUtil.login((Activity) context);
            }else{
                Uri parsedUri = Uri.parse(urlScheme);
                // The value of room_id is kept in matchId but delivered to DdcRoomActivity under
                // the roomId key.
                int matchId = ZqTextUtils.optInt(parsedUri.getQueryParameter("room_id"), 0);
                Intent intent = new Intent(context, DdcRoomActivity.class);
                intent.putExtra("roomId", matchId);
                context.startActivity(intent);
            }
            return true;
        }
        if (urlScheme.contains("backHomeMatchGuess")) {
            Uri parsedUri = Uri.parse(urlScheme);
            // uid may be null. It travels in the ReturnHomeEvent together with the Guess tab,
            // posted 500 ms after MainActivity is brought back, as in backHomeGame.
            String uid = parsedUri.getQueryParameter("uid");
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            new Handler().postDelayed(() -> EventBus.getDefault().post(new ReturnHomeEvent("Guess",uid)),500);
            return true;
        }
        // No keyword matched, so false reports the URL as unhandled.
        return false;
    }
}
