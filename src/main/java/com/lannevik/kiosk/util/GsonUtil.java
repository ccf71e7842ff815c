/*
 * Configures Gson for JSON whose dates are strings of the form /Date(millis...)/ and whose keys
 * are upper camel case. getGson returns a new instance on each call, with DateSerialization
 * registered for Date. EmptyDoubleAdapter is a separate Double adapter: it reads any non-numeric
 * value as 0.0 and writes zero or null as JSON null.
 */
package com.lannevik.kiosk.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GsonUtil {

    public static class EmptyDoubleAdapter extends TypeAdapter<Double> {

        @Override
        public Double read(JsonReader in) throws IOException {
            // Only a JSON number is read as its value. Every other token, including null and
            // numeric-looking quoted strings, yields 0.0.
            if (in.peek() == JsonToken.NUMBER) {
                return Double.valueOf(in.nextDouble());
            }
            // Consume the non-numeric value so the reader stays on the next token
            in.skipValue();
            return Double.valueOf(0.0);
        }

        @Override
        public void write(JsonWriter out, Double value) throws IOException {

            // Zero and null are both written as JSON null, and reading that null back with this
            // adapter gives 0.0.
            if (value != null && value != 0) {
                out.value(value.doubleValue());
            } else {
                out.nullValue();
            }
        }
    }

    public static class DateSerialization implements JsonDeserializer<Date>, JsonSerializer<Date> {

        private DateSerialization() {
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            long date = 0;
            // Group 2 is the text between "Date(" and either ")" or a "+" or "-" offset. For
            // /Date(1500000000000+0100)/ it is 1500000000000, and the offset is dropped.
            final Pattern datePattern = Pattern.compile("\\/(Date\\((-?.*?)([+-].*)?\\))\\/");
            final Matcher matcher = datePattern.matcher(json.getAsJsonPrimitive().getAsString());
            matcher.matches();
            // replaceAll swaps the whole match for group 2. If the text does not match, the string
            // is left as is and Long.valueOf throws NumberFormatException.
            final String datePart = matcher.replaceAll("$2");
            date = Long.valueOf(datePart);

            return new Date(date);
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context)
        {
            return new JsonPrimitive("/Date(" + src.getTime() + "-0000)/");
        }
    }

    public static Gson getGson() {

        // UPPER_CAMEL_CASE maps a field such as payType to the JSON key PayType, both when reading
        // and when writing.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerialization())
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create();

    }
}
