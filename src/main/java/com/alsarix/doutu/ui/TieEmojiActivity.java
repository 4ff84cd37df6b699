/*
 * Lets the user put a downloaded sticker over an emoji picture and save the result as a new emoji.
 * openActivity passes the emoji, initParams reads it and keeps its original path, initializeView
 * binds the views, and initData shows the picture and starts fetching the sticker categories.
 * Picking a category loads its stickers, and picking a sticker places it over the picture. The
 * title bar menu goes through an ad step, then encodeGif or encodeBitmap composes rlContent onto
 * the source file, saves a made-emoji record and opens the share dialog.
 */
package com.alsarix.doutu.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick;
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom;

import com.bumptech.glide.Glide;
import com.alsarix.doutu.DouApplication;
import com.alsarix.doutu.R;
import com.alsarix.doutu.adapter.ResourceTypeAdapter;
import com.alsarix.doutu.adapter.TieTUAdapter;
import com.alsarix.doutu.base.AppDisposition;
import com.alsarix.doutu.custom.ColorSelectImageView;
import com.alsarix.doutu.custom.MultiRadioGroup;
import com.alsarix.doutu.custom.ShareEmojiDialog;
import com.alsarix.doutu.custom.ShowAdVideoUtil;
import com.alsarix.doutu.data.publicdata.PublicResourceData;
import com.alsarix.doutu.data.publicdata.ResourceType;
import com.alsarix.doutu.dialog.ADDialog;
import com.alsarix.doutu.publicapi.PublicRetrofitManager;
import com.alsarix.doutu.util.AdPreferenceManager;
import com.alsarix.doutu.util.GlideLoadingTool;
import com.sqm.basedemeo.api.publicapi.PublicApiConst;
import com.sqm.basedemeo.data.publicdata.NewBaseBean;
import com.suke.widget.SwitchButton;
import com.thl.doutuframe.base.BaseAppActivity;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.bean.EmojiMakeBean;
import com.thl.doutuframe.config.AppFileConfig;
import com.thl.encodeutls.BitmapUtils;
import com.thl.framework.statusbar.StatusBarTransluteUtils;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;
import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper;
import com.thl.thl_advertlibrary.permissions.PermissionHelper;
import com.thl.thl_advertlibrary.permissions.RequestPermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tino.library.gesture.GestureViewBinder;

/**
 * initData uses views assigned in initializeView and the dataBean set in initParams, so it can run
 * only after both.
 */
public class TieEmojiActivity extends BaseAppActivity {
    RecyclerView recyclerView;
    TextView iv_rb_style,iv_rb_color;
    MultiRadioGroup radio_group;
    LinearLayout ll_content;
    /**
     * Colour swatches that show the text colour and shadow colour chosen last.
     */
    View view_color_shadow,view_color_text;
    /**
     * Tab underlines: onClick makes one of them visible and the other invisible, depending on
     * which tab is selected.
     */
    View is_view1,is_view2;

    EmojiBean dataBean;
    // The picture the emoji was opened with. Every render starts from it, not from an earlier output.
    String sourcePath;
    RecyclerAdapter adapter;
    /**
     * Set only by the color_shadow listener in initData.
     */
    int shadowColor = 0;
    /**
     * Set by the shadow switch to 5 when on and 0 when off.
     */
    int shadowRadius = 0;
    private RelativeLayout rlContent;

    private ImageView ivPicShow,tv_input_content;
    private EditText etInputContent;
    private ColorSelectImageView colorTag;
    private ColorSelectImageView color_shadow;
    private SwitchButton tb_shadow_open;
    private RecyclerView tietu_list,type_list;
    private Boolean isselect = false;

