/*
 * Shows the fee for a parking order passed in by the calling screen, lets the user pick a coupon
 * and one of three payment routes, and then carries out the payment. Tapping the pay button always
 * posts the "is_paid" request first. Its response supplies the amount and a separate payment trade
 * number. The code then either opens the success screen straight away (when the amount is "0") or
 * uses miTag to choose the wallet request, the Alipay SDK or WeChat Pay. Wallet success comes back
 * through onSuccessResponse and the Alipay result through mHandler, while the WeChat route writes
 * the order details to preferences before it starts.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.log.LPLogger;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.alipay.Alipay;
import com.sytadex.epark.alipay.PayResult;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.wxapi.WechatPay;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 */

public class PayActivity extends BaseActivity {

    /**
     * Request code for SelectCouponActivity; onActivityResult acts only when both this code and
     * that activity's RESULT_SELECT_COUPON match.
     */
    private static final int REQUEST_SELECT_COUPON = 1120;
    /**
     * The msg.what value that mHandler handles as an Alipay result; it ignores every other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Result code returned to the caller when the user leaves through either the title-bar back or
     * the system back button.
     */
    public static final int RESULT_PAY_COST_NEXT = 1131;

    private TextView moTvPayCost, moTvContent, moTvCouponCost, moTvPay;
    private LinearLayout moLlSelectCoupon;
    private LinearLayout[] moLlPayWay;
    private ImageView[] moIvCheckNum;

