/*
 * Package-private helpers that XLog calls. Each formatter returns its input unchanged, or "null"
 * for null, when formatting fails. formatBorder joins segments with XPrinter.lineSeparator inside
 * a box.
 */
package com.teltaria.framework.net.log;

import android.util.Log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@link XLog} 的排版：缩进 JSON / XML，并给每段日志加上边框。
 */
class LogFormat {
    /**
     * The same width is used to indent both JSON and XML.
     */
    private static final int JSON_INDENT = 4;
    private static final String TOP_BORDER = "╔═══════════════════════════════════════════════════════════════════════════════════════════════════";
    private static final String MIDDLE_BORDER = "╟───────────────────────────────────────────────────────────────────────────────────────────────────";
    private static final String BOTTOM_BORDER = "╚═══════════════════════════════════════════════════════════════════════════════════════════════════";
    private static final String LEFT_BORDER = "║ ";

    static String formatArgs(String format, Object... args) {
        // With no arguments the text is not passed to String.format, so a message such as "100%"
        // prints as written.
        if (args == null || args.length == 0) {
            return format;
        }
        return String.format(format, args);
    }

    /**
     * Text that is not JSON comes back unchanged.
     */
    static String formatJson(String json) {
        if (json == null) {
            return "null";
        }
        try {
            // The text is trimmed only to detect its kind; the fallback returns the original
            // untrimmed text.
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (Exception ignore) {
        }
        // Text that starts with neither bracket, or fails to parse, reaches here unchanged.
        return json;
    }

    static String formatXml(String xml) {
        if (xml == null) {
            return "null";
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            // A transformer with no stylesheet copies the input as is, so only the output
            // properties change the layout.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // This key sets the indent width for transformers that support it.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(JSON_INDENT));
            transformer.transform(xmlInput, xmlOutput);
            return xmlOutput.getWriter().toString();
        } catch (Exception e) {
            // Any failure, including input that is not XML, returns the input unchanged.
            return xml;
        }
    }

    static String formatThrowable(Throwable throwable) {
        // Android's getStackTraceString returns an empty string for null, or when an
        // UnknownHostException is in the cause chain.
        return Log.getStackTraceString(throwable);
    }

    /**
     * Segments are separated by a middle rule; each line gets the left border.
     */
    static String formatBorder(String[] segments) {
        StringBuilder builder = new StringBuilder();
        builder.append(TOP_BORDER).append(XPrinter.lineSeparator);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                builder.append(MIDDLE_BORDER).append(XPrinter.lineSeparator);
            }
            String segment = segments[i] == null ? "null" : segments[i];
            // Lines are split on \n or \r\n, and trailing empty lines are dropped. Example:
            // segments {"a\nb", "c"} produce the top rule, "║ a", "║ b", the middle rule, "║ c"
            // and the bottom rule.
            for (String line : segment.split("\\r?\\n")) {
                builder.append(LEFT_BORDER).append(line).append(XPrinter.lineSeparator);
            }
        }
        // The bottom rule has no trailing separator.
        builder.append(BOTTOM_BORDER);
        return builder.toString();
    }
}
