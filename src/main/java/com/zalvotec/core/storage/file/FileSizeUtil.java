/*
 * Static helpers that report storage and memory sizes in bytes and format byte counts as short
 * strings. The external storage queries return ERROR when the medium is not mounted. Internal and
 * external figures come from StatFs block counts multiplied by the block size. Device RAM is read
 * either from ActivityManager or from the first line of /proc/meminfo.
 */
package com.zalvotec.core.storage.file;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 读取内存大小，SD卡大小工具类
 * 
 */
public class FileSizeUtil {
	/**
	 * Returned by the external-storage queries when storage is not mounted, so callers must check
	 * for a negative value before formatting it.
	 */
	private static final int ERROR = -1;

	/** Decimal format for "0" */
	private static DecimalFormat fileIntegerFormat = new DecimalFormat("#0");
	/** Decimal format for "0.#" */
	private static DecimalFormat fileDecimalFormat = new DecimalFormat("#0.#");

	/**
	 * check external memory is available
	 */
	public static boolean externalMemoryAvailable() {
		return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * format a byte count as a readable size
	 * 
	 * @param size
	 *            bytes
	 * @param formatInteger
	 *            integer | float
	 * @return format size string
	 */
	public static String formatFileSize(long size, boolean formatInteger) {
		// Integer format rounds to whole units, while the decimal format keeps one optional
		// fraction digit: 1536 bytes gives "2K" or "1.5K".
		DecimalFormat df = formatInteger ? fileIntegerFormat : fileDecimalFormat;
		// Zero and negative sizes fail the first test and fall into the K branch, because they are
		// below 1048576.
		if (size < 1024 && size > 0) {
			return df.format(size) + "B";
		} else if (size < 1048576) {
			return df.format((double) size / 1024) + "K";
		} else if (size < 1073741824) {
			return df.format((double) size / 1048576) + "M";
		} else {
			return df.format((double) size / 1073741824) + "G";
		}
	}

	/**
	 * get available external storage space in bytes
	 */
	public static long getAvailableExternalMemorySize() {
		if (externalMemoryAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			// Both locals are long, so the product is computed in 64 bits and does not overflow on
			// volumes larger than 2 GB.
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			return availableBlocks * blockSize;
		} else {
			return ERROR;
		}
	}

	public static long getAvailableInternalMemorySize() {
		// The data directory is the internal storage partition, so this needs no mount check.
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * 获取当前可用内存，返回数据以字节为单位
	 * 
	 * @return 当前可用内存
	 */
	public static long getAvailableMemory(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		// getMemoryInfo fills mi in place; availMem is read only after this call.
		am.getMemoryInfo(mi);
		return mi.availMem;
	}

	public static long getTotalExternalMemorySize() {
		if (externalMemoryAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			return totalBlocks * blockSize;
		} else {
			return ERROR;
		}
	}

	public static long getTotalInternalMemorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}

	/**
	 * 获得机器物理内存，返回数据以字节为单位
	 */
	public static long getTotalMemorySize(Context context) {
		String dir = "/proc/meminfo";
		try {
			FileReader fr = new FileReader(dir);
			BufferedReader br = new BufferedReader(fr, 2048);
			// Only the first line is read, and the number is taken from where "MemTotal:" begins
			// in it.
			String memoryLine = br.readLine();
			String subMemoryLine = memoryLine.substring(memoryLine.indexOf("MemTotal:"));
			br.close();
			// Every non-digit run is removed and the kB value is scaled to bytes: "MemTotal:
			// 3848400 kB" gives 3848400 × 1024 = 3940761600.
			return Integer.parseInt(subMemoryLine.replaceAll("\\D+", "")) * 1024L;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, so 0 marks an unreadable meminfo file.
		return 0;
	}

}
