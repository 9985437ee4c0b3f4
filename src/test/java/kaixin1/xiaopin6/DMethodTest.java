package kaixin1.xiaopin6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import config.ConfigServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DMethodTest {
    private static final String REGEX = "漫画1软件开始(.*?)漫画1软件结束";

    private static String fetch(String page) throws Exception {
        HttpServer server = ConfigServer.start(0, page.getBytes(StandardCharsets.UTF_8));
        try {
            return DMethod.getBlogNetDate("http://127.0.0.1:" + server.getAddress().getPort() + "/c.html", REGEX);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void returnsTheTextBetweenTheMarkers() throws Exception {
        assertEquals("1,50,0,0", fetch("<p>漫画1软件开始1,50,0,0漫画1软件结束</p>漫画1软件开始2漫画1软件结束"));
    }

    @Test
    public void returnsNothingWithoutTheMarkers() throws Exception {
        assertNull(fetch("<p>1,50,0,0漫画1软件结束</p>"));
    }
}
