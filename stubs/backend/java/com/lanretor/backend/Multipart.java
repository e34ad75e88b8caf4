// Stand-in for the app's backend server, used by tests and the local start command:
// a minimal multipart/form-data parser for the image upload endpoint.
package com.lanretor.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    /** One form part: its Content-Disposition name, the filename (null for text parts) and its bytes. */
    record Part(String name, String filename, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** Splits body on the boundary named in contentType. */
    static List<Part> parse(String contentType, byte[] body) throws IOException {
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw new IOException("multipart body without boundary");
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw new IOException("multipart boundary not found");
        }
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // skip CRLF after the boundary line
            int end = indexOf(body, delim, start);
            int hEnd = indexOf(body, headerEnd, start);
            if (end < 0 || hEnd < 0 || hEnd > end) {
                throw new IOException("malformed multipart body");
            }
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            String disposition = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    disposition = line;
                }
            }
            String name = param(disposition, "name");
            if (name != null) {
                parts.add(new Part(name, param(disposition, "filename"),
                        Arrays.copyOfRange(body, hEnd + headerEnd.length, end)));
            }
            pos = end + delim.length;
        }
        return parts;
    }

    /** Value of a ";key=value" or ";key=\"value\"" parameter in a header value, or null. */
    static String param(String header, String key) {
        if (header == null) {
            return null;
        }
        Matcher m = Pattern.compile(";\\s*" + Pattern.quote(key) + "=(?:\"([^\"]*)\"|([^;\\s]*))",
                Pattern.CASE_INSENSITIVE).matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
