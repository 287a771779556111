// Stand-in for the Baidu location SDK's options; the stand-in LocationClient has one position, so they change nothing.
package com.baidu.location;

public class LocationClientOption {
	public void setOpenGps(boolean pbOpen) {
	}

	public void setCoorType(String psType) {
	}

	public void setIsNeedAddress(boolean pbNeed) {
	}

	public void setIsNeedLocationDescribe(boolean pbNeed) {
	}

	public void setScanSpan(int piMillis) {
	}
}
