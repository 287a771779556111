// Stand-in for the app's absent backend: the server's in-memory store, seeded from seed.json on
// the class path, with the money, time, distance and tariff helpers the handlers share.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {
	final JSONObject moSeed;
	final List<JSONObject> moUsers = new ArrayList<>(), moCars = new ArrayList<>(), moOrders = new ArrayList<>(),
			moFlows = new ArrayList<>(), moCoinFlows = new ArrayList<>(), moCoupons = new ArrayList<>(),
			moNotices = new ArrayList<>(), moAccuses = new ArrayList<>(), moRecharges = new ArrayList<>(),
			moPayments = new ArrayList<>();
	/** kind + mobile -> {code, sent, id} */
	final Map<String, JSONObject> moCodes = new HashMap<>();
	/** mobile -> last code sent by SMS */
	final Map<String, String> moLastCodes = new HashMap<>();
	/** uploaded files by name */
	final Map<String, byte[]> moFiles = new HashMap<>();
	private long mlNextId = 0;

	Store() {
		try (InputStream loIn = Store.class.getResourceAsStream("/server/seed.json")) {
			moSeed = new JSONObject(new String(loIn.readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("server/seed.json", e);
		}
	}

	String id() {
		return String.valueOf(++mlNextId);
	}

	/** Rows of a seed array */
	List<JSONObject> seed(String psName) {
		JSONArray loArray = moSeed.optJSONArray(psName);
		List<JSONObject> llList = new ArrayList<>();
		for (int i = 0; i < loArray.length(); i++) {
			llList.add(loArray.optJSONObject(i));
		}
		return llList;
	}

	/** Rows whose field equals the value (a null or empty value matches nothing) */
	static List<JSONObject> all(List<JSONObject> plList, String psKey, String psValue) {
		List<JSONObject> llList = new ArrayList<>();
		for (JSONObject lo : plList) {
			if (psValue != null && !psValue.isEmpty() && psValue.equals(lo.optString(psKey))) {
				llList.add(lo);
			}
		}
		return llList;
	}

	static JSONObject find(List<JSONObject> plList, String psKey, String psValue) {
		List<JSONObject> llList = all(plList, psKey, psValue);
		return llList.isEmpty() ? null : llList.get(0);
	}

	static JSONObject obj(Object... poKv) throws JSONException {
		JSONObject lo = new JSONObject();
		for (int i = 0; i < poKv.length; i += 2) {
			lo.put((String) poKv[i], poKv[i + 1]);
		}
		return lo;
	}

	static BigDecimal dec(JSONObject po, String psKey) {
		return new BigDecimal(po.optString(psKey, "0"));
	}

	/** Money as the screens show it: "10", "2.5", "0" */
	static String money(BigDecimal pd) {
		return pd.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	static String time(long pl) {
		return pl == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(pl));
	}

	static String date(long pl) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(pl));
	}

	static long minutes(long plStart, long plEnd) {
		return Math.max(1, (plEnd - plStart + 59999) / 60000);
	}

	static String span(long plStart, long plEnd) {
		long ll = minutes(plStart, plEnd);
		return (ll >= 60 ? ll / 60 + "小时" : "") + ll % 60 + "分钟";
	}

	/** Fee from the park's tariff: free minutes, the first half hours at first_price, then last_price per started half hour */
	static BigDecimal fee(JSONObject poPark, long plStart, long plEnd) {
		long llMin = minutes(plStart, plEnd);
		if (llMin <= poPark.optInt("free_minutes")) {
			return BigDecimal.ZERO;
		}
		long llMore = Math.max(0, (llMin - 30L * poPark.optInt("first_half_hour") + 29) / 30);
		return dec(poPark, "first_price").add(dec(poPark, "last_price").multiply(BigDecimal.valueOf(llMore)));
	}

	/** Metres between two points */
	static double distance(double pdLat1, double pdLng1, double pdLat2, double pdLng2) {
		double ldLat = Math.toRadians(pdLat2 - pdLat1), ldLng = Math.toRadians(pdLng2 - pdLng1);
		double ld = Math.sin(ldLat / 2) * Math.sin(ldLat / 2) + Math.cos(Math.toRadians(pdLat1))
				* Math.cos(Math.toRadians(pdLat2)) * Math.sin(ldLng / 2) * Math.sin(ldLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(ld), Math.sqrt(1 - ld));
	}
}
