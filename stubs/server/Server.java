// Stand-in for the app's absent backend: a small HTTP server that answers every path of
// utils/DUrl ({"rt_code":0,"data":...}, failures with the codes of utils/DResultCodes) and the
// weather GET of NearFragment, doing the work on the in-memory Store.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;
import static server.Store.all;
import static server.Store.dec;
import static server.Store.find;
import static server.Store.money;
import static server.Store.obj;
import static server.Store.time;

public class Server {
	private static final Store S = new Store();
	private static final Random moRandom = new Random();

	/** A failure answered as {"rt_code":code} */
	private static class Fail extends RuntimeException {
		final int miCode;

		Fail(int piCode) {
			super("rt_code " + piCode);
			miCode = piCode;
		}
	}

	private interface Row {
		JSONObject of(JSONObject po) throws JSONException;
	}

	public static void main(String[] psArgs) {
		int liPort = start(Integer.getInteger("epark.port", 8080));
		System.out.println("epark backend stand-in: http://127.0.0.1:" + liPort + "/");
	}

	/** Starts the server on the port (0 = a free one), returns the bound port */
	public static int start(int piPort) {
		try {
			HttpServer loServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), piPort), 0);
			loServer.createContext("/", Server::handle);
			loServer.start();
			return loServer.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The last verification code the SMS stand-in sent to the mobile */
	public static synchronized String lastCode(String psMobile) {
		return S.moLastCodes.get(psMobile);
	}

	/** The complaints the mobile's user filed, as JSON */
	public static synchronized String accuses(String psMobile) throws JSONException {
		return new JSONArray(all(S.moAccuses, "user_id", find(S.moUsers, "mobile", psMobile).getString("id"))).toString();
	}

	private static synchronized void handle(HttpExchange poEx) throws IOException {
		String lsPath = poEx.getRequestURI().getPath().replaceFirst("^/+", "");
		String lsType = String.valueOf(poEx.getRequestHeaders().getFirst("Content-Type"));
		String lsHost = "http://" + poEx.getRequestHeaders().getFirst("Host") + "/";
		byte[] lbBody = poEx.getRequestBody().readAllBytes(), lbOut = new byte[0];
		Map<String, String> p = new HashMap<>();
		Map<String, byte[]> lmFiles = new HashMap<>();
		parseForm(poEx.getRequestURI().getRawQuery(), p);
		if (lsType.startsWith("multipart/")) {
			parseMultipart(lbBody, lsType, p, lmFiles);
		} else {
			parseForm(new String(lbBody, UTF_8), p);
		}
		int liStatus = 200, liCode = 0;
		String lsOutType = "application/json; charset=utf-8";
		try {
			if (lsPath.startsWith("files/")) {
				lbOut = file(lsPath.substring(6));
				lsOutType = lsPath.endsWith(".png") ? "image/png" : "image/jpeg";
			} else if (lsPath.equals("weather")) {
				lbOut = weather().toString().getBytes(UTF_8);
			} else {
				Object loData;
				try {
					loData = route(lsPath, p, lmFiles, lsHost);
				} catch (Fail f) {
					loData = null;
					liCode = f.miCode;
				}
				if (loData != null || liCode != 0) {
					lbOut = obj("rt_code", liCode, "data", loData == null ? new JSONObject() : loData).toString().getBytes(UTF_8);
				}
			}
			if (lbOut == null || lbOut.length == 0) {
				liStatus = 404;
			}
		} catch (Exception e) {
			e.printStackTrace();
			liCode = -2;
			lbOut = ("{\"rt_code\":-2}").getBytes(UTF_8);
		}
		System.out.println(poEx.getRequestMethod() + " /" + lsPath + " -> " + (liStatus == 404 ? "404" : "rt_code " + liCode));
		poEx.getResponseHeaders().set("Content-Type", lsOutType);
		poEx.sendResponseHeaders(liStatus, liStatus == 404 ? -1 : lbOut.length);
		if (liStatus != 404) {
			poEx.getResponseBody().write(lbOut);
		}
		poEx.close();
	}

	/** Answers a DUrl path; null for an unknown path */
	private static Object route(String psPath, Map<String, String> p, Map<String, byte[]> pmFiles, String psHost) throws Exception {
		switch (psPath) {
			case "verify_codes/send_for_register":
				return sendCode("register", p);
			case "verify_codes/send_for_forget_login_pwd":
				return sendCode("forget", p);
			case "verify_codes/forget_login_pwd_check":
				return obj("verify_code_id", checkCode("forget", mobile(p), p.get("verify_code")).getString("id"));
			case "users/register":
				return register(p);
			case "users/login":
				return login(p);
			case "users/reset_login_pwd":
				return resetPwd(p);
			case "users/modify_login_pwd":
				return modifyPwd(p);
			case "users/get_user_info": {
				JSONObject loUser = user(p);
				int liUnread = 0;
				for (JSONObject lo : all(S.moNotices, "user_id", loUser.getString("id"))) {
					liUnread += lo.getBoolean("read") ? 0 : 1;
				}
				return obj("sys_sum", liUnread, "photo", loUser.getString("photo"), "nickname", loUser.getString("nickname"),
						"money", loUser.getString("money"), "mobile", loUser.getString("mobile"), "gender", loUser.getInt("gender"));
			}
			case "users/modify_user_photo":
				return photo(p, pmFiles, psHost);
			case "users/modify_nickname":
				return set(user(p), "nickname", param(p, "nickname"));
			case "users/modify_gender":
				return set(user(p), "gender", oneOf(p, "gender", "1", "2"));
			case "users/search_by":
				return searchBy(p);
			case "users/log_off": {
				JSONObject loUser = user(p);
				if (!all(S.moCars, "user_id", loUser.getString("id")).isEmpty()) {
					throw new Fail(79);
				}
				S.moUsers.remove(loUser);
				return new JSONObject();
			}
			case "cars/add_car":
				return addCar(p);
			case "cars/get_all_cars": {
				JSONObject loUser = user(p);
				return obj("list", page(map(all(S.moCars, "user_id", loUser.getString("id")), Server::carOut), p));
			}
			case "cars/delete_car": {
				JSONObject loUser = user(p), loCar = find(all(S.moCars, "user_id", loUser.getString("id")), "id", p.get("car_id"));
				if (loCar == null) {
					throw new Fail(61);
				}
				S.moCars.remove(loCar);
				return new JSONObject();
			}
			case "car_brands/get_all_brands":
				return page(map(S.seed("brands"), po -> obj("id", po.getString("id"), "name", po.getString("name"))), p);
			case "car_models/get_all_models":
				return page(map(all(S.seed("models"), "car_brand_id", p.get("car_brand_id")),
						po -> obj("id", po.getString("id"), "name", po.getString("name"))), p);
			case "parks/get_near_parks":
				return obj("list", new JSONArray(map(near(p), Server::parkRow)));
			case "parks/get_park_detail":
				return parkDetail(park(p.get("park_id")));
			case "parks/get_park_location": {
				List<JSONObject> llParks = new ArrayList<>();
				for (JSONObject lo : underway(user(p))) {
					JSONObject loPark = park(lo.getString("park_id"));
					if (!llParks.contains(loPark)) {
						llParks.add(loPark);
					}
				}
				return obj("list", new JSONArray(map(llParks, po -> obj("id", po.getString("id"), "name", po.getString("name"),
						"lat", po.getString("lat"), "lng", po.getString("lng")))));
			}
			case "slots/get_park": {
				List<JSONObject> llNear = near(p);
				return llNear.isEmpty() ? obj("able_slot", new JSONArray()) : tariff(llNear.get(0));
			}
			case "slots/check_slot":
				return tariff(freeSlotPark(p));
			case "slots/confirm_park":
				return confirmPark(p);
			case "parking_orders/get_all_underway_order":
				return obj("list", new JSONArray(map(underway(user(p)), Server::orderOut)));
			case "parking_orders/get_all_pay_orders":
				return obj("list", page(map(all(mine(S.moOrders, user(p)), "status", p.get("status")), Server::orderOut), p));
			case "parking_orders/get_park_orders":
				return obj("list", page(map(mine(S.moOrders, user(p)), Server::orderOut), p));
			case "parking_orders/get_park_order_details":
				return orderOut(order(user(p), p.get("park_order_id")));
			case "parking_orders/go_paid":
				return goPaid(p);
			case "parking_orders/is_paid":
				return isPaid(p);
			case "parking_orders/park_wallet_paid":
				return walletPaid(p);
			case "recharge_orders/create_recharge_order": {
				JSONObject loUser = user(p);
				BigDecimal ld = amount(p.get("money"));
				String lsId = S.id(), lsNo = no("R", lsId);
				S.moRecharges.add(obj("id", lsId, "user_id", loUser.getString("id"), "order_no", lsNo, "money", money(ld),
						"pay_channel", Integer.parseInt(oneOf(p, "pay_channel", "0", "1", "2")), "paid", false, "created", now()));
				return obj("order_no", lsNo, "money", money(ld));
			}
			case "money_flows/get_list":
				return moneyFlows(p);
			case "money_flows/money_park_order_details": {
				JSONObject loFlow = flow(p, 0, 65), loOrder = find(S.moOrders, "id", loFlow.getString("ref")), loOut = orderOut(loOrder);
				return obj("show_number", loOut.getString("show_number"), "order_type", loOrder.getInt("status"),
						"slot_number", loOut.getString("number"), "park_name", loOut.getString("park_name"),
						"road_section", loOut.getString("road_section_name"), "park_time", loOut.getString("time_interval"),
						"start_time", loOut.getString("start_time"), "end_time", loOut.getString("end_time"),
						"paid_money", loFlow.getString("money"), "created_at", time(loFlow.getLong("created")));
			}
			case "money_flows/money_recharge_order_details": {
				JSONObject loFlow = flow(p, 2, 73), loRecharge = find(S.moRecharges, "id", loFlow.getString("ref"));
				return obj("show_number", loRecharge.getString("order_no"), "created_at", time(loFlow.getLong("created")),
						"money", loFlow.getString("money"), "recharge_type", loRecharge.getInt("pay_channel"));
			}
			case "coin_flows/get_sign_info": {
				JSONObject loUser = user(p);
				return obj("sign", Store.date(now()).equals(loUser.getString("last_sign")), "coin", loUser.getInt("coin"));
			}
			case "coin_flows/set_sign":
				return sign(p);
			case "coin_flows/coin_exchange_orders":
				return coinFlows(p);
			case "coin_product_cash_coupons/get_coin": {
				JSONObject loUser = user(p);
				String lsTitle = "";
				for (JSONObject lo : S.seed("levels")) {
					lsTitle = loUser.getInt("coin_earned") >= lo.getInt("coin") ? lo.getString("title") : lsTitle;
				}
				return obj("user_coin", String.valueOf(loUser.getInt("coin")), "title", lsTitle, "list", page(map(S.seed("coin_products"),
						po -> obj("id", po.getString("id"), "price", po.getString("price"), "coin", po.getInt("coin"),
								"bg_color", po.getString("bg_color"))), p));
			}
			case "coin_product_cash_coupons/exchange_coupon":
				return exchange(p);
			case "cash_coupons/get_enable_coupons":
				return obj("list", page(all(map(mine(S.moCoupons, user(p)), Server::couponOut), "status", "0"), p));
			case "cash_coupons/get_user_cash_coupons":
				return obj("list", page(map(mine(S.moCoupons, user(p)), Server::couponOut), p));
			case "sys_consts/get_coupons":
				return obj("path", psHost + "files/" + S.moSeed.getString("favorable"));
			case "sys_notices/message_list":
				return obj("list", new JSONArray(map(mine(S.moNotices, user(p)), po -> obj("id", po.getString("id"),
						"notice_type", po.getInt("notice_type"), "read", po.getBoolean("read"), "content", po.getString("content"),
						"created_at", time(po.getLong("created")), "relation_record_id", po.getString("relation_record_id")))));
			case "sys_notices/read_message":
				for (JSONObject lo : notices(p)) {
					lo.put("read", true);
				}
				return new JSONObject();
			case "sys_notices/delete_messages":
				S.moNotices.removeAll(notices(p));
				return new JSONObject();
			case "accuses/add_accuse": {
				JSONObject loUser = user(p);
				S.moAccuses.add(obj("id", S.id(), "user_id", loUser.getString("id"), "accuse_type", oneOf(p, "accuse_type", "0", "1", "2"),
						"content", param(p, "content"), "created", now()));
				return new JSONObject();
			}
			case "app_wifis/get_wifis": {
				List<JSONObject> llList = new ArrayList<>();
				for (JSONObject loPark : near(p)) {
					for (JSONObject lo : all(S.seed("wifis"), "park_id", loPark.getString("id"))) {
						llList.add(obj("wifi_ssd", lo.getString("wifi_ssd"), "wifi_pwd", lo.getString("wifi_pwd"),
								"park_id", loPark.getString("id"), "park_name", loPark.getString("name")));
					}
				}
				return obj("list", new JSONArray(llList));
			}
			case "settings/get_setting": {
				JSONObject loUser = user(p);
				return obj("gender", loUser.getInt("gender"), "auto_pay", loUser.getBoolean("auto_pay"), "nickname", loUser.getString("nickname"));
			}
			case "settings/set_auto_pay":
				return set(user(p), "auto_pay", Boolean.parseBoolean(oneOf(p, "is_auto", "true", "false")));
			case "app_versions/update_version": {
				JSONObject loVersion = S.moSeed.getJSONObject("version");
				int liClient;
				try {
					liClient = Integer.parseInt(p.get("version_code"));
				} catch (NumberFormatException e) {
					liClient = 0;
				}
				// the screens read the reply field as "veriosn_code"
				return obj("is_update", liClient >= loVersion.getInt("version_code"), "veriosn_code", loVersion.getInt("version_code"),
						"version_name", loVersion.getString("version_name"), "des", loVersion.getString("des"),
						"file_path", psHost + "files/" + loVersion.getString("file"));
			}
			default:
				return null;
		}
	}

	// ---- users

	private static JSONObject sendCode(String psKind, Map<String, String> p) throws JSONException {
		String lsMobile = mobile(p);
		boolean lbUser = find(S.moUsers, "mobile", lsMobile) != null;
		if (lbUser != psKind.equals("forget")) {
			throw new Fail(lbUser ? 51 : 59);
		}
		JSONObject loOld = S.moCodes.get(psKind + lsMobile);
		if (loOld != null && now() - loOld.getLong("sent") < S.moSeed.getInt("code_resend_seconds") * 1000L) {
			throw new Fail(52);
		}
		String lsCode = String.format("%06d", moRandom.nextInt(1000000));
		S.moCodes.put(psKind + lsMobile, obj("code", lsCode, "sent", now(), "id", S.id()));
		S.moLastCodes.put(lsMobile, lsCode);
		// The verification code is only printed to standard output and kept for lastCode; nothing
		// here sends a text message to the phone. A real sign-up flow delivers it by SMS, so in
		// this stub the code can only be read from the console or through lastCode.
		System.out.println("SMS to " + lsMobile + ": 您的验证码是 " + lsCode);
		return new JSONObject();
	}

	private static JSONObject checkCode(String psKind, String psMobile, String psCode) throws JSONException {
		JSONObject lo = S.moCodes.get(psKind + psMobile);
		if (lo == null) {
			throw new Fail(54);
		}
		if (now() - lo.getLong("sent") > S.moSeed.getInt("code_valid_minutes") * 60000L) {
			throw new Fail(55);
		}
		if (!lo.getString("code").equals(psCode)) {
			throw new Fail(57);
		}
		return lo;
	}

	private static JSONObject register(Map<String, String> p) throws JSONException {
		String lsMobile = mobile(p), lsInvite = p.getOrDefault("invite_cell_phone", "");
		if (find(S.moUsers, "mobile", lsMobile) != null) {
			throw new Fail(51);
		}
		String lsPwd = param(p, "password", 56);
		checkCode("register", lsMobile, p.get("verify_code"));
		if (!lsInvite.isEmpty() && find(S.moUsers, "mobile", lsInvite) == null) {
			throw new Fail(59);
		}
		S.moCodes.remove("register" + lsMobile);
		String lsBonus = S.moSeed.getString("register_bonus");
		JSONObject loUser = obj("id", S.id(), "mobile", lsMobile, "password", lsPwd, "nickname", "", "gender", 1, "photo", "",
				"money", lsBonus, "coin", 0, "coin_earned", 0, "auto_pay", false, "inviter", lsInvite, "last_sign", "");
		S.moUsers.add(loUser);
		notice(loUser, 0, "欢迎注册，注册奖励" + lsBonus + "元已存入您的钱包", "");
		return session(loUser).put("money", lsBonus);
	}

	private static JSONObject login(Map<String, String> p) throws JSONException {
		JSONObject loUser = find(S.moUsers, "mobile", mobile(p));
		if (loUser == null) {
			throw new Fail(59);
		}
		if (!param(p, "password", 56).equalsIgnoreCase(loUser.getString("password"))) {
			throw new Fail(58);
		}
		return session(loUser);
	}

	/** A new session_token: the one before it stops working */
	private static JSONObject session(JSONObject poUser) throws JSONException {
		poUser.put("token", UUID.randomUUID().toString());
		return obj("session_token", poUser.getString("token"), "nickname", poUser.getString("nickname"),
				"user_id", poUser.getString("id"), "photo", poUser.getString("photo"));
	}

	private static JSONObject resetPwd(Map<String, String> p) throws JSONException {
		String lsMobile = mobile(p);
		JSONObject loUser = find(S.moUsers, "mobile", lsMobile), loCode = S.moCodes.get("forget" + lsMobile);
		if (loUser == null) {
			throw new Fail(59);
		}
		if (loCode == null || !loCode.getString("id").equals(p.get("verify_code_id"))) {
			throw new Fail(57);
		}
		loUser.put("password", param(p, "password", 56));
		S.moCodes.remove("forget" + lsMobile);
		return new JSONObject();
	}

	private static JSONObject modifyPwd(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p);
		String lsOld = param(p, "old_password", 56), lsNew = param(p, "new_password", 56);
		if (!lsOld.equalsIgnoreCase(loUser.getString("password"))) {
			throw new Fail(70);
		}
		if (lsNew.equalsIgnoreCase(lsOld)) {
			throw new Fail(85);
		}
		return set(loUser, "password", lsNew);
	}

	private static JSONObject photo(Map<String, String> p, Map<String, byte[]> pmFiles, String psHost) throws JSONException {
		JSONObject loUser = user(p);
		if (pmFiles.get("photo") == null) {
			throw new Fail(79);
		}
		String lsName = "photo" + S.id() + ".jpg";
		S.moFiles.put(lsName, pmFiles.get("photo"));
		loUser.put("photo", psHost + "files/" + lsName);
		return obj("photo", loUser.getString("photo"));
	}

	private static JSONObject searchBy(Map<String, String> p) throws JSONException {
		user(p);
		String lsLike = param(p, "like_str").trim();
		List<JSONObject> llRows = new ArrayList<>();
		for (JSONObject lo : S.moUsers) {
			if (lo.getString("mobile").contains(lsLike)) {
				List<JSONObject> llCars = all(S.moCars, "user_id", lo.getString("id"));
				llRows.add(obj("user_id", lo.getString("id"), "cell_phone", lo.getString("mobile"), "nickname", lo.getString("nickname"),
						"photo", lo.getString("photo"), "gender", lo.getInt("gender"),
						"car_modal", llCars.isEmpty() ? "" : carOut(llCars.get(0)).getString("car_model")));
			}
		}
		return obj("list", page(llRows, p));
	}

	// ---- cars

	private static JSONObject addCar(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p);
		if (find(S.seed("models"), "id", p.get("car_model_id")) == null) {
			throw new Fail(62);
		}
		String lsPlate = param(p, "plate_number").trim();
		if (find(S.moCars, "plate_number", lsPlate) != null) {
			throw new Fail(63);
		}
		JSONObject loCar = obj("id", S.id(), "user_id", loUser.getString("id"), "plate_number", lsPlate, "car_model_id", p.get("car_model_id"));
		S.moCars.add(loCar);
		return carOut(loCar);
	}

	private static JSONObject carOut(JSONObject po) throws JSONException {
		JSONObject loModel = find(S.seed("models"), "id", po.getString("car_model_id"));
		return obj("id", po.getString("id"), "plate_number", po.getString("plate_number"), "car_model_id", loModel.getString("id"),
				"car_model", loModel.getString("name"), "car_brand", find(S.seed("brands"), "id", loModel.getString("car_brand_id")).getString("name"));
	}

	// ---- car parks and slots

	private static JSONObject park(String psId) {
		JSONObject lo = find(S.seed("parks"), "id", psId);
		if (lo == null) {
			throw new Fail(66);
		}
		return lo;
	}

	/** Parks within the seed's radius of lat/lng, nearest first */
	private static List<JSONObject> near(Map<String, String> p) throws JSONException {
		double ldLat, ldLng;
		try {
			ldLat = Double.parseDouble(p.get("lat"));
			ldLng = Double.parseDouble(p.get("lng"));
		} catch (RuntimeException e) {
			throw new Fail(79);
		}
		List<JSONObject> llList = new ArrayList<>();
		for (JSONObject lo : S.seed("parks")) {
			double ld = Store.distance(ldLat, ldLng, lo.getDouble("lat"), lo.getDouble("lng"));
			if (ld <= S.moSeed.getInt("near_radius_m")) {
				llList.add(lo);
				lo.put("distance", ld);
			}
		}
		llList.sort((a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
		return llList;
	}

	private static List<String> freeSlots(JSONObject poPark) throws JSONException {
		List<String> llFree = new ArrayList<>();
		JSONArray loSlots = poPark.getJSONArray("slots");
		for (int i = 0; i < loSlots.length(); i++) {
			if (!busy(loSlots.getString(i))) {
				llFree.add(loSlots.getString(i));
			}
		}
		return llFree;
	}

	private static boolean busy(String psSlot) throws JSONException {
		for (JSONObject lo : all(S.moOrders, "number", psSlot)) {
			if (parking(lo)) {
				return true;
			}
		}
		return false;
	}

	/** Status 1 (committed) or 2 (unpaid): the car is still in the slot */
	private static boolean parking(JSONObject poOrder) throws JSONException {
		int li = poOrder.getInt("status");
		return li == 1 || li == 2;
	}

	/** Park of a free slot: 67 for an unknown slot, 68 for a taken one */
	private static JSONObject freeSlotPark(Map<String, String> p) throws JSONException {
		String lsSlot = param(p, "slot_number", 67);
		for (JSONObject lo : S.seed("parks")) {
			if (lo.getJSONArray("slots").toString().contains("\"" + lsSlot + "\"")) {
				if (busy(lsSlot)) {
					throw new Fail(68);
				}
				return lo;
			}
		}
		throw new Fail(67);
	}

	/** Near-park row: values the screens read from maps and extras go as strings */
	private static JSONObject parkRow(JSONObject po) throws JSONException {
		return obj("id", po.getString("id"), "name", po.getString("name"), "lat", po.getString("lat"), "lng", po.getString("lng"),
				"free_slot_count", String.valueOf(freeSlots(po).size()), "slot_count", String.valueOf(po.getJSONArray("slots").length()),
				"park_type", String.valueOf(po.getInt("park_type")), "data_interface", String.valueOf(po.getBoolean("data_interface")),
				"road", po.getString("road"), "distance", String.valueOf(Math.round(po.optDouble("distance"))));
	}

	private static JSONObject parkDetail(JSONObject po) throws JSONException {
		return obj("id", po.getString("id"), "name", po.getString("name"), "road", po.getString("road"),
				"lat", po.getDouble("lat"), "lng", po.getDouble("lng"), "free_num", freeSlots(po).size(),
				"slot_num", po.getJSONArray("slots").length(), "first_half_hour", po.getInt("first_half_hour"),
				"first_price", po.getString("first_price"), "last_price", po.getString("last_price"),
				"start_work_time", po.getString("start_work_time"), "end_work_time", po.getString("end_work_time"),
				"park_type", po.getInt("park_type"), "data_interface", po.getBoolean("data_interface"));
	}

	/** Free slots and tariff of a park (slots/get_park, slots/check_slot) */
	private static JSONObject tariff(JSONObject po) throws JSONException {
		JSONArray loSlots = new JSONArray();
		for (String ls : freeSlots(po)) {
			loSlots.put(obj("slot_number", ls));
		}
		int liHour = Integer.parseInt(po.getString("end_work_time").substring(0, 2)) - Integer.parseInt(po.getString("start_work_time").substring(0, 2));
		return obj("park_id", po.getString("id"), "park_name", po.getString("name"), "able_slot", loSlots,
				"start_work_time", po.getString("start_work_time"), "end_work_time", po.getString("end_work_time"),
				"hour", String.valueOf(liHour), "first_half_hour", po.getInt("first_half_hour"),
				"first_price", po.getDouble("first_price"), "last_price", po.getDouble("last_price"));
	}

	// ---- parking orders and payment

	private static JSONObject confirmPark(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p), loPark = freeSlotPark(p);
		if (!all(mine(S.moOrders, loUser), "status", "3").isEmpty()) {
			throw new Fail(137);
		}
		long llNow = now();
		String lsId = S.id();
		JSONObject loOrder = obj("id", lsId, "user_id", loUser.getString("id"), "park_id", loPark.getString("id"),
				"number", p.get("slot_number"), "status", 2, "start", llNow, "end", 0L, "created", llNow, "updated", llNow,
				"amount_pay", "0", "real_pay", "0", "trade_no", no("T", lsId), "show_number", no("P", lsId));
		S.moOrders.add(loOrder);
		notice(loUser, 1, "您已在" + loPark.getString("name") + p.get("slot_number") + "号车位开始停车", lsId);
		return orderOut(loOrder).put("park_time", time(llNow));
	}

	private static List<JSONObject> underway(JSONObject poUser) throws JSONException {
		List<JSONObject> llList = new ArrayList<>();
		for (JSONObject lo : mine(S.moOrders, poUser)) {
			if (parking(lo)) {
				llList.add(lo);
			}
		}
		return llList;
	}

	private static JSONObject order(JSONObject poUser, String psId) throws JSONException {
		JSONObject lo = find(mine(S.moOrders, poUser), "id", psId);
		if (lo == null) {
			throw new Fail(65);
		}
		return lo;
	}

	/** An order as every screen reads it: ids, money and times as strings, status as a number */
	private static JSONObject orderOut(JSONObject po) throws JSONException {
		JSONObject loPark = park(po.getString("park_id"));
		long llStart = po.getLong("start"), llEnd = po.getLong("end");
		String lsFee = llEnd == 0 ? money(Store.fee(loPark, llStart, now())) : po.getString("amount_pay");
		String lsSpan = Store.span(llStart, llEnd == 0 ? now() : llEnd);
		return obj("id", po.getString("id"), "trade_no", po.getString("trade_no"), "show_number", po.getString("show_number"),
				"number", po.getString("number"), "park_id", loPark.getString("id"), "park_name", loPark.getString("name"),
				"road_name", loPark.getString("road"), "road_section_name", loPark.getString("road"),
				"start_time", time(llStart), "end_time", time(llEnd), "time_interval", lsSpan, "park_time", lsSpan,
				"amount_pay", lsFee, "money", lsFee, "real_pay", po.getString("real_pay"), "status", po.getInt("status"),
				"created_at", time(po.getLong("created")), "updated_at", time(po.getLong("updated")));
	}

	/** Ends the stay and bills it: free time or auto-pay from the wallet pay it at once */
	private static JSONObject goPaid(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p), loOrder = order(loUser, p.get("park_order_id"));
		if (parking(loOrder)) {
			long llNow = now();
			BigDecimal ldFee = Store.fee(park(loOrder.getString("park_id")), loOrder.getLong("start"), llNow);
			loOrder.put("end", llNow).put("updated", llNow).put("amount_pay", money(ldFee)).put("status", 3);
			if (ldFee.signum() == 0 || loUser.getBoolean("auto_pay") && dec(loUser, "money").compareTo(ldFee) >= 0) {
				paid(loUser, loOrder, ldFee, null);
			}
		}
		return orderOut(loOrder);
	}

	/** Pays an order from the wallet (money may be 0 when free or covered by the coupon) */
	private static void paid(JSONObject poUser, JSONObject poOrder, BigDecimal pdMoney, JSONObject poCoupon) throws JSONException {
		if (pdMoney.signum() > 0) {
			BigDecimal ldLeft = dec(poUser, "money").subtract(pdMoney);
			if (ldLeft.signum() < 0) {
				throw new Fail(74);
			}
			poUser.put("money", money(ldLeft));
			S.moFlows.add(obj("id", S.id(), "user_id", poUser.getString("id"), "status", 0, "money", money(pdMoney),
					"ref", poOrder.getString("id"), "created", now()));
		}
		if (poCoupon != null) {
			poCoupon.put("used", true);
		}
		poOrder.put("status", 5).put("real_pay", money(pdMoney)).put("updated", now());
		notice(poUser, 1, "停车订单" + poOrder.getString("show_number") + "已支付" + money(pdMoney) + "元", poOrder.getString("id"));
	}

	/** The amount left after the coupon; 0 pays the order here */
	private static JSONObject isPaid(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p), loOrder = find(mine(S.moOrders, loUser), "trade_no", p.get("trade_no"));
		BigDecimal ld = due(loUser, loOrder, p);
		if (ld.signum() == 0) {
			paid(loUser, loOrder, ld, coupon(loUser, p));
			return obj("money", "0", "pay_trade_no", "");
		}
		String lsPay = no("PAY", S.id());
		S.moPayments.add(obj("pay_trade_no", lsPay, "order_id", loOrder.getString("id")));
		return obj("money", money(ld), "pay_trade_no", lsPay);
	}

	private static JSONObject walletPaid(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p), loPay = find(S.moPayments, "pay_trade_no", p.get("trade_no"));
		JSONObject loOrder = loPay == null ? null : find(mine(S.moOrders, loUser), "id", loPay.getString("order_id"));
		paid(loUser, loOrder, due(loUser, loOrder, p), coupon(loUser, p));
		return new JSONObject();
	}

	private static BigDecimal due(JSONObject poUser, JSONObject poOrder, Map<String, String> p) throws JSONException {
		if (poOrder == null) {
			throw new Fail(65);
		}
		if (poOrder.getInt("status") == 5 || poOrder.getInt("status") == 6) {
			throw new Fail(84);
		}
		if (poOrder.getInt("status") != 3) {
			throw new Fail(79);
		}
		JSONObject loCoupon = coupon(poUser, p);
		BigDecimal ld = dec(poOrder, "amount_pay").subtract(loCoupon == null ? BigDecimal.ZERO : dec(loCoupon, "price"));
		return ld.max(BigDecimal.ZERO);
	}

	/** The usable coupon sent as cash_coupon_id, or null when none is sent */
	private static JSONObject coupon(JSONObject poUser, Map<String, String> p) throws JSONException {
		String lsId = p.get("cash_coupon_id");
		if (lsId == null || lsId.isEmpty()) {
			return null;
		}
		JSONObject lo = find(mine(S.moCoupons, poUser), "id", lsId);
		if (lo == null || couponOut(lo).getInt("status") != 0) {
			throw new Fail(79);
		}
		return lo;
	}

	// ---- wallet flows, coins, coupons

	private static JSONObject flow(Map<String, String> p, int piStatus, int piFail) throws JSONException {
		JSONObject lo = find(mine(S.moFlows, user(p)), "id", p.get("money_flow_id"));
		if (lo == null || lo.getInt("status") != piStatus) {
			throw new Fail(piFail);
		}
		return lo;
	}

	/** Money flows by month, newest first, within from_date..to_date (yyyy-MM-dd) when given */
	private static JSONObject moneyFlows(Map<String, String> p) throws JSONException {
		long llFrom = day(p.get("from_date"), 0), llTo = day(p.get("to_date"), 1);
		Map<String, JSONObject> lmMonths = new LinkedHashMap<>();
		for (JSONObject lo : mine(S.moFlows, user(p))) {
			long llAt = lo.getLong("created");
			if (llAt < llFrom || llAt >= llTo) {
				continue;
			}
			String lsMonth = Store.date(llAt).substring(0, 7);
			if (!lmMonths.containsKey(lsMonth)) {
				lmMonths.put(lsMonth, obj("month", lsMonth, "in", "0", "out", "0", "data", new JSONArray()));
			}
			JSONObject loMonth = lmMonths.get(lsMonth), loRow = obj("order_id", lo.getString("id"), "status", lo.getInt("status"),
					"money", lo.getString("money"), "created_at", time(llAt));
			String lsSide = lo.getInt("status") == 0 ? "out" : "in";
			loMonth.put(lsSide, money(dec(loMonth, lsSide).add(dec(lo, "money"))));
			if (lo.getInt("status") == 0) {
				JSONObject loOrder = orderOut(find(S.moOrders, "id", lo.getString("ref")));
				loRow.put("road_name", loOrder.getString("road_name")).put("slot_number", loOrder.getString("number"));
			}
			loMonth.getJSONArray("data").put(loRow);
		}
		return obj("list", new JSONArray(lmMonths.values()));
	}

	/** Start of the day (plus piDays), or no bound for an empty date */
	private static long day(String psDate, int piDays) {
		if (psDate == null || psDate.isEmpty()) {
			return piDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
		}
		try {
			Calendar lo = Calendar.getInstance();
			lo.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(psDate));
			lo.add(Calendar.DATE, piDays);
			return lo.getTimeInMillis();
		} catch (java.text.ParseException e) {
			throw new Fail(79);
		}
	}

	private static JSONObject sign(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p);
		if (Store.date(now()).equals(loUser.getString("last_sign"))) {
			throw new Fail(71);
		}
		int liCoin = S.moSeed.getInt("sign_coin");
		loUser.put("last_sign", Store.date(now())).put("coin_earned", loUser.getInt("coin_earned") + liCoin);
		coinFlow(loUser, 0, liCoin, "");
		return obj("coin", String.valueOf(liCoin), "user_coin", String.valueOf(loUser.getInt("coin")));
	}

	private static JSONObject exchange(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p), loProduct = find(S.seed("coin_products"), "id", p.get("coin_product_id"));
		if (loProduct == null) {
			throw new Fail(79);
		}
		if (loUser.getInt("coin") < loProduct.getInt("coin")) {
			throw new Fail(64);
		}
		coinFlow(loUser, 1, -loProduct.getInt("coin"), loProduct.getString("price"));
		JSONObject loCoupon = obj("id", S.id(), "user_id", loUser.getString("id"), "price", loProduct.getString("price"),
				"expire", now() + loProduct.getInt("valid_days") * 86400000L, "used", false);
		S.moCoupons.add(loCoupon);
		return couponOut(loCoupon);
	}

	private static void coinFlow(JSONObject poUser, int piType, int piCoin, String psPrice) throws JSONException {
		poUser.put("coin", poUser.getInt("coin") + piCoin);
		S.moCoinFlows.add(obj("user_id", poUser.getString("id"), "flow_type", piType, "coin", Math.abs(piCoin), "price", psPrice,
				"created", now(), "balance", poUser.getInt("coin")));
	}

	/** Coin flows by month, newest first: out = coins spent, cur_coin = balance after the month */
	private static JSONObject coinFlows(Map<String, String> p) throws JSONException {
		Map<String, JSONObject> lmMonths = new LinkedHashMap<>();
		for (JSONObject lo : mine(S.moCoinFlows, user(p))) {
			String lsMonth = Store.date(lo.getLong("created")).substring(0, 7);
			if (!lmMonths.containsKey(lsMonth)) {
				lmMonths.put(lsMonth, obj("month", lsMonth, "out", "0", "cur_coin", String.valueOf(lo.getInt("balance")), "data", new JSONArray()));
			}
			JSONObject loMonth = lmMonths.get(lsMonth);
			if (lo.getInt("flow_type") == 1) {
				loMonth.put("out", String.valueOf(Integer.parseInt(loMonth.getString("out")) + lo.getInt("coin")));
			}
			loMonth.getJSONArray("data").put(obj("flow_type", lo.getInt("flow_type"), "coin", lo.getInt("coin"),
					"price", lo.getString("price"), "created_at", time(lo.getLong("created"))));
		}
		return obj("list", new JSONArray(lmMonths.values()));
	}

	/** status 0 usable, 1 used, 2 expired */
	private static JSONObject couponOut(JSONObject po) throws JSONException {
		int liStatus = po.getBoolean("used") ? 1 : po.getLong("expire") < now() ? 2 : 0;
		return obj("id", po.getString("id"), "price", po.getString("price"), "expire_time", Store.date(po.getLong("expire")), "status", liStatus);
	}

	// ---- notices

	private static void notice(JSONObject poUser, int piType, String psContent, String psOrderId) throws JSONException {
		S.moNotices.add(obj("id", S.id(), "user_id", poUser.getString("id"), "notice_type", piType, "read", false,
				"content", psContent, "created", now(), "relation_record_id", psOrderId));
	}

	/** The user's notices named by sys_notice_id ("3,7") */
	private static List<JSONObject> notices(Map<String, String> p) throws JSONException {
		JSONObject loUser = user(p);
		List<JSONObject> llList = new ArrayList<>();
		for (String ls : param(p, "sys_notice_id", 72).split(",")) {
			JSONObject lo = find(mine(S.moNotices, loUser), "id", ls.trim());
			if (lo == null) {
				throw new Fail(72);
			}
			llList.add(lo);
		}
		return llList;
	}

	// ---- weather (NearFragment, no rt_code) and files

	private static JSONObject weather() throws JSONException {
		// Conditions, temperature and city always come from the fixed weather entry of the seed,
		// and only the date is taken from the clock. The answer therefore never changes between
		// calls and ignores any request parameters, unlike a live weather feed.
		JSONObject lo = S.moSeed.getJSONObject("weather");
		Calendar loNow = Calendar.getInstance();
		String lsDay = "周" + "日一二三四五六".charAt(loNow.get(Calendar.DAY_OF_WEEK) - 1)
				+ new SimpleDateFormat(" MM月dd日").format(loNow.getTime()) + " (实时：" + lo.getString("now") + ")";
		return obj("error", 0, "status", "success", "date", Store.date(now()), "results", new JSONArray().put(obj(
				"currentCity", lo.getString("city"), "weather_data", new JSONArray().put(obj("date", lsDay, "dayPictureUrl", "",
						"nightPictureUrl", "", "weather", lo.getString("weather"), "temperature", lo.getString("temperature"))))));
	}

	private static byte[] file(String psName) throws IOException {
		if (S.moFiles.containsKey(psName)) {
			return S.moFiles.get(psName);
		}
		// the seed's files beside this class: the favorable picture and the app version's package
		return psName.equals(S.moSeed.optString("favorable")) || psName.equals(S.moSeed.optJSONObject("version").optString("file"))
				? Server.class.getResourceAsStream("/server/" + psName).readAllBytes() : null;
	}

	// ---- parameters and small helpers

	private static JSONObject user(Map<String, String> p) {
		JSONObject lo = find(S.moUsers, "token", p.get("session_token"));
		if (lo == null) {
			throw new Fail(1);
		}
		return lo;
	}

	private static String mobile(Map<String, String> p) {
		String ls = p.get("cell_phone");
		if (ls == null || !ls.matches("1\\d{10}")) {
			throw new Fail(50);
		}
		return ls;
	}

	private static String param(Map<String, String> p, String psKey) {
		return param(p, psKey, 79);
	}

	private static String param(Map<String, String> p, String psKey, int piFail) {
		String ls = p.get(psKey);
		if (ls == null || ls.trim().isEmpty()) {
			throw new Fail(piFail);
		}
		return ls;
	}

	private static String oneOf(Map<String, String> p, String psKey, String... psValues) {
		String ls = param(p, psKey);
		if (!Arrays.asList(psValues).contains(ls)) {
			throw new Fail(79);
		}
		return ls;
	}

	private static BigDecimal amount(String ps) {
		try {
			BigDecimal ld = new BigDecimal(ps);
			if (ld.signum() > 0) {
				return ld;
			}
		} catch (RuntimeException e) {
			// answered below
		}
		throw new Fail(79);
	}

	private static JSONObject set(JSONObject po, String psKey, Object poValue) throws JSONException {
		po.put(psKey, poValue);
		return new JSONObject();
	}

	/** The user's rows, newest first */
	private static List<JSONObject> mine(List<JSONObject> plList, JSONObject poUser) throws JSONException {
		List<JSONObject> llList = all(plList, "user_id", poUser.getString("id"));
		Collections.reverse(llList);
		return llList;
	}

	private static List<JSONObject> map(List<JSONObject> plList, Row poRow) throws JSONException {
		List<JSONObject> llList = new ArrayList<>();
		for (JSONObject lo : plList) {
			llList.add(poRow.of(lo));
		}
		return llList;
	}

	/** One page of rows by limit/page (all rows when no limit is sent) */
	private static JSONArray page(List<JSONObject> plRows, Map<String, String> p) {
		int liLimit, liPage;
		try {
			liLimit = Integer.parseInt(p.get("limit"));
			liPage = Integer.parseInt(p.get("page"));
		} catch (NumberFormatException e) {
			liLimit = plRows.size();
			liPage = 1;
		}
		JSONArray lo = new JSONArray();
		for (int i = Math.max(0, (liPage - 1) * liLimit); i < Math.min(plRows.size(), liPage * liLimit); i++) {
			lo.put(plRows.get(i));
		}
		return lo;
	}

	private static String no(String psPrefix, String psId) {
		return psPrefix + new SimpleDateFormat("yyyyMMddHHmmss").format(now()) + psId;
	}

	private static long now() {
		return System.currentTimeMillis();
	}

	private static void parseForm(String ps, Map<String, String> pm) {
		if (ps == null || ps.isEmpty()) {
			return;
		}
		for (String ls : ps.split("&")) {
			int li = ls.indexOf('=');
			pm.put(URLDecoder.decode(li < 0 ? ls : ls.substring(0, li), UTF_8), li < 0 ? "" : URLDecoder.decode(ls.substring(li + 1), UTF_8));
		}
	}

	/** multipart/form-data: text parts to the parameters, file parts to the files */
	private static void parseMultipart(byte[] pb, String psType, Map<String, String> pmParams, Map<String, byte[]> pmFiles) {
		byte[] lbSep = ("--" + psType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(UTF_8);
		Pattern loName = Pattern.compile("\\bname=\"([^\"]*)\"");
		for (int liAt = indexOf(pb, lbSep, 0), liNext; liAt >= 0; liAt = liNext) {
			liNext = indexOf(pb, lbSep, liAt + lbSep.length);
			int liHead = indexOf(pb, "\r\n\r\n".getBytes(UTF_8), liAt);
			if (liNext < 0 || liHead < 0 || liHead > liNext) {
				break;
			}
			String lsHead = new String(pb, liAt, liHead - liAt, UTF_8);
			byte[] lbData = Arrays.copyOfRange(pb, liHead + 4, liNext - 2);
			Matcher lo = loName.matcher(lsHead);
			if (lo.find()) {
				if (lsHead.contains("filename=")) {
					pmFiles.put(lo.group(1), lbData);
				} else {
					pmParams.put(lo.group(1), new String(lbData, UTF_8));
				}
			}
		}
	}

	private static int indexOf(byte[] pb, byte[] pbPart, int piFrom) {
		for (int i = piFrom; i <= pb.length - pbPart.length; i++) {
			int j = 0;
			while (j < pbPart.length && pb[i + j] == pbPart[j]) {
				j++;
			}
			if (j == pbPart.length) {
				return i;
			}
		}
		return -1;
	}
}
