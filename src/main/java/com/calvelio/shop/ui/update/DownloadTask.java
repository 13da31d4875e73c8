/*
 * Runs one apk download on a background thread. doInBackground works out the apk file from the
 * link's appVersion and first asks for the full length. It then requests only the missing bytes,
 * appends them to the file and returns one of the TYPE_ codes. onProgressUpdate and onPostExecute
 * run on the main thread and pass the percent and the final code to the listener. pauseDownload
 * and cancelDownload set volatile flags from the main thread; the read loop checks them before
 * writing each chunk, so the partial file stays for a later resume.
 */
package com.calvelio.shop.ui.update;

import android.os.AsyncTask;

import com.calvelio.shop.common.XiYaYaConstant;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.MessageFormat;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update apk into XiYaYaConstant.FILE_DOWNLOAD_PATH, resuming a partial file, and
 * reports progress (percent), success, failure, pause or cancel to the listener.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILED = 1;
    public static final int TYPE_PAUSED = 2;
    public static final int TYPE_CANCELED = 3;

    private final DownloadListener listener;
    private volatile boolean isCanceled;
    private volatile boolean isPaused;
    /**
     * Last percent passed to the listener; it is read and written only in onProgressUpdate, on the
     * main thread.
     */
    private int lastProgress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        String fileName = MessageFormat.format("calvelio_new_{0}.apk", XiYaYaConstant.parseDownloadUrlQueryAppVersion(downloadUrl));
        File dir = new File(XiYaYaConstant.FILE_DOWNLOAD_PATH);
        dir.mkdirs();
        File file = new File(dir, fileName);
        // Bytes already on disk from an earlier run; the range request resumes from this offset.
        long downloadedLength = file.exists() ? file.length() : 0;
        OkHttpClient client = new OkHttpClient();
        try {
            long contentLength = getContentLength(client, downloadUrl);
            // A length of zero or less ends as TYPE_FAILED before any range request; this includes
            // the 0 that getContentLength returns for a failed response.
            if (contentLength <= 0) {
                return TYPE_FAILED;
            } else if (contentLength == downloadedLength) {
                return TYPE_SUCCESS;
            }
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .url(downloadUrl)
                    .build();
            try (Response response = client.newCall(request).execute();
                 RandomAccessFile savedFile = new RandomAccessFile(file, "rw")) {
                ResponseBody body = response.body();
                if (body == null) {
                    return TYPE_FAILED;
                }
                // A server that ignores the range answers with the whole file instead of 206, so
                // the file is emptied and writing starts again at offset 0.
                if (response.code() != 206) {
                    downloadedLength = 0;
                    savedFile.setLength(0);
                }
                savedFile.seek(downloadedLength);
                InputStream is = body.byteStream();
                byte[] b = new byte[8192];
                long total = 0;
                int len;
                while ((len = is.read(b)) != -1) {
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    } else if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    total += len;
                    savedFile.write(b, 0, len);
                    // This is the percent of the whole apk, counting the resumed part: with 1000
                    // bytes in all, 400 on disk and 100 read so far, (100 + 400) * 100 / 1000 =
                    // 50.
                    publishProgress((int) ((total + downloadedLength) * 100 / contentLength));
                }
                return TYPE_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return TYPE_FAILED;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Only rising values reach the listener, so the repeated percents that many small chunks
        // produce are dropped.
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }

    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }

    /**
     * A separate full GET that is closed once its length is read; its body is never consumed.
     */
    private long getContentLength(OkHttpClient client, String downloadUrl) throws Exception {
        Request request = new Request.Builder().url(downloadUrl).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.contentLength() : 0;
        }
    }
}
