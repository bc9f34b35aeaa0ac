/*
 * Reads a whole file into memory through getFile and returns its bytes Base64-encoded.
 */
package com.calneto.mobile.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class AvatarFileConverter {
	/**
	 * 获取文件并转化成字符串
	 * @param path
	 * @return
	 * @throws Exception
	 */
	public static String convertAvatar2String(String path) throws Exception {
		// Base64.DEFAULT wraps the output into lines, so the string contains newlines; getFile
		// returns null for a missing path or a directory.
		String fileStr = Base64.encodeToString(getFile(path), Base64.DEFAULT);
		return fileStr;
	}

	public static byte[] getFile(String path) throws Exception {
		FileInputStream fileInputStream = null;
		ByteArrayOutputStream array = null;
		try {
			File file = new File(path);
			if (!file.exists()) {
				return null;
			} else if (file.isDirectory()) {
				return null;
			}
			byte[] temp = new byte[2048];
			fileInputStream = new FileInputStream(file);
			array = new ByteArrayOutputStream(2048);
			int size = 0;
			while ((size = fileInputStream.read(temp)) != -1) {
				array.write(temp, 0, size);
			}
			return array.toByteArray();
		} catch (Exception ex) {
			// Any read error becomes a plain Exception with no message or cause, while the finally
			// block still closes both streams.
			throw new Exception();
		} finally {
			if (array != null) {
				array.close();
			}
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		}
	}

}
