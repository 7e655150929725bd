/*
 * Helpers for files, mostly on external storage: zip extraction confined to a target directory,
 * reading and writing files, listing file names, bitmap decoding, MD5 digests, name splitting, URL
 * streams and number lists. Instance methods resolve relative paths under getSDPath, the external
 * storage root.
 */
package com.evtevia.smartelectriclife.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.evtevia.smartelectriclife.widgets.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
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
		// The zip file is closed by try-with-resources on every path.
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(dir, entry.getName());
				String base = new File(dir).getCanonicalPath();
				String target = out.getCanonicalPath();
				// The entry's canonical path must be the target directory or lie inside it. An
				// entry like "../x" throws, which ends extraction and returns false, leaving files
				// written so far in place.
				if (!target.equals(base) && !target.startsWith(base + File.separator)) {
					throw new IOException("Zip entry outside target dir: " + entry.getName());
				}
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				// Parents are created because an archive may hold file entries without matching
				// directory entries.
				out.getParentFile().mkdirs();
				try (InputStream in = zipFile.getInputStream(entry); FileOutputStream fos = new FileOutputStream(out)) {
					byte[] buffer = new byte[4096];
					int count;
					while ((count = in.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				}
			}
			// true only after every entry has been written.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * SD 卡是否可用
	 */
	public boolean ExistSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * SD 卡根目录
	 */
	public String getSDPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * SD 卡上的文件或目录（相对 SD 卡根目录）是否存在
	 */
	public boolean isFileExist(String fileName) {
		return new File(getSDPath() + "/" + fileName).exists();
	}

	/**
	 * 把输入流写到 SD 卡的 path 目录下的 fileName 文件，失败时返回 null
	 */
	public File write2SDFromInput(String path, String fileName, InputStream input) {
		File dir = new File(getSDPath() + "/" + path);
		// If the directories cannot be made, opening the file throws and the method returns null.
		dir.mkdirs();
		File file = new File(dir, fileName);
		try (FileOutputStream output = new FileOutputStream(file)) {
			byte[] buffer = new byte[4096];
			int count;
			// The caller's input stream is read to its end but not closed here.
			while ((count = input.read(buffer)) > 0) {
				output.write(buffer, 0, count);
			}
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 读出 SD 卡的 path 目录下的 fileName 文件，失败时返回 null
	 */
	public byte[] read(String path, String fileName) {
		File file = new File(getSDPath() + "/" + path, fileName);
		try (FileInputStream input = new FileInputStream(file)) {
			// The whole file is held in memory.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = input.read(buffer)) > 0) {
				output.write(buffer, 0, count);
			}
			return output.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * SD 卡的 path 目录下的文件（FileName 为文件名）；suffix 不为空时只取这种后缀，isDepth 为 true 时含子目录
	 */
	public static List<DeviceInfo> getListFiles(String path, String suffix, boolean isDepth) {
		List<DeviceInfo> list = new ArrayList<DeviceInfo>();
		// Returns a flat list of bare file names, with no paths; a missing directory gives an
		// empty list.
		listFiles(new File(new FileUtils().getSDPath() + "/" + path), suffix, isDepth, list);
		return list;
	}

	private static void listFiles(File dir, String suffix, boolean isDepth, List<DeviceInfo> list) {
		File[] files = dir.listFiles();
		// listFiles returns null when the path is not a readable directory.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				if (isDepth) {
					listFiles(file, suffix, isDepth, list);
				}
			} else if (suffix == null || suffix.length() == 0 || file.getName().endsWith(suffix)) {
				DeviceInfo info = new DeviceInfo();
				info.FileName = file.getName();
				list.add(info);
			}
		}
	}

	/**
	 * 字节数组转图片，空数组返回 null
	 */
	public static Bitmap Bytes2Bimap(byte[] b) {
		if (b == null || b.length == 0) {
			return null;
		}
		// decodeByteArray returns null when the bytes are not an image it can decode.
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	/**
	 * 字节数组转图片，空数组返回 null
	 */
	public static Bitmap getBitmapFromByteArray(byte[] b) {
		return Bytes2Bimap(b);
	}

	/**
	 * 文件内容的 MD5（32 位小写十六进制），文件不存在或读取失败时返回 null
	 */
	public static String getMd5ByFile(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				md5.update(buffer, 0, count);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : md5.digest()) {
				// The mask stops sign extension, so each byte gives two hex digits: 16 digest
				// bytes become 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (IOException | java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 红外码库名（如 "gree_1032"）对应的存放目录：下划线前的部分；没有下划线时为整个名字
	 */
	public String isNumeric(String name) {
		int index = name.indexOf('_');
		// Splits at the first underscore: "gree_1032" gives "gree"; a leading underscore ("_x") or
		// no underscore returns the whole name.
		return index > 0 ? name.substring(0, index) : name;
	}

	/**
	 * 红外码库名对应的文件名（不含扩展名）：下划线后的部分；没有下划线时为整个名字
	 */
	public String isNumeric_(String name) {
		int index = name.indexOf('_');
		// "gree_1032" gives "1032" and "a_b_c" gives "b_c"; a trailing underscore ("gree_")
		// returns the whole name.
		return index > 0 && index < name.length() - 1 ? name.substring(index + 1) : name;
	}

	/**
	 * 打开网址的输入流（GET），由调用方关闭
	 */
	public InputStream getInputStreamFromUrl(String urlStr) throws IOException {
		// The request defaults to GET, waiting 15 s to connect and 30 s per read; getInputStream
		// throws IOException on an HTTP error status.
		java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(urlStr).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		return conn.getInputStream();
	}

	/**
	 * 把逗号分隔的数字（如 "16,17,18"）转成数组，空串得到空数组
	 */
	public int[] getString(String str) {
		if (str == null || str.trim().length() == 0) {
			return new int[0];
		}
		// "16,17,18" becomes [16,17,18] with spaces trimmed. Trailing empty items are dropped by
		// split, so "1,2," gives [1,2]. An inner empty or non-numeric item throws
		// NumberFormatException.
		String[] items = str.split(",");
		int[] values = new int[items.length];
		for (int i = 0; i < items.length; i++) {
			values[i] = Integer.parseInt(items[i].trim());
		}
		return values;
	}
}
