/*
 * Keeps the user's chat receive limit, a factor type and a level, in app preferences and syncs it
 * with the server. updateChatLimit sends new values and writes them to preferences only after the
 * reply parses with no error code; refreshChatLimitData fetches the server values and overwrites
 * the cached ones. The getters read only the cache, so they reflect the last successful call, and
 * clear removes both keys.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.zqproto.imdef.FactorType;
import com.teltaria.zqproto.imdef.ImGetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImGetRecvFactorRequest;
import com.teltaria.zqproto.imdef.ImSetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImSetRecvFactorRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IMSettings {
    private static final String KEY_LIMIT_LEVEL = "user_recv_level";
    private static final String KEY_LIMIT_TYPE = "user_recv_factor";

    IMSettings() {
    }

    void clear() {
        AppPreferences.getSettings().remove(KEY_LIMIT_TYPE);
        AppPreferences.getSettings().remove(KEY_LIMIT_LEVEL);
    }

    public FactorType getChatLimitType() {
        // A missing key reads as 0 and goes through FactorType.forNumber; a stored number with no
        // enum constant yields null.
        return FactorType.forNumber(AppPreferences.getSettings().getInt(KEY_LIMIT_TYPE, 0));
    }

    public int getChatLimitLevel() {
        // The level is reported only while the type is none; for any other type it reads as 0,
        // whatever is stored.
        if (getChatLimitType() == FactorType.none) {
            return AppPreferences.getSettings().getInt(KEY_LIMIT_LEVEL, 0);
        } else {
            return 0;
        }
    }

    public Observable<Object> updateChatLimit(FactorType type, int level) {
        ImSetRecvFactorRequest.Builder builder = ImSetRecvFactorRequest.newBuilder();
        builder.setRecvFactor(type);
        builder.setRecvLevel(level);
        ImSetRecvFactorRequest request = builder.build();

        return IMConnectManager.getInstance().sendRequest(request)
                .flatMap(new ReplyParseFunction<>(ImSetRecvFactorReply.class))
                .map(reply -> {
                    // Preferences change only after a successful reply; an error from
                    // ReplyParseFunction skips this map and leaves the cache as it was.
                    AppPreferences.getSettings().put(KEY_LIMIT_TYPE, type.getNumber());
                    AppPreferences.getSettings().put(KEY_LIMIT_LEVEL, level);

                    return (Object) reply;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> refreshChatLimitData() {
        ImGetRecvFactorRequest request = ImGetRecvFactorRequest.newBuilder().build();

        return IMConnectManager.getInstance().sendRequest(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction<>(ImGetRecvFactorReply.class))
                .flatMap(reply -> {
                    FactorType type = reply.getRecvFactor();
                    // Stores the raw enum number, so a value this client has no constant for is
                    // kept as received.
                    AppPreferences.getSettings().put(KEY_LIMIT_TYPE, reply.getRecvFactorValue());
                    AppPreferences.getSettings().put(KEY_LIMIT_LEVEL, reply.getRecvLevel());
                    return Observable.<Object>just(type);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