    /**
     * Does nothing when dataBean is null, so no activity starts without an emoji. The "key_common"
     * extra must match the key read in initParams.
     */
    public static void openActivity(Context context, EmojiBean dataBean) {
        if (dataBean != null) {
            Intent intent = new Intent(context, TieEmojiActivity.class);
            intent.putExtra("key_common", dataBean);
            context.startActivity(intent);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // The request is asynchronous, so the category row stays empty until the answer arrives.
        getResourceType();
        // A value of 1 loads through asGif so the preview animates. Any other value loads as a
        // still image.
        if(dataBean.isGif()==1){
            Glide.with(TieEmojiActivity.this).asGif().load(dataBean.getLocalPath()).into(ivPicShow);
        }else{
            Glide.with(TieEmojiActivity.this).load(dataBean.getLocalPath()).into(ivPicShow);
        }
        // This listener only recolours the swatch and stores nothing.
        colorTag.setListener(selectColor -> {
            view_color_text.setBackgroundColor(selectColor);
        });
        color_shadow.setListener(selectColor -> {
            shadowColor = selectColor;
            view_color_shadow.setBackgroundColor(selectColor);
        });
        // Prefills the field so an unchanged title is carried into the saved record.
        etInputContent.setText(dataBean.getF_Title());
        // Runs the same path as a tap on the colour tab, so the colour panel shows first and the
        // tab colours and underlines match it.
        onClick(findViewById(R.id.main_rb_color));
    }

    @Override
    public void initializeView() {
        super.initPubTitleBar("表情贴图", true, "生成");
        StatusBarTransluteUtils.newInstance(this)
                .setStatusBarTransparent().setTextBlack(true);
        tv_input_content=findViewById(R.id.tv_input_content);
        tb_shadow_open=findViewById(R.id.tb_shadow_open);
        radio_group=findViewById(R.id.radio_group);
        view_color_text=findViewById(R.id.view_color_text);
        tietu_list=findViewById(R.id.tietu_list);
        type_list=findViewById(R.id.type_list);
        view_color_shadow=findViewById(R.id.view_color_shadow);
        ll_content=findViewById(R.id.ll_content);
        recyclerView=findViewById(R.id.recycler_view);
        ivPicShow = findViewById(R.id.iv_pic_show);
        etInputContent = findViewById(R.id.et_input_content);
        colorTag = findViewById(R.id.color_tag);
        color_shadow = findViewById(R.id.color_shadow);
        rlContent = findViewById(R.id.rl_content);
        is_view1 = findViewById(R.id.is_view1);
        is_view2 = findViewById(R.id.is_view2);
        iv_rb_color = findViewById(R.id.iv_rb_color);
        iv_rb_style = findViewById(R.id.iv_rb_style);
        // Both tabs go to this activity's onClick. Their ids are not pub_title_menu, so they take
        // its else branch.
        findViewById(R.id.main_rb_color).setOnClickListener(this);
        findViewById(R.id.main_rb_style).setOnClickListener(this);
        // Hides the sticker. Choosing a sticker in setAdapter shows it again.
        findViewById(R.id.tie_tu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_input_content.setVisibility(View.GONE);
            }
        });

        etInputContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Two-column grid with an empty holder list. This is the panel shown by the style tab.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        List<RecyclerDataHolder> input = new ArrayList<>();
        adapter = new RecyclerAdapter(this, input);

