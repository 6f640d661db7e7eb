/*
 * Retrofit converter that reads and writes bodies with one Gson instance. Gson handles the beans,
 * while fields or bodies typed as fastjson JSONObject or JSONArray go through FastJsonAdapter,
 * which moves the JSON text between the two libraries. Request bodies are sent as UTF-8 JSON.
 */
package com.example.baselib.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson for the beans; payloads typed as fastjson JSONObject or JSONArray are read (and written) by fastjson.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Gson uses these adapters for the two exact classes wherever they appear, whether as the
     * whole body or as a field of a bean.
     */
    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new GsonBuilder()
                .registerTypeAdapter(JSONObject.class, new FastJsonAdapter<>(JSONObject.class))
                .registerTypeAdapter(JSONArray.class, new FastJsonAdapter<>(JSONArray.class))
                .create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per method return type, when Retrofit builds the
        // converter, and not once per response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.read(gson.newJsonReader(body.charStream()));
            } finally {
                // Closing in finally frees the connection even when parsing throws.
                body.close();
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The unchecked cast lets any value of the parameter's type be written; adapter.toJson
        // produces the JSON text.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> RequestBody.create(JSON_TYPE, adapter.toJson(value));
    }

    /**
     * Hands the JSON text of the value to fastjson, so numbers and nesting come out as fastjson gives them.
     */
    private static class FastJsonAdapter<T> extends TypeAdapter<T> {
        private final Class<T> type;

        FastJsonAdapter(Class<T> type) {
            this.type = type;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // jsonValue writes fastjson's output as raw JSON rather than as a quoted string.
                out.jsonValue(JSON.toJSONString(value));
            }
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Gson parses the subtree into a tree, toString turns that tree back into text, and
            // fastjson parses the text. For example, {"a":1} yields a JSONObject, while an array
            // arriving in a JSONObject field makes cast throw ClassCastException.
            return type.cast(JSON.parse(JsonParser.parseReader(in).toString()));
        }
    }
}