    /**
     * msTradeNo is the parking order number from the intent, while msPayTradeNo is the number
     * returned by is_paid and used for the actual charge; msCouponId is null while no coupon is
     * chosen.
     */
    private String msTradeNo, msCouponId, msRoadName, msPayTradeNo;
    /**
     * Selected payment route: 0 wallet, 1 Alipay, 2 WeChat. It also indexes moLlPayWay and
     * moIvCheckNum, and it defaults to the wallet.
     */
    private int miTag = 0;
    /**
     * -1 means "no amount received". mfMoney is what gets charged and is replaced by the server
     * amount. mfCost keeps the intent amount for the coupon arithmetic, and mfPrice holds the
     * coupon value.
     */
    private float mfMoney = -1, mfCost = -1, mfPrice = 0;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.pay);
    }

    @Override
    protected boolean onPageBack() {
        // Both back routes set the same result, so the caller gets one code whichever way the user
        // leaves.
        setResult(RESULT_PAY_COST_NEXT);
        return super.onPageBack();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_PAY_COST_NEXT);
        super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.act_pay;
    }

    @Override
    public void initView() {
        moTvPayCost = (TextView) get(R.id.pay_tv_cost);
        moTvContent = (TextView) get(R.id.pay_tv_content);
        moLlSelectCoupon = (LinearLayout) get(R.id.pay_ll_select_coupons);
        moTvCouponCost = (TextView) get(R.id.pay_tv_coupon);
        // The array order must match the miTag values, because selectPayWay compares each index
        // with miTag.
        moLlPayWay = new LinearLayout[]{
                (LinearLayout) get(R.id.pay_ll_wallet),
                (LinearLayout) get(R.id.pay_ll_alipay),
                (LinearLayout) get(R.id.pay_ll_wechat)
        };
        moIvCheckNum = new ImageView[]{
                (ImageView) get(R.id.pay_iv_wallet),
                (ImageView) get(R.id.pay_iv_alipay),
                (ImageView) get(R.id.pay_iv_wechat)
        };
        moTvPay = (TextView) get(R.id.pay_tv);
    }

    @Override
    public void setDataToView() {
        msTradeNo = getIntent().getStringExtra("trade_no");
        // The amount and park name are read only when a trade number is present; otherwise mfMoney
        // stays -1 and the cost labels keep their layout text.
        if (!LPTextUtil.isEmpty(msTradeNo)) {
            String lsMoney = getIntent().getStringExtra("amount_pay");
            if (!LPTextUtil.isEmpty(lsMoney)) {
                // Float.parseFloat throws NumberFormatException on non-numeric text. For example,
                // "12.5" sets both fields to 12.5 and shows "￥12.5".
                mfMoney = Float.parseFloat(lsMoney);
                mfCost = Float.parseFloat(lsMoney);
            }
            msRoadName = getIntent().getStringExtra("park_name");
            moTvContent.setText(msRoadName + "停车费");
        }
        if (mfMoney != -1) {
            moTvPayCost.setText("￥" + mfMoney);
            moTvPay.setText("确认支付 " + mfMoney + "元");
        }
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // Wallet payment accepted. The success screen gets the order number msTradeNo, not
        // msPayTradeNo.
        if (tag.toString().equals("wallet_paid")) {
            HashMap<String, Object> lmParams = new HashMap<>();
            lmParams.put("trade_no", msTradeNo);
            lmParams.put("park_name", msRoadName);
            lmParams.put("number", getIntent().getStringExtra("number"));
            lmParams.put("pay_cost", String.valueOf(mfMoney));
            LPActivityUtil.startActivity(this, PaySuccessActivity.class, lmParams);
        }
        if (tag.toString().equals("is_paid")) {
            try {
                // If the JSON cannot be parsed, the exception is only printed and no payment route
                // starts.
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                String msMoney = LPJsonUtil.getString(loJsonObject, "money");
                msPayTradeNo = LPJsonUtil.getString(loJsonObject, "pay_trade_no");
                // The check compares text, so only exactly "0" skips payment and opens the success
                // screen with that amount.
                if (!msMoney.equals("0")) {
                    // The server amount replaces the local one, so every route charges what
                    // is_paid reports. Because is_paid sends the coupon id, this amount reflects
                    // the coupon.
                    mfMoney = Float.parseFloat(msMoney);
                    switch (miTag) {
                        case 0:
                            walletPaid();
                            break;
                        case 1:
                            alipay();
                            break;
                        case 2:
                            wechatPay();
                            break;
                    }
                } else {
                    HashMap<String, Object> lmParams = new HashMap<>();
                    lmParams.put("trade_no", msTradeNo);
                    lmParams.put("park_name", msRoadName);
                    lmParams.put("number", getIntent().getStringExtra("number"));
                    lmParams.put("pay_cost", msMoney);
                    LPActivityUtil.startActivity(this, PaySuccessActivity.class, lmParams);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        moLlSelectCoupon.setOnClickListener(this);
        // All three route rows share this activity's click handler and are told apart by view id.
        for (LinearLayout loLl : moLlPayWay) {
            loLl.setOnClickListener(this);
        }
        moTvPay.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            // Passes the current coupon id (null if none) to the selection screen.
            case R.id.pay_ll_select_coupons:
                HashMap<String, Object> lmParams = new HashMap<>();
                lmParams.put("coupon_id", msCouponId);
                LPActivityUtil.startActivityForResult(this, SelectCouponActivity.class, lmParams, REQUEST_SELECT_COUPON);
                break;
            case R.id.pay_ll_wallet:
                miTag = 0;
                selectPayWay();
                break;
            case R.id.pay_ll_alipay:
                miTag = 1;
                selectPayWay();
                break;
            case R.id.pay_ll_wechat:
                miTag = 2;
                selectPayWay();
                break;
            case R.id.pay_tv:
                pay();
                break;
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayWay() {
        // Shows exactly one check mark, the one at index miTag, and hides the rest.
        for (int i = 0; i < moLlPayWay.length; i++) {
            if (miTag == i) {
                moIvCheckNum[i].setVisibility(View.VISIBLE);
            } else {
                moIvCheckNum[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 支付
     */
    private void pay() {
        // All three routes take the same first step. The route itself is picked from miTag when
        // the is_paid response arrives, so the choice made at that moment is the one used.
        switch (miTag) {
            case 0://钱包支付
            case 1://支付宝支付
            case 2://微信支付
                isPaid();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the current coupon state as it was.
        if (requestCode == REQUEST_SELECT_COUPON && resultCode == SelectCouponActivity.RESULT_SELECT_COUPON) {
            //优惠券
            @SuppressWarnings("unchecked")
            HashMap<String, Object> lmCouponInfo = (HashMap) data.getSerializableExtra("coupon_info");
            // Reset before reading, so a null coupon_info clears any earlier selection.
            mfPrice = 0;
            msCouponId = null;
            if (lmCouponInfo != null) {
                // Both "id" and "price" must be present in the map; a missing key makes toString
                // throw NullPointerException.
                msCouponId = lmCouponInfo.get("id").toString();
                String lsPrice = lmCouponInfo.get("price").toString();
                mfPrice = Float.parseFloat(lsPrice);
            }
            if (mfPrice != 0) {
                moTvCouponCost.setText("-" + mfPrice);
            } else {
                moTvCouponCost.setText(null);
            }
            if (mfCost != -1) {
                // Only the button text changes here. For example, mfCost 10 with coupon 3.5 shows
                // "6.5元", and a coupon of 12 shows 0. mfMoney is left alone, because the charged
                // amount comes from is_paid.
                if (mfCost <= mfPrice) {
                    moTvPay.setText("确认支付 0元");
                } else {
                    float lfCost = mfCost - mfPrice;
                    //保留两位小数
                    double ldPayCost = new BigDecimal(lfCost).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    moTvPay.setText("确认支付 " + ldPayCost + "元");
                }
            }
        }
    }

    /**
     * 钱包支付
     */
    private void walletPaid() {
        // Each route needs msPayTradeNo; if it is empty, the method does nothing and shows no
        // message.
        if (!LPTextUtil.isEmpty(msPayTradeNo)) {
            HashMap<String, String> lmParams = new HashMap<>();
            if (!LPTextUtil.isEmpty(msCouponId)) {
                lmParams.put("cash_coupon_id", msCouponId);
            }
            lmParams.put("trade_no", msPayTradeNo);
            // The session token comes from preferences, the same source isPaid uses.
            lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_WALLET_PAID, "wallet_paid", this, true);
        }
    }

    /**
     * 支付宝支付
     */
    private void alipay() {
        if (!LPTextUtil.isEmpty(msPayTradeNo)) {
            String lsSubject = "停车支付" + "-" + mfMoney + "元";
            String lsBody = "停车支付" + "-" + mfMoney + "元";
            // Joins the payment number, the user id and, if present, the coupon id with "_yt_".
            // For example, "A1", user "42" and coupon "7" give "A1_yt_42_yt_7".
            String lsTradeNo = msPayTradeNo + "_yt_" + LPPrefsUtil.getInstance().getString("user_id") + (!LPTextUtil.isEmpty(msCouponId) ? ("_yt_" + msCouponId) : "");
            LPLogger.i("lisper", lsTradeNo);
            // The SDK result is delivered to mHandler; the last argument is the callback path
            // passed to Alipay.
            Alipay.pay(this, mHandler, lsTradeNo, lsSubject, lsBody, String.valueOf(mfMoney), "parking_orders/alipay_callback");
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage runs there and can open screens and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" opens the success screen with the current mfMoney, "8000" shows a
                    // "result being confirmed" toast, and any other status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        HashMap<String, Object> lmParams = new HashMap<>();
                        lmParams.put("trade_no", msTradeNo);
                        lmParams.put("park_name", msRoadName);
                        lmParams.put("number", getIntent().getStringExtra("number"));
                        lmParams.put("pay_cost", String.valueOf(mfMoney));
                        LPActivityUtil.startActivity(PayActivity.this, PaySuccessActivity.class, lmParams);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            showToast("支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //微信支付
    private void wechatPay() {
        if (!LPTextUtil.isEmpty(msPayTradeNo)) {
            String lsBody = "停车支付" + "-" + mfMoney + "元";
            WechatPay wechatPay = new WechatPay();
            String lsTradeNo = msPayTradeNo;
            // The attach field carries the session token plus the optional coupon id, using the
            // same "_yt_" separator as the Alipay trade number.
            String lsAttach = LPPrefsUtil.getInstance().getString("session_token") + (!LPTextUtil.isEmpty(msCouponId) ? ("_yt_" + msCouponId) : "");
            // Stores the fields PaySuccessActivity reads from its extras under the same keys, plus
            // a pay-type marker, before the WeChat payment starts.
            LPPrefsUtil.getInstance().putString("wechat_pay_type", "1");
            LPPrefsUtil.getInstance().putString("trade_no", msTradeNo);
            LPPrefsUtil.getInstance().putString("park_name", msRoadName);
            LPPrefsUtil.getInstance().putString("number", getIntent().getStringExtra("number"));
            LPPrefsUtil.getInstance().putString("pay_cost", String.valueOf(mfMoney));
            wechatPay.pay(this, mHandler, lsTradeNo, lsBody, String.valueOf(mfMoney), lsAttach, "parking_orders/wechat_callback");
        }
    }

    /**
     * 支付成功后关闭界面
     */
    @Override
    public void onPaySuccess() {
        // Closes this screen when a payment-success notification reaches it.
        finish();
    }

    /**
     * 是否已经支付
     */
    private void isPaid() {
        // Sends the order number and any chosen coupon; the reply is handled under the "is_paid"
        // tag in onSuccessResponse.
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("trade_no", msTradeNo);
        if (!LPTextUtil.isEmpty(msCouponId)) {
            lmParams.put("cash_coupon_id", msCouponId);
        }
        NetUtils.sendPostReQuest(lmParams, DUrl.PARKING_ORDERS_IS_PAID, "is_paid", this, true);
    }
}
