/*
 * Builds a fixed help FAQ and shows it as one flat list. initData groups question/answer maps
 * under the section keys "4", "5" and "6". setDataToView merges every section into a single list
 * and hands it to HelpDetailsAdapter. Each entry holds its question under "q" and its answer under
 * "a".
 */
package com.sytadex.epark.activity;

import android.widget.ListView;

import com.sytadex.epark.R;
import com.sytadex.epark.adapter.HelpDetailsAdapter;
import com.sytadex.epark.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpDetailsActivity extends BaseActivity {


    ListView list;
    /**
     * Maps a section key to its ordered entries. It starts empty and is filled by initData.
     */
    Map<String, List<Map<String, Object>>> data = new HashMap<>();


    @Override
    public void initView() {
        list = get(R.id.list);

    }

    @Override
    public void setDataToView() {
        // Each call to initData puts the same three keys again, replacing the earlier lists, so a
        // repeated call does not duplicate entries.
        initData();
        ArrayList<Map<String, Object>> llItems = new ArrayList<>();
        // data is a HashMap, so the order of sections in the merged list follows hash iteration,
        // not insertion. Entries keep their order only within a section.
        for (List<Map<String, Object>> llSection : data.values())
            llItems.addAll(llSection);
        // Only the merged entries reach the adapter; the section keys are dropped at this point.
        HelpDetailsAdapter<Map<String, Object>> loAdapter = new HelpDetailsAdapter<>(this);
        loAdapter.setData(llItems);
        list.setAdapter(loAdapter);
    }


    // Help questions and answers, grouped by section key
    void initData() {

        List<Map<String, Object>> listItems = new ArrayList<>();
        Map<String, Object> listItem = new HashMap<>();
        listItem.put("q", "如何电子支付？");
        listItem.put("a", "当您的车辆进入翼停智慧停车位时，使用APP进行自助停车。驶离时，在〖停车〗（缴费）页面点击【确认缴费】☞【支付】，可选择优惠券、电子钱包、支付、微信支付停车费。");
        Map<String, Object> listItem1 = new HashMap<>();
        listItem1.put("q", "如何充值？");
        listItem1.put("a", "通过〖停车〗页面，找到右上方【充值/缴费】按钮点击选择【充值】  ☞  选择充值金额 ☞选择充值的方式完成充值。");
        Map<String, Object> listItem2 = new HashMap<>();
        listItem2.put("q", "如何补缴欠费？");
        listItem2.put("a", "通过〖停车〗页面，找到右上方【充值/缴费】按钮点击选择【缴费】 ☞  缴纳欠费。或联系现场协管员完成代缴欠费。");

        listItems.add(listItem);
        listItems.add(listItem1);
        listItems.add(listItem2);

        // Section "4" holds the payment, top-up and arrears questions, section "5" the points
        // questions and section "6" the coupon questions.
        data.put("4", listItems);

        List<Map<String, Object>> listItems2 = new ArrayList<>();
        Map<String, Object> listItem2_1 = new HashMap<>();
        listItem2_1.put("q", "什么是翼停积分？");
        listItem2_1.put("a", "车主可通过每天签到赢取【签到积分】。");
        Map<String, Object> listItem2_2 = new HashMap<>();
        listItem2_2.put("q", "如何获得积分？");
        // Multi-line answers are built with embedded "\n" breaks, so numbered steps show on
        // separate lines.
        listItem2_2.put("a", "1、电子支付停车费；\n" +
                "2、完成每日【签到】；");
        Map<String, Object> listItem2_3 = new HashMap<>();
        listItem2_3.put("q", "如何签到？");
        listItem2_3.put("a", "车主登录翼停，进入【附近】主页，点击右上角的【签】即可签到。");

        listItems2.add(listItem2_1);
        listItems2.add(listItem2_2);
        listItems2.add(listItem2_3);
        data.put("5", listItems2);


        List<Map<String, Object>> listItems3 = new ArrayList<>();


        Map<String, Object> listItem3_1 = new HashMap<>();
        listItem3_1.put("q", "如何使用优惠卷？");
        listItem3_1.put("a", "【支付】页面区-选择优惠券一栏中，可看到本次停车所减免使用的优惠卷，系统会根据面额和有效期为您默认匹配一张最优的优惠券，您也可以点击“选择优惠券”进行更改。");

        Map<String, Object> listItem3_2 = new HashMap<>();
        listItem3_2.put("q", "如何获得优惠券？");
        listItem3_2.put("a", "翼停会不定期推出线上活动，关注【翼停（渝北智慧停车）】公众号获得最新的活动消息。\n" +
                "1、赚取积分兑换优惠券；\n" +
                "2、通过邀请好友注册获得优惠券；\n" +
                "3、参与翼停官方线上活动。");

        listItems3.add(listItem3_1);
        listItems3.add(listItem3_2);


        data.put("6", listItems3);


    }

    @Override
    public int getContentView() {
        return R.layout.act_helpdetails;
    }
}
