/*
 * Downloads a page with an HTTP GET on a background thread and reports through the given Handler.
 * On success it sends message what 0 carrying the text, and on an I/O error an empty message -1.
 * Lines are appended without their line breaks, so the result is one continuous string.
 */
package velretra.ergegushi1;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// 从服务器获取HTML文件
public class HUVaMyTaskct extends AsyncTask<String, Integer, StringBuffer> {


    private StringBuffer htmlBuffer;
    private Handler mHandler;
    public HUVaMyTaskct(Handler mHandler) {
        this.mHandler = mHandler;
        htmlBuffer = new StringBuffer();
    }

    @Override
    protected StringBuffer doInBackground(String... urlString) {
        BufferedReader reader = null;
        String text = null;
        DefaultHttpClient client = new DefaultHttpClient();
        // Only urlString[0] is read, so execute must be given at least one URL.
        HttpGet httpGet = new HttpGet(urlString[0]);
        try {
            HttpResponse httpResponse = client.execute(httpGet);
            // The reader decodes with the platform default charset, not one taken from the
            // response headers.
            reader = new BufferedReader(new InputStreamReader(
                    httpResponse.getEntity().getContent()));
            htmlBuffer = new StringBuffer();
            while ((text = reader.readLine()) != null) {
                htmlBuffer.append(text);
            }

        } catch (IOException e) {
            // Sent from the background thread. No buffer is returned, so onPostExecute sends no
            // what 0 with whatever was read before the error.
            mHandler.sendEmptyMessage(-1);
            htmlBuffer = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return htmlBuffer;
    }

    @Override
    protected void onPostExecute(StringBuffer s) {
        // onPostExecute runs on the main thread, so the success message is sent from there, while
        // the error message comes from the background thread.
        if (s != null) {

            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            msg.obj = s;
            mHandler.sendMessage(msg);
        }
        super.onPostExecute(s);
    }



}
