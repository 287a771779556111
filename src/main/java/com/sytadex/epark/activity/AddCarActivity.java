/*
 * Links a car to the user's account. The user picks a plate province, types a five-character
 * plate, picks a brand and then a model in separate picker screens, and submits. Each picker is
 * started for a result with its own request code, and onActivityResult writes the chosen value
 * back into the views and id fields. assCar checks the inputs in a fixed order and posts the model
 * id and the full plate; a successful reply closes the screen with RESULT_ADD_CAR. When the screen
 * is opened with the "register" extra, skipping or going back also returns RESULT_ADD_CAR.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.password.GridPasswordView;
import com.sytadex.epark.widget.password.PasswordType;

import java.util.HashMap;

/**
 * @Description(关联车辆)
 */
public class AddCarActivity extends BaseActivity {


    /**
     * requestCode--选择车牌号省份
     */
    private final static int REQUEST_PROVINCE_CODE = 1070;

    /**
     * 车辆品牌选择code
     */
    private final static int REQUEST_SELECT_CAR_BRAND = 1090;
    /**
     * 车辆型号选择code
     */
    private final static int REQUEST_SELECT_CAR_MODEL = 1100;

    /**
     * 关联车辆成功返回页面
     */
    public final static int RESULT_ADD_CAR = 1061;

    /**
     * 省份Textview
     */
    private TextView moTvProvinces;
    /**
     * 车型Linearlayout
     */
    private LinearLayout moLlCarModel;
    /**
     * 品牌Linearlayout
     */
    private LinearLayout moLlCarBrand;
    /**
     * 车型Textview
     */
    private TextView moTvCarModel;
    /**
     * 品牌Textview
     */
    private TextView moTvCarBrand;
    /**
     * 添加Textview
     */
    private TextView moTvAss;
    /**
     * 车牌号codeEditview
     */
    private GridPasswordView moGpvLicensePlate;

    /**
     * 品牌id
     */
    private String msCarBrandId;
    /**
     * 车型号
     */
    private String msCarModelId;

    /**
     * @Description(注册跳转过来)
     */
    private boolean mbIsRegister = false;

    @Override
    public int getTitleBarType() {
        return 4;
    }

    @Override
    protected boolean onPageBack() {
        return false;
    }

