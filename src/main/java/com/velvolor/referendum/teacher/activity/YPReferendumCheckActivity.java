/*
 * Collects up to four review remarks and a signature image, then posts them together as one JSON
 * request. Tapping linQz opens ReferendumQzActivity. The image path it returns is previewed in
 * imgQzyl and uploaded under the interface name "FileInfo". OnResultData turns the upload reply
 * into the URL kept in filePath. The commit button posts only once filePath is non-empty, so the
 * upload reply must arrive before the submit can go out; the "阅批" reply then closes the screen
 * with result 200.
 */
package com.velvolor.referendum.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YPReferendumCheckActivity extends BaseDataActivity {
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.img_qz_r)
    ImageView imgQzR;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.img_qz_j)
    ImageView imgQzJ;
    @BindView(R.id.lin_qz)
    LinearLayout linQz;
    @BindView(R.id.img_qzyl_r)
    ImageView imgQzylR;
    @BindView(R.id.img_qzyl)
    ImageView imgQzyl;
    @BindView(R.id.lin_qz_type)
    LinearLayout linQzType;
    @BindView(R.id.tv_yuepi_er)
    TextView tvYuepiEr;
    @BindView(R.id.lin_yuepi_er)
    LinearLayout linYuepiEr;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_zyldsp)
    EditText edit_zyldsp;
    @BindView(R.id.edit_shbmyj)
    EditText edit_shbmyj;
    @BindView(R.id.edit_fgldyj)
    EditText edit_fgldyj;
    @BindView(R.id.edit_bljgbz)
    EditText edit_bljgbz;

    String picId;
    /**
     * The empty string means "not signed yet" to the commit handler, so it must stay the initial
     * value; it changes only when a "FileInfo" reply is parsed.
     */
    private String filePath = "";
    private String cyId;
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_check_yp;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "YPReferendumCheckActivity";
    }

    @Override
    protected void initData() {
        // getExtras() is used directly, so the launching intent must carry extras with a "cyId"
        // entry.
        cyId = getIntent().getExtras().getString("cyId");

        linQz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(YPReferendumCheckActivity.this, ReferendumQzActivity.class);
                // onActivityResult matches the request code Code.RESULT8 to handle the path that
                // comes back.
                i.putExtra("class", YPReferendumCheckActivity.class);
                startActivityForResult(i, Code.RESULT8);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit is refused only when all four fields are blank after trimming; for
                // example, one remark "ok" with the rest blank passes on to the signature check.
                if (edit_zyldsp.getText().toString().trim().equals("")
                        && edit_shbmyj.getText().toString().trim().equals("")
                        && edit_fgldyj.getText().toString().trim().equals("")
                        && edit_bljgbz.getText().toString().trim().equals("")) {
                    ToastUtil.showShort(YPReferendumCheckActivity.this, "请输入审核意见");
                } else if (filePath.equals("")) {
                    ToastUtil.showShort(YPReferendumCheckActivity.this, "您还没有签字");
                } else {
                    // All four remarks are sent, blank ones as empty strings, with the stored user
                    // id, cyId and the image URL under "img".
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", SPUserInfo.getInstance(YPReferendumCheckActivity.this).getUserId());
                    map.put("cyId", cyId);
                    map.put("remark", edit_zyldsp.getText().toString().trim());
                    map.put("bmremark", edit_shbmyj.getText().toString().trim());
                    map.put("fgremark", edit_fgldyj.getText().toString().trim());
                    map.put("blRemark", edit_bljgbz.getText().toString().trim());
                    map.put("img", filePath);
                    Log.e("参数", JSON.toJSONString(map) + "TAG" + TAG + Comm.QSYPCOMMITE);
                    OKHttpPost(YPReferendumCheckActivity.this, TAG, "阅批", Comm.QSYPCOMMITE, JSON.toJSONString(map));
                }
            }
        });
    }

    @Override
    protected void initBaseView() {
        titleName = "审核";
        leftBtnState = 0;
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        if ("FileInfo".equals(InterfaceName)) {
            try {
                // 解析返回数据
                JSONObject obj = new JSONObject(res);
                // Only the first fileLists entry is read; if the array or that entry is missing,
                // the exception is caught below and filePath keeps its earlier value.
                filePath = obj.optJSONArray("fileLists").optJSONObject(0).optString("filePath");
                // The relative path is joined to the download host, then every backslash in the
                // whole string becomes a forward slash; for example, upload\a.png becomes
                // REAL_HOST_FTP_DOWN + "//upload/a.png".
                filePath = Comm.REAL_HOST_FTP_DOWN + "//" + filePath;
                filePath = filePath.replaceAll("\\\\", "/");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a reply with httpCode 200 gets here (BaseDataActivity drops the others), so the
        // screen closes with result code 200 only once the submit succeeded; the body is only logged.
        if ("阅批".equals(InterfaceName)) {
            Log.e("res===", res);
            setResult(200);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned intent nothing is previewed or uploaded; only the request code is
        // checked, not the result code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Code.RESULT8:
                String path = data.getExtras().getString("path");
                try {
                    // If reading or decoding throws, the catch also skips upLoadFile, so filePath
                    // is not updated.
                    String qZbase64 = BaseTools.encodeBase64File(path);
                    imgQzyl.setImageBitmap(BaseTools.base64ToBitmap(qZbase64));

                    this.upLoadFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void upLoadFile(final String docPaths) {
        // The file is keyed by its own name, and the reply reaches OnResultData under "FileInfo".
        Map<String, File> map = new HashMap<String, File>();
        File file = new File(docPaths);
        map.put(file.getName(), file);
        OKHttpPostFile(YPReferendumCheckActivity.this, TAG, "FileInfo", Comm.FileInfo, map);
    }
}
