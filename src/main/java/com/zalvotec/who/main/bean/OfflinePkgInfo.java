/*
 * Serializable description of offline packages: a usage status, separate iOS and Android version
 * numbers, a package list, a keyed map of package lists and a serial-load flag. Each field has a
 * plain getter and setter with no checks.
 */
package com.zalvotec.who.main.bean;

import com.zalvotec.sdk.offline.core.PackageInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OfflinePkgInfo implements Serializable {

	private int offlinePkgStatus;//离线包使用状态

	private int iOSPkgVersion;//iOS离线包版本
	private int androidPkgVersion;//android离线包版本

	private List<PackageInfo> offlinePackageList;//离线包集合

	/**
	 * Groups PackageInfo lists under string keys beside offlinePackageList; the two are set
	 * independently and nothing here keeps them in step.
	 */
	private Map<String,List<PackageInfo>> offlinePackageMap;

	/**
	 * Held as an int rather than a boolean, so which value means ordered is left to the code
	 * reading it.
	 */
	private int isSerial;//离线包加载是否有序进行

	public int getOfflinePkgStatus() {
		return offlinePkgStatus;
	}

	public void setOfflinePkgStatus(int offlinePkgStatus) {
		this.offlinePkgStatus = offlinePkgStatus;
	}

	/**
	 * The lower-case i in this accessor's name follows the field name iOSPkgVersion.
	 */
	public int getiOSPkgVersion() {
		return iOSPkgVersion;
	}

	public void setiOSPkgVersion(int iOSPkgVersion) {
		this.iOSPkgVersion = iOSPkgVersion;
	}

	public int getAndroidPkgVersion() {
		return androidPkgVersion;
	}

	public void setAndroidPkgVersion(int androidPkgVersion) {
		this.androidPkgVersion = androidPkgVersion;
	}

	public List<PackageInfo> getOfflinePackageList() {
		return offlinePackageList;
	}

	public void setOfflinePackageList(
			List<PackageInfo> offlinePackageList) {
		this.offlinePackageList = offlinePackageList;
	}

	public int getIsSerial() {
		return isSerial;
	}

	public void setIsSerial(int isSerial) {
		this.isSerial = isSerial;
	}

	/**
	 * Leaves out offlinePackageMap and isSerial, so two objects differing only there print the
	 * same; the list appears through its own toString wrapped in single quotes.
	 */
	@Override
	public String toString() {
		return "OfflinePkgInfo{" +
				"offlinePkgStatus=" + offlinePkgStatus +
				", iOSPkgVersion=" + iOSPkgVersion +
				", androidPkgVersion=" + androidPkgVersion +
				", offlinePackageList='" + offlinePackageList + '\'' +
				'}';
	}

	public Map<String, List<PackageInfo>> getOfflinePackageMap() {
		return offlinePackageMap;
	}

	public void setOfflinePackageMap(
			Map<String, List<PackageInfo>> offlinePackageMap) {
		this.offlinePackageMap = offlinePackageMap;
	}


}
