/*
 * Downloads a whole page off the main thread through DMethod and posts it to the handler as a
 * message with what 0. A failed download posts nothing.
 */
package kaixin1.xiaopin6;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * 异步读取网页，把网页内容交给handler（what为0，obj为内容）
 */
public class MyTask extends AsyncTask<String, Void, String> {
    private final Handler handler;

    public MyTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // (?s) lets . cross newlines, so group 1 is the full body; an empty body still matches
            // and yields an empty string, which is posted.
            return DMethod.getBlogNetDate(urls[0], "(?s)(.*)");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String page) {
        // null only comes from the caught exception, so the handler hears nothing when the fetch
        // fails.
        if (page != null) {
            handler.sendMessage(handler.obtainMessage(0, page));
        }
    }
}
