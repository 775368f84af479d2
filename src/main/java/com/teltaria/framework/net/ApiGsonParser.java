/*
 * Builds one static Gson when the class loads, with adapters that read and write org.json objects
 * and arrays. The static helpers wrap that Gson. ApiConverterFactory and ApiResponse parse API
 * data through it.
 */
package com.teltaria.framework.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口数据使用的 Gson。org.json 的 JSONObject / JSONArray 也能作为目标类型或实体字段。
 */
public class ApiGsonParser
{
    /**
     * Each adapter is registered for its exact class; the boolean picks whether read builds a
     * JSONArray or a JSONObject.
     */
    private static final Gson parser = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class, new OrgJsonAdapter<JSONObject>(false))
            .registerTypeAdapter(JSONArray.class, new OrgJsonAdapter<JSONArray>(true))
            .create();

    public static Gson getParser()
    {
        return parser;
    }

    public static <T> T fromJSONObject(String json, Class<T> cls)
    {
        return parser.fromJson(json, cls);
    }

    public static <T> T fromJSONObject(JSONObject json, Class<T> cls)
    {
        // A null object gives null; otherwise the object's JSON text is parsed as a string.
        return json == null ? null : fromJSONObject(json.toString(), cls);
    }

    /**
     * 空输入得到空列表，所以调用方可以直接 addAll。
     */
    public static <T> List<T> fromJSONArray(String json, Class<T> cls)
    {
        // The element type is erased at runtime, so the List<cls> type is built explicitly. Gson
        // returns null for the text "null", which the next line turns into an empty list.
        List<T> list = json == null ? null : parser.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> List<T> fromJSONArray(JSONArray json, Class<T> cls)
    {
        return fromJSONArray(json == null ? null : json.toString(), cls);
    }

    private static class OrgJsonAdapter<T> extends TypeAdapter<T>
    {
        private final boolean array;

        OrgJsonAdapter(boolean array)
        {
            this.array = array;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException
        {
            if(value == null)
            {
                out.nullValue();
            }
            else
            {
                // jsonValue writes the org.json text unescaped, so it nests as an object or array
                // instead of a quoted string.
                out.jsonValue(value.toString());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public T read(JsonReader in) throws IOException
        {
            // The whole next value is read as a tree, then its text is parsed again by org.json.
            JsonElement element = JsonParser.parseReader(in);
            // A JSON null maps to a null field instead of an org.json null object.
            if(element.isJsonNull())
            {
                return null;
            }
            try
            {
                return (T) (array ? new JSONArray(element.toString()) : new JSONObject(element.toString()));
            }
            catch (JSONException e)
            {
                // Wrapping the error lets Gson report it as its own parse failure, for example
                // when a string value meets a JSONObject field; ApiConverterFactory turns that
                // into an ApiException.
                throw new JsonParseException(e);
            }
        }
    }
}
