// Stand-in for the Baidu map SDK's MyLocationData (the "you are here" dot, which the stand-in map does not draw).
package com.baidu.mapapi.map;

public class MyLocationData {
	public static class Builder {
		public Builder latitude(double pdLat) {
			return this;
		}

		public Builder longitude(double pdLng) {
			return this;
		}

		public Builder accuracy(float pfAccuracy) {
			return this;
		}

		public Builder direction(float pfDirection) {
			return this;
		}

		public MyLocationData build() {
			return new MyLocationData();
		}
	}
}
