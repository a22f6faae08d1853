// Stand-in for the Open Measurement SDK: puts a script into an HTML document next to a landmark tag
// found outside its comments (copy e.h.a.a.c).
package e.h.a.a.c;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h_2 {

    public static final Pattern a = Pattern.compile("<head\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern b = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
    public static final Pattern c = Pattern.compile("<html\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern d = Pattern.compile("<body\\b", Pattern.CASE_INSENSITIVE);
    public static final Pattern e = Pattern.compile("<body\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE);
    public static final Pattern g = Pattern.compile("<!DOCTYPE\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    // Inserts the script after the first match of p that starts outside every comment range.
    public static boolean b(String html, StringBuilder out, Pattern p, String script, int[][] commentRanges) {
        return insert(html, out, p, script, commentRanges, true);
    }

    // Inserts the script before the first match of p that starts outside every comment range.
    public static boolean c(String html, StringBuilder out, Pattern p, String script, int[][] commentRanges) {
        return insert(html, out, p, script, commentRanges, false);
    }

    private static boolean insert(String html, StringBuilder out, Pattern p, String script,
                                  int[][] commentRanges, boolean after) {
        Matcher m = p.matcher(html);
        while (m.find()) {
            if (!inComment(m.start(), commentRanges)) {
                int at = after ? m.end() : m.start();
                out.append(html, 0, at).append(script).append(html, at, html.length());
                return true;
            }
        }
        return false;
    }

    private static boolean inComment(int start, int[][] commentRanges) {
        for (int[] range : commentRanges) {
            if (range[0] <= start && start < range[1]) {
                return true;
            }
        }
        return false;
    }

}
