package com.evtevia.smartelectriclife.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件工具
 */
public class FileUtils {

	/**
	 * 把 zip 包解压到目录 dir 下，失败时返回 false
	 */
	public static boolean DecompressZipFile(String zip, String dir) {
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				try (InputStream in = zipFile.getInputStream(entry); FileOutputStream fos = new FileOutputStream(out)) {
					byte[] buffer = new byte[4096];
					int count;
					while ((count = in.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
