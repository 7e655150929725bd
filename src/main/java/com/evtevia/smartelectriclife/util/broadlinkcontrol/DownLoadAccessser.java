/*
 * One blocking execute call runs the whole download: POST the parameters, stream the reply to a
 * temp file, swap it in as the save file, then unzip it beside itself. It returns true only when
 * every step succeeds; a non-200 status, a failed rename or any exception gives false, and an
 * opened connection is disconnected in every case.
 */
package com.evtevia.smartelectriclife.util.broadlinkcontrol;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evtevia.smartelectriclife.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 博联解析库下载：把授权参数以 JSON POST 给下载地址，应答内容先写到临时文件，完整后改名为
 * 保存文件（zip），再解压到保存文件所在目录（得到 &lt;type&gt;.bl / &lt;type&gt;.pat）。
 * 会阻塞，须在子线程调用。
 */
public class DownLoadAccessser {

	private static final String TAG = "DownLoadAccessser";

	private Context context;
	private int method;

	/**
	 * @param method 请求方式，1 为以 JSON 请求体 POST（目前只有这一种）
	 */
	public DownLoadAccessser(Context context, int method) {
		this.context = context;
		this.method = method;
	}

	public Boolean execute(String url, Params params, DownloadParameter parameter) {
		HttpURLConnection conn = null;
		File temp = new File(parameter.getTempFilePath());
		File save = new File(parameter.getSaveFilePath());
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Timeouts are in milliseconds: 15 s to connect and 30 s for each read wait.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(JSON.toJSONString(params).getBytes("UTF-8"));
			out.close();
			// Any status other than 200 ends the call before any file is written.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			// Creates the temp file's folders so that opening the output stream does not fail on a
			// missing directory.
			if (temp.getParentFile() != null) {
				temp.getParentFile().mkdirs();
			}
			InputStream in = conn.getInputStream();
			try {
				FileOutputStream fos = new FileOutputStream(temp);
				try {
					byte[] b = new byte[4096];
					int n;
					// read returns -1 at end of stream, which ends the loop.
					while ((n = in.read(b)) > 0) {
						fos.write(b, 0, n);
					}
				} finally {
					fos.close();
				}
			} finally {
				in.close();
			}
			// The old archive is removed first so the rename does not collide with an existing
			// file; if the rename still fails, false is returned and the temp file is left behind.
			if (save.exists()) {
				save.delete();
			}
			if (!temp.renameTo(save)) {
				return false;
			}
			// The archive is unpacked into the save file's own directory, and the unzip result
			// becomes the method's result.
			return FileUtils.DecompressZipFile(save.getPath(), save.getParent());
		} catch (Exception e) {
			Log.e(TAG, "download " + url + " failed", e);
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