        recyclerView.setAdapter(adapter);
        tb_shadow_open.setOnCheckedChangeListener((view, isChecked) -> {
            shadowRadius = isChecked?5:0;
        });
        // Binds gestures for the sticker view inside rlContent. rlContent is the view later passed
        // to saveEncodeFile.
        GestureViewBinder.bind(rlContent,tv_input_content);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // There are three routes to encoding. A logged-in user with status "2" sees the ad video
        // directly. Anyone else sees it directly only once feature 4 is marked as watched.
        // Otherwise an ADDialog must first lead to a full reward video.
        if (id == R.id.pub_title_menu) {
            if(DouApplication.mContext.isLogins()&&"2".equals(DouApplication.mContext.mUser.getStatus())){
                ShowAdVideoUtil.showAdVideo(this, new ShowAdVideoUtil.AdVideoListener() {
                    @Override
                    public void onSuccess() {
                        // The title is taken from the field before encoding so the made-emoji
                        // record carries it. An empty field keeps the title the emoji already had.
                        if(!TextUtils.isEmpty(etInputContent.getText().toString()))
                            dataBean.setF_Title(etInputContent.getText().toString()); 
                        // The format follows the opened emoji: 1 composes an animated GIF, and
                        // anything else composes a JPG.
                        if(dataBean.isGif()==1)
                            encodeGif();
                        else
                            encodeBitmap();

                    }
                });
            }else{
                AdPreferenceManager adManager=new AdPreferenceManager(this);
                boolean isfalse = adManager.hasWatchedAdFeature4();
                if(isfalse){
                    ShowAdVideoUtil.showAdVideo(this, new ShowAdVideoUtil.AdVideoListener() {
                        @Override
                        public void onSuccess() {
                            if(!TextUtils.isEmpty(etInputContent.getText().toString()))
                                dataBean.setF_Title(etInputContent.getText().toString());
                            if(dataBean.isGif()==1)
                                encodeGif();
                            else
                                encodeBitmap();
                        }
                    });

                }else{
                    // Runs only while the watched flag is unset. The dialog stays open until the
                    // reward video completes.
                    ADDialog exitDialog = new ADDialog(this,"表情贴图");
                    exitDialog.setExit(true,false).show();
                    exitDialog.setMyCall(new TFInterfaceCustom(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            TTAdRewardVideoHelper helper = new TTAdRewardVideoHelper(TieEmojiActivity.this);
                            TTAdRewardVideoHelper.TTAdVideoListener videoListener = new TTAdRewardVideoHelper.TTAdVideoListener() {
                                @Override
                                public void onPlayComplete() {
                                    ShowAdVideoUtil.showAdVideo(TieEmojiActivity.this, new ShowAdVideoUtil.AdVideoListener() {
                                        @Override
                                        public void onSuccess() {
                                            if(!TextUtils.isEmpty(etInputContent.getText().toString()))
                                                dataBean.setF_Title(etInputContent.getText().toString());
                                            if(dataBean.isGif()==1)
                                                encodeGif();
                                            else
                                                encodeBitmap();
                                        }
                                    });
                                    // The flag is stored as soon as the reward video completes,
                                    // without waiting for the second ad's success. A later tap
                                    // then takes the branch at the hasWatchedAdFeature4 check and
                                    // skips this dialog.
                                    adManager.setHasWatchedAdFeature4(true);
                                    exitDialog.dismiss();
                                }
                                // A skipped video leaves the flag unset and the dialog open, and
                                // nothing is encoded.
                                @Override
                                public void onSkip() {

                                }
                            };
                            helper.showWaterModel( videoListener );
                            return null;
                        }
                    }));
                }
            }
        } else {
            // Keeps the group's checked button in step with the tab that was tapped, including the
            // call made from initData.
            radio_group.check(id);
            // The style tab shows the sticker grid and hides the colour panel. INVISIBLE instead
            // of GONE keeps each underline's space, so the tab row does not shift when switching.
            if(id==R.id.main_rb_style){//贴图
                recyclerView.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);

                iv_rb_color.setTextColor(Color.parseColor("#999999"));
                iv_rb_style.setTextColor(Color.parseColor("#000000"));
                is_view1.setVisibility(View.INVISIBLE);
                is_view2.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);

                iv_rb_color.setTextColor(Color.parseColor("#000000"));
                iv_rb_style.setTextColor(Color.parseColor("#999999"));
                is_view1.setVisibility(View.VISIBLE);
                is_view2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_tie_emoji;
    }

    @Override
    protected void initParams(@Nullable Intent intent) {
        // Reads the emoji passed by openActivity. This, initData and both encode paths use dataBean
        // without a null check.
        dataBean = (EmojiBean) intent.getSerializableExtra("key_common");
        // Read once here, before any encode overwrites dataBean's path with a composed file.
        sourcePath = dataBean.getLocalPath();
    }


    /**
     * The storage permissions must be granted before anything is composed. Without the grant this
     * method does nothing visible.
     */
    private void encodeGif() {
        PermissionHelper.requestPermission(getSupportFragmentManager(), new RequestPermissionListener() {
            @Override
            public void onSuccess() {
                loadingView.showLoading("正在合成动图");
                // A new file name per run from the current millis, for example emoji_<millis>.gif
                // in the cache folder, so earlier results are not overwritten.
                String gifPath = AppFileConfig.getCacheFile().getAbsolutePath() + File.separator + "emoji_" + System.currentTimeMillis() + ".gif";
                // Composes what rlContent currently shows, the sticker at its dragged position,
                // with the file at sourcePath.
                BitmapUtils.saveEncodeFile(TieEmojiActivity.this, sourcePath, gifPath, rlContent, new BitmapUtils.OnFileListener(){
                    @Override
                    public void onSuccess(String path, boolean isGif) {
                        loadingView.hideLoading();
                        // The path is updated before createFromParent so the saved record and the
                        // share dialog point at the composed file. Later renders still start from
                        // sourcePath.
                        dataBean.setLocalPath(path);

                        EmojiMakeBean makeBean = EmojiMakeBean.createFromParent(dataBean);
                        makeBean. save();

                        ShareEmojiDialog dialog = new ShareEmojiDialog(TieEmojiActivity.this);
                        dialog.setDataBean(dataBean).show();

                    }
                    @Override
                    public void onFailed(Exception e) {
                        // The loading view is hidden on both outcomes so the screen does not stay
                        // blocked after an error.
                        loadingView.hideLoading();
                        showToast(e.getMessage(), Toast.LENGTH_LONG);
                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Unlike encodeGif, this path asks for no storage permission before writing to the cache
     * folder.
     */
    private void encodeBitmap() {
        loadingView.showLoading("正在合成图片");
        // Marks the emoji as static before composing, so the saved record and the share dialog
        // treat the JPG as a still image.
        dataBean.setGif(0);
        String jpgPath = AppFileConfig.getCacheFile().getAbsolutePath() + File.separator + "emoji_" + System.currentTimeMillis() + ".jpg";
        BitmapUtils.saveEncodeFile(this, sourcePath, jpgPath, rlContent, new BitmapUtils.OnFileListener() {
            @Override
            public void onSuccess(String path, boolean isGif) {
                loadingView.hideLoading();
                // As in onClick, an empty field keeps the emoji's existing title.
                if(!TextUtils.isEmpty(etInputContent.getText().toString()))
                    dataBean.setF_Title(etInputContent.getText().toString());
                dataBean.setLocalPath(path);

                // The record is copied from dataBean only after its title and path are updated, so
                // it stores the new file.
                EmojiMakeBean makeBean = EmojiMakeBean.createFromParent(dataBean);
                makeBean.save();
                ShareEmojiDialog dialog = new ShareEmojiDialog(TieEmojiActivity.this);
                dialog.setDataBean(dataBean).show();

            }

            @Override
            public void onFailed(Exception e) {
                loadingView.hideLoading();
                showToast(e.getMessage(), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Fills the horizontal category row. Tapping a category passes its name to getBackgroundList.
     */
    private void getResourceType(){
        PublicApiConst pac = PublicApiConst.INSTANCE;
        HashMap<String, Object> hashMap = pac.getBaseHaMap(1);
        hashMap.put("type","水印");
        // The user's token is sent together with withoutToken set to 1, and both go into the
        // request body built by getRequestBody.
        hashMap.put("token",AppDisposition.INSTANCE.getUserData().getToken());
        hashMap.put("withoutToken",1);
        Call<NewBaseBean<List<ResourceType>>> resourceTypeCall = PublicRetrofitManager.INSTANCE.getApiRequest().getResourceType(pac.getRequestBody(hashMap));
        resourceTypeCall.enqueue(new Callback<NewBaseBean<List<ResourceType>>>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(Call<NewBaseBean<List<ResourceType>>> call, Response<NewBaseBean<List<ResourceType>>> response) {
                // isFailed has already shown the reason, so the row just stays as it was.
                if (isFailed(response)) {
                    return;
                }
                // A new adapter is made for each answer, which replaces any earlier list.
                type_list.setAdapter(new ResourceTypeAdapter(response.body().getData(), new ItemDataOnClick<ResourceType>() {
                    @Override
                    public void itemChoose(View view, int position, ResourceType item) {
                        getBackgroundList(item.getName());
                    }
                }));
                type_list.setLayoutManager(new LinearLayoutManager(TieEmojiActivity.this, LinearLayout.HORIZONTAL, false));
            }
            @Override
            public void onFailure(Call<NewBaseBean<List<ResourceType>>> call, Throwable t) {
                // Network or parsing failure: only the throwable's message is shown.
                showToast(t.getMessage(), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Same request shape as getResourceType, with type 1 and the category name chosen in the row.
     * Each tap sends a new request.
     */
    private void getBackgroundList(String name) {
        PublicApiConst pac = PublicApiConst.INSTANCE;
        HashMap<String, Object> hashMap = pac.getBaseHaMap(1);
        hashMap.put("type",1);
        hashMap.put("category",name);
        hashMap.put("token",AppDisposition.INSTANCE.getUserData().getToken());
        hashMap.put("withoutToken",1);
        Call<NewBaseBean<List<PublicResourceData>>> resourceCall = PublicRetrofitManager.INSTANCE.getApiRequest().getResource(pac.getRequestBody(hashMap));
        resourceCall.enqueue(new Callback<NewBaseBean<List<PublicResourceData>>>() {
            @Override
            public void onResponse(Call<NewBaseBean<List<PublicResourceData>>> call, Response<NewBaseBean<List<PublicResourceData>>> response) {
                // A failed request leaves the sticker list as it was.
                if (isFailed(response)) {
                    return;
                }
                // Replaces the sticker row with this category's stickers.
                setAdapter(response.body().getData());
                Log.d("yxdyxd",response.body().getData().toString());
            }

            @Override
            public void onFailure(Call<NewBaseBean<List<PublicResourceData>>> call, Throwable t) {
                showToast(t.getMessage(), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * True, once the failure is told, when an answer has no body (an HTTP error) or no data (a
     * refused request).
     */
    private boolean isFailed(Response<? extends NewBaseBean<?>> response) {
        NewBaseBean<?> body = response.body();
        if (body != null && body.getData() != null) {
            return false;
        }
        // For example, an HTTP 500 has no body, so the HTTP status message is shown. A body whose
        // data is null shows the server's own message.
        showToast(body == null ? response.message() : body.getMessage(), Toast.LENGTH_LONG);
        return true;
    }

    /**
     * Each call builds a new horizontal adapter. A tap on an item loads its URL into the sticker
     * view, which initializeView bound for gestures so it can be moved over the picture.
     */
    public void  setAdapter(List<PublicResourceData> datas){
        tietu_list.setAdapter(new TieTUAdapter(datas,TieEmojiActivity.this, tietu_list,  new ItemDataOnClick<PublicResourceData>() {
            @Override
            public void itemChoose(View view, int position, PublicResourceData item) {
                // 点击贴纸item
                GlideLoadingTool.INSTANCE.glideLoad(tv_input_content,item.getUrl());
                // Needed because tapping tie_tu sets the sticker view to GONE.
                tv_input_content.setVisibility(View.VISIBLE);
            }
        }));
        tietu_list.setLayoutManager(new LinearLayoutManager(TieEmojiActivity.this, LinearLayout.HORIZONTAL, false));
    }
}
