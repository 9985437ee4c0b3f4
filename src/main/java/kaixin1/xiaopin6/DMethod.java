/*
 * Fetches a page over HTTP and returns the first capture group of the first regex match, or null
 * when nothing matches. Connect and read each time out after 5 seconds, and any network or read
 * failure propagates to the caller as an exception.
 */
package kaixin1.xiaopin6;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DMethod {
    /**
     * 读取网页，返回正则表达式第一组匹配的内容（远程配置）；没有匹配时返回null
     */
    public static String getBlogNetDate(String url, String regex) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        // The whole body is buffered before matching, because a match may span several 4096-byte
        // reads.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares, and the regex
            // must have at least one group or group(1) throws.
            Matcher m = Pattern.compile(regex).matcher(out.toString("UTF-8"));
            return m.find() ? m.group(1) : null;
        } finally {
            // This runs after the stream is closed, on a match, on no match and on failure alike.
            conn.disconnect();
        }
    }
}
