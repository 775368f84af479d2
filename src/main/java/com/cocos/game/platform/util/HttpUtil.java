/*
 * Fetches game information over HTTP on a new background thread and hands the parsed fields to a
 * PluginUtil.IGameInfoContent callback. The response body is read line by line and parsed as one
 * JSON object. Only an errorCode of 0 yields real values; a nonzero code, malformed JSON or an I/O
 * failure each produce four empty strings. The callback therefore runs on the worker thread, not
 * on the caller's.
 */
package com.cocos.game.platform.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {

    /**
     * Returns at once, because all network work and the callback happen on the started thread, so
     * callback code that touches views has to post back to the UI thread itself.
     */
    public static void httpGet(final String url, final PluginUtil.IGameInfoContent callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL requestUrl = new URL(url);
                    // 利用HttpURLConnection对象从网络中获取网页数据
                    URLConnection urlConnection = requestUrl.openConnection();
                    // 设置连接超时
                    urlConnection.setConnectTimeout(10000);
                    // 设置从主机读取数据超时
                    urlConnection.setReadTimeout(15000);
                    // 获取Http连接
                    HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                    // 设置请求方法
                    httpURLConnection.setRequestMethod("GET");
                    // 开始连接
                    httpURLConnection.connect();
                    // 判断请求是否成功（根据响应码）
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // 获取返回的数据（以字节输入流的形式返回）
                        InputStream inputStream = httpURLConnection.getInputStream();
                        // 以字符输入流的方式读取返回的数据
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        // 将返回的数据储存在StringBuffer中
                        StringBuffer content = new StringBuffer();
                        String line;
                        try {
                            // readLine strips line terminators, so a body spread over several
                            // lines is joined without newlines before JSON parsing.
                            while ((line = bufferedReader.readLine()) != null) {
                                content.append(line);
                            }
                        } finally {
                            // The finally block closes the reader and the connection even when
                            // reading throws; that IOException still reaches the outer catch and
                            // leads to the empty-string callback.
                            bufferedReader.close();
                            httpURLConnection.disconnect();
                        }
                        String responseContent = content.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(responseContent);
                            // getInt and getString throw JSONException when a key is missing or
                            // has the wrong type, and that lands in the catch below, so a reply
                            // with errorCode 0 but no gameMode field still yields four empty
                            // strings.
                            int errorCode = jsonObject.getInt("errorCode");
                            if (errorCode == 0){
                                String name = jsonObject.getString("name");
                                String gameType = jsonObject.getString("gameType");
                                String gameMode = jsonObject.getString("gameMode");
                                String urlGame = jsonObject.getString("url");
                                callback.callBackGameInfo(name,gameType,gameMode,urlGame);
                            }else {
                                callback.callBackGameInfo("","","","");
                            }

                        } catch (JSONException e) {
                            callback.callBackGameInfo("","","","");
                            e.printStackTrace();
                        }
                    } else {
                        // For any status other than 200 the connection is only closed here and no
                        // body is read.
                        httpURLConnection.disconnect();
                    }

                } catch (IOException e) {
                    callback.callBackGameInfo("","","","");
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
