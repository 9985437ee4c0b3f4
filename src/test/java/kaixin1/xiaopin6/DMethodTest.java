/*
 * Checks DMethod's marker extraction against a local server that ConfigPages starts for each page.
 */
package kaixin1.xiaopin6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DMethodTest {
    /**
     * The lazy .*? stops at the first end marker, so the first test gets only the first pair's
     * content and not everything up to the last end marker.
     */
    private static final String REGEX = "漫画1软件开始(.*?)漫画1软件结束";

    private static String fetch(String page) throws Exception {
        ConfigPages.serve(page);
        try {
            // ConfigPages sends this https request to the local server, which serves the same page
            // for any host and path.
            return DMethod.getBlogNetDate("https://config.example/csdnurl.html", REGEX);
        } finally {
            // Stopping in finally frees the port and clears the port property even when the fetch
            // throws.
            ConfigPages.stop();
        }
    }

    @Test
    public void returnsTheTextBetweenTheMarkers() throws Exception {
        assertEquals("1,50,0,0", fetch("<p>漫画1软件开始1,50,0,0漫画1软件结束</p>漫画1软件开始2漫画1软件结束"));
    }

    @Test
    public void returnsNothingWithoutTheMarkers() throws Exception {
        // With no start marker find() fails, so the result is null.
        assertNull(fetch("<p>1,50,0,0漫画1软件结束</p>"));
    }
}