    @Override
    protected boolean onPageNext() {

        // From registration the next button reads as skip, and it reports the same result code as
        // a successful add, so the caller can move on without a car.
        if (mbIsRegister) {
            setResult(RESULT_ADD_CAR);
            finish();
        }

        return super.onPageNext();
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.associated_vehicle_info);
    }

    @Override
    public int getContentView() {
        return R.layout.act_ass_vehicle_info;
    }

    @Override
    public void initView() {
        //车牌号省份code
        moTvProvinces = (TextView) get(R.id.ass_tv_province);
        //车牌号
        moGpvLicensePlate = (GridPasswordView) get(R.id.lpPassword);
        //车型
        moLlCarModel = (LinearLayout) get(R.id.ass_ll_vehicle_model);
        //品牌
        moLlCarBrand = (LinearLayout) get(R.id.ass_ll_vehicle_brand);
        //车型
        moTvCarModel = (TextView) get(R.id.ass_tv_vehicle_model);
        //品牌
        moTvCarBrand = (TextView) get(R.id.ass_tv_vehicle_brand);
        //添加
        moTvAss = (TextView) get(R.id.ass_tv);

    }


    @Override
    public void setDataToView() {
        super.setDataToView();

        // The plate is typed into the password grid widget, which is switched to text input with
        // its characters shown instead of masked.
        moGpvLicensePlate.setPasswordType(PasswordType.TEXT);
        moGpvLicensePlate.togglePasswordVisibility();
        //是否由注册页面跳转过来
        if (getIntent().hasExtra("register")) {
            mbIsRegister = true;
            setNextText(R.string.skip);
            get(R.id.lpActBack).setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        //省份code
        moTvProvinces.setOnClickListener(this);
        //车型
        moLlCarModel.setOnClickListener(this);
        //品牌
        moLlCarBrand.setOnClickListener(this);

        moTvAss.setOnClickListener(this);
    }

    /**
     * @Description (接受返回数据)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择车牌号省属code返回
        if (requestCode == REQUEST_PROVINCE_CODE && resultCode == SelectProvincesActivity.RESULT_PROVINCE_CODE) {
            String lsCode = data.getStringExtra("code");
            if (!LPTextUtil.isEmpty(lsCode)) {
                moTvProvinces.setText(lsCode);
            }
        }
        //选择车辆品牌返回
        if (requestCode == REQUEST_SELECT_CAR_BRAND && resultCode == SelectBrandActivity.RESULT_SELECT_CAR_BRAND) {
            // The brand arrives as a serialized map. Its "id" goes to msCarBrandId, which the
            // model picker needs, and its "name" is shown in the view.
            HashMap<String, Object> lmBrandInfo = (HashMap<String, Object>) data.getSerializableExtra("brand_info");
            if (lmBrandInfo != null) {
                //品牌id
                msCarBrandId = lmBrandInfo.get("id").toString();
                //品牌name
                moTvCarBrand.setText(lmBrandInfo.get("name").toString());
            }

        }

        //选择车型model返回
        if (requestCode == REQUEST_SELECT_CAR_MODEL && resultCode == SelectCarModelActivity.RESULT_SELECT_CAR_MODEL) {
            // The chosen model's id is what assCar submits; the name only fills the view.
            HashMap<String, Object> lmModelInfo = (HashMap<String, Object>) data.getSerializableExtra("model_info");
            if (lmModelInfo != null) {
                //车型id
                msCarModelId = lmModelInfo.get("id").toString();
                //车型name
                moTvCarModel.setText(lmModelInfo.get("name").toString());
            }

        }


    }


    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.ass_tv_province:
                //选择车牌号省份code
                LPActivityUtil.startActivityForResult(this, SelectProvincesActivity.class, null, REQUEST_PROVINCE_CODE);
                break;
            case R.id.ass_ll_vehicle_brand:
                //选择车辆品牌
                LPActivityUtil.startActivityForResult(this, SelectBrandActivity.class, null, REQUEST_SELECT_CAR_BRAND);
                break;
            case R.id.ass_ll_vehicle_model:
                //车辆型号
                gotoSelectCarModelAct();
                break;
            case R.id.ass_tv:
                //成功关联車輛
                assCar();
                break;
            default:
                break;

        }
    }

    /**
     * ( 车辆型号)
     */
    private void gotoSelectCarModelAct() {
        // A model can only be chosen after a brand, because the model picker is given the brand's
        // id and name as extras.
        if(LPTextUtil.isEmpty(msCarBrandId)){
            //車輛品牌不能爲空
            showToast(R.string.toast_car_brand_error);
        }else{
            HashMap<String, Object> lmParams = new HashMap<>();
            //車品牌name
            lmParams.put("brand_name",moTvCarBrand.getText().toString());
            //車品牌id
            lmParams.put("car_brand_id",msCarBrandId);
            //車輛型號
            LPActivityUtil.startActivityForResult(this, SelectCarModelActivity.class, lmParams, REQUEST_SELECT_CAR_MODEL);

        }

    }

    /**
     * 關聯車輛
     */
    private void assCar() {

        //選擇省份code
        String lsProvinceCode = moTvProvinces.getText().toString();
        //車牌號
        String lsPlateNum = moGpvLicensePlate.getPassWord();
        //車品牌
        String lsBrand  = moTvCarBrand.getText().toString();
        //車型號
        String lsModel  = moTvCarModel.getText().toString();

        // Checks run in order and only the first failing one shows a toast: the province, then a
        // plate of exactly five characters, then the brand text, then the model text and id
        // together.
        if(LPTextUtil.isEmpty(lsProvinceCode)){
            //省份車牌號code不能爲空
            showToast(R.string.toast_province_code_error);
        }else if(lsPlateNum.length()!=5||LPTextUtil.isEmpty(lsPlateNum)){
            //請輸入車牌號
            showToast(R.string.toast_plate_number_error);
        }else if(LPTextUtil.isEmpty(lsBrand)){
            //請選擇車品牌
            showToast(R.string.toast_car_brand_error);
        }else if(LPTextUtil.isEmpty(lsModel)||LPTextUtil.isEmpty(msCarModelId)){
            //請選擇車型號
            showToast(R.string.toast_car_model_error);
        }else{
            HashMap<String,String>lmParams =new HashMap<>();
            // The session token stored in preferences is sent with the request.
            lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
            //車型號
            lmParams.put("car_model_id", msCarModelId);
            //車牌號
            lmParams.put("plate_number", lsProvinceCode+lsPlateNum);
            //提交個了接口
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_ADD_CAR, "add_car", this, true);

        }
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {

        // Only replies tagged "add_car" close the screen, and the caller receives RESULT_ADD_CAR.
        if (tag.toString().equals("add_car")) {
            //关联车辆页面
            setResult(RESULT_ADD_CAR);
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        // Back from registration reports RESULT_ADD_CAR too, so the registration flow treats
        // leaving like skipping; super.onBackPressed then runs as well.
        if (mbIsRegister) {
            setResult(RESULT_ADD_CAR);
            finish();
        }

        super.onBackPressed();
    }
}
