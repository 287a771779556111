// Stand-in for the Baidu navigation SDK's BNRoutePlanNode: one end of a navigation route.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
	public enum CoordinateType {
		BD09LL
	}

	private final double mdLng, mdLat;

	/** longitude first; name and description are not kept */
	public BNRoutePlanNode(double pdLng, double pdLat, String psName, String psDescription, CoordinateType poCoType) {
		mdLng = pdLng;
		mdLat = pdLat;
	}

	public double getLongitude() {
		return mdLng;
	}

	public double getLatitude() {
		return mdLat;
	}
}
