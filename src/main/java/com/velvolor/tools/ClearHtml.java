/*
 * Strips markup in a fixed order: script and style blocks first, then the remaining tags, then a
 * few entities. The result is trimmed at the end.
 */
package com.velvolor.tools;

/**
 * 去除 HTML 标签
 */
public class ClearHtml {

    /**
     * 去掉 script、style 块及所有标签，常见实体换回字符，并去掉首尾空白，
     * 例如 "<p>a&nbsp;b</p>" 得到 "a b"
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        String s = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        s = s.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        s = s.replaceAll("<[^>]+>", "");
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&");
        return s.trim();
    }
}
