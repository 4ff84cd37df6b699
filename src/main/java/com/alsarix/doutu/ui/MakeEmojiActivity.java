/*
 * Lets the user lay editable, colourable, optionally shadowed text over an emoji picture and
 * render the result into a new cached JPG or GIF, which is then saved as an EmojiMakeBean and
 * offered in a share dialog. openActivity puts the EmojiBean in the intent; initParams reads it
 * back, initializeView binds the views and listeners, and initData loads the preview and selects
 * the colour tab, so initData must run after initializeView or its view fields are still null. The
 * generate action in onClick passes through a membership check or a per-feature reward-video gate
 * into toGIF, which calls encodeGif or encodeBitmap depending on the bean's GIF flag. The shadow
 * colour and radius fields are shared between the colour picker listener and the shadow switch, so
 * each one redraws the shadow using the other's latest value.
 */
package com.alsarix.doutu.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom;

import com.bumptech.glide.Glide;
import com.alsarix.doutu.DouApplication;
import com.alsarix.doutu.R;
import com.alsarix.doutu.custom.ColorSelectImageView;
import com.alsarix.doutu.custom.MultiRadioGroup;
import com.alsarix.doutu.custom.ShareEmojiDialog;
import com.alsarix.doutu.custom.ShowAdVideoUtil;
import com.alsarix.doutu.dialog.ADDialog;
import com.alsarix.doutu.util.AdPreferenceManager;
import com.suke.widget.SwitchButton;
import com.thl.doutuframe.base.BaseAppActivity;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.bean.EmojiMakeBean;
import com.thl.doutuframe.config.AppFileConfig;
import com.thl.encodeutls.BitmapUtils;
import com.thl.framework.statusbar.StatusBarTransluteUtils;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;
import com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper;
import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper;
import com.thl.thl_advertlibrary.permissions.PermissionHelper;
import com.thl.thl_advertlibrary.permissions.RequestPermissionListener;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tino.library.gesture.GestureViewBinder;

/**
 * Click handling for both the tabs and the title-bar menu comes through onClick, which is why the
 * views register this activity as their listener.
 */
public class MakeEmojiActivity extends BaseAppActivity {

    /**
     * Static, so it is shared by every instance and is not carried in the intent. In onClick it
     * picks which watched-ad flag gates generation; any value but 1 and 2 takes the emoji-making
     * one (3).
     */
    static public int GIF =1;  //1 视频转GIF 2 图片转GIF, 3制作表情包

    /**
     * Mutated in place during generation: the title, local path and GIF flag are overwritten
     * before the bean is saved and handed to the share dialog.
     */
    EmojiBean dataBean;
    // The picture the emoji was opened with. Every render starts from it, not from an earlier output.
    String sourcePath;

    RecyclerView recyclerView;
    RecyclerAdapter adapter;

    TextView iv_rb_color;
    TextView iv_rb_style;
    View view_color_text;
    View view_color_shadow;

    private RelativeLayout rlContent;
    private ImageView ivPicShow;
    private EditText etInputContent;
    private TextView tv_input_content;
    private ColorSelectImageView colorTag;
    private ColorSelectImageView color_shadow;
    private SwitchButton tb_shadow_open;

    MultiRadioGroup radio_group;
    //ll_content(颜色选择)  recyclerView(样式选择)
    LinearLayout ll_content;

    private Boolean isselect = false;

    /**
     * A null bean is silently ignored and nothing is started; the "key_common" extra key must
     * match the one read in initParams.
     */
    public static void openActivity(Context context, EmojiBean dataBean) {
        if (dataBean != null) {
            Intent intent = new Intent(context, MakeEmojiActivity.class);
            intent.putExtra("key_common", dataBean);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initParams(Intent intent) {
        // The path is copied once here, so setLocalPath calls after a render do not change what
        // later renders are drawn on.
        dataBean = (EmojiBean) intent.getSerializableExtra("key_common");
        sourcePath = dataBean.getLocalPath();
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_make_emoji;
    }

    @Override
    public void initData() {

        // A GIF flag of 1 loads the file as an animated GIF; any other value loads it as a still
        // image.
        if (dataBean.isGif() == 1) {
            Glide.with(this).asGif().load(dataBean.getLocalPath()).fitCenter().into(ivPicShow);
        } else {
            Glide.with(this).load(dataBean.getLocalPath()).fitCenter().into(ivPicShow);
        }

        // The text colour updates both the swatch and the preview text immediately; it is not
        // stored in a field, only in the TextView.
        colorTag.setListener(new ColorSelectImageView.ColorListenner() {
            @Override
            public void selectColor(int color) {
                view_color_text.setBackgroundColor(color);
                tv_input_content.setTextColor(color);
            }
        });
        // The colour is stored so the shadow switch can reuse it; while the switch is off the
        // radius is 0, so a new colour shows no shadow until the switch is turned on.
        color_shadow.setListener(new ColorSelectImageView.ColorListenner() {
            @Override
            public void selectColor(int color) {
                shadowColor = color;
                view_color_shadow.setBackgroundColor(color);
                tv_input_content.setShadowLayer(shadowRadius, 0f, 0f, shadowColor);
            }
        });

        // Setting the input box also fires the TextWatcher from initializeView, which writes the
        // same text into the preview again.
        tv_input_content.setText(dataBean.getF_Title());
        etInputContent.setText(dataBean.getF_Title());

        // Simulates a tap on the colour tab so the colour panel and tab styling start in their
        // selected state; this runs the tab branch of onClick, not generation.
        onClick(findViewById(R.id.main_rb_color));
    }
    /**
     * 0 is a fully transparent colour, so turning the shadow on before picking a colour draws an
     * invisible shadow.
     */
    int shadowColor = 0;
    /**
     * Only ever 0 or 5, set by the shadow switch; with radius 0 setShadowLayer draws no shadow.
     */
    int shadowRadius = 0;
    /**
     * Indicator views under the two tabs; exactly one is visible, matching the selected tab.
     */
    View is_view1;
    View is_view2;


    @Override
    public void initializeView() {
        // onClick treats R.id.pub_title_menu as the generate action behind this menu text.
        super.initPubTitleBar("文字选择", true, "生成");




        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);

        tv_input_content = findViewById(R.id.tv_input_content);
        tb_shadow_open = findViewById(R.id.tb_shadow_open);
        radio_group = findViewById(R.id.radio_group);
        view_color_text = findViewById(R.id.view_color_text);
        view_color_shadow = findViewById(R.id.view_color_shadow);

        // Both tabs route into onClick, where any id other than the title menu is handled as a tab
        // switch.
        findViewById(R.id.main_rb_color).setOnClickListener(this);
        findViewById(R.id.main_rb_style).setOnClickListener(this);

        ll_content = findViewById(R.id.ll_content);
        recyclerView = findViewById(R.id.recycler_view);
        ivPicShow = findViewById(R.id.iv_pic_show);
        etInputContent = findViewById(R.id.et_input_content);
        colorTag = findViewById(R.id.color_tag);
        color_shadow = findViewById(R.id.color_shadow);
        rlContent = findViewById(R.id.rl_content);

        is_view1 = findViewById(R.id.is_view1);
        is_view2 = findViewById(R.id.is_view2);

        iv_rb_color = findViewById(R.id.iv_rb_color);
        iv_rb_style = findViewById(R.id.iv_rb_style);


        // Only afterTextChanged does anything: every edit is copied to the preview text, so the
        // preview always mirrors the input box.
        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_input_content.setText(editable.toString());
            }
        });

        // A two-column grid for the style tab; its adapter starts with an empty holder list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<RecyclerDataHolder> dataList = new ArrayList<>();

        adapter = new RecyclerAdapter(this, dataList);

        recyclerView.setAdapter(adapter);


        tb_shadow_open.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Redraws the shadow with the current shadowColor, so turning it off and on keeps
                // the last chosen colour.
                shadowRadius = isChecked ? 5: 0;
                tv_input_content.setShadowLayer(shadowRadius,0f,0f, shadowColor);

            }
        });





        // rlContent, which holds the preview text, is also the view passed to saveEncodeFile, so
        // the text's on-screen state at generate time is what the render receives.
        GestureViewBinder.bind(rlContent,tv_input_content);



    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pub_title_menu) {
            // Logged-in users whose status is "2" skip the ad gate entirely and go straight to
            // generation.
            if (DouApplication.mContext.isLogins() && "2".equals(DouApplication.mContext.mUser.getStatus())) {
                toGIF();
            } else {
                // Each feature has its own watched-ad flag; once a reward video completes, the
                // flag is set and later generate taps for that feature call toGIF directly.
                AdPreferenceManager adManager = new AdPreferenceManager(this);
                if(GIF == 1){
                    if (!adManager.hasWatchedAdFeature1()) {
                        ADDialog exitDialog = new ADDialog(this,"视频转GIF");
                        exitDialog.setExit(true, false).show();
                        // The Boolean passed to the callback is ignored; any invocation shows the
                        // reward video.
                        exitDialog.setMyCall(new TFInterfaceCustom(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                TTAdRewardVideoHelper.TTAdVideoListener listener = new TTAdRewardVideoHelper.TTAdVideoListener() {
                                    @Override
                                    public void onPlayComplete() {
                                        // Generation starts before the flag is stored and the
                                        // dialog dismissed, all from the play-complete callback.
                                        toGIF();
                                        adManager.setHasWatchedAdFeature1(true);
                                        exitDialog.dismiss();
                                    }

                                    @Override
                                    public void onSkip() {
                                        // A skipped video neither generates nor sets the flag; it
                                        // only loads an interstitial when an advert is configured
                                        // for the "newinsert" location.
                                        if (AdvertUtils.searchFirstAdvertByLocation("newinsert")!=null){
                                            initNewInteractionAdData("newinsert");
                                        }
                                    }
                                };
                                TTAdRewardVideoHelper helper = new TTAdRewardVideoHelper(MakeEmojiActivity.this);
                                helper.showWaterModel(listener);
                                // Returning null satisfies the Function1<Boolean, Unit> signature;
                                // the value is not used here.
                                return null;
                            }
                        }));

                    }else{
                        toGIF();
                    }
                }else if (GIF == 2) {
                    // Same gate as the GIF == 1 branch, but it checks and sets the second feature
                    // flag and shows a different dialog title.
                    if (!adManager.hasWatchedAdFeature2()) {
                        ADDialog exitDialog = new ADDialog(this,"图片转GIF");
                        exitDialog.setExit(true, false).show();
                        exitDialog.setMyCall(new TFInterfaceCustom(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                TTAdRewardVideoHelper.TTAdVideoListener listener = new TTAdRewardVideoHelper.TTAdVideoListener() {
                                    @Override
                                    public void onPlayComplete() {
                                        toGIF();
                                        adManager.setHasWatchedAdFeature2(true);
                                        exitDialog.dismiss();
                                    }

                                    @Override
                                    public void onSkip() {
                                        if (AdvertUtils.searchFirstAdvertByLocation("newinsert")!=null){
                                            initNewInteractionAdData("newinsert");
                                        }
                                    }
                                };
                                TTAdRewardVideoHelper helper = new TTAdRewardVideoHelper(MakeEmojiActivity.this);
                                helper.showWaterModel(listener);
                                return null;
                            }
                        }));

                    }else{
                        toGIF();
                    }
                }else {
                    // Any GIF value other than 1 or 2 reaches this branch and uses the third
                    // feature flag.
                    if (!adManager.hasWatchedAdFeature3()) {
                        ADDialog exitDialog = new ADDialog(this,"表情包制作");
                        exitDialog.setExit(true, false).show();
                        exitDialog.setMyCall(new TFInterfaceCustom(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                TTAdRewardVideoHelper.TTAdVideoListener listener = new TTAdRewardVideoHelper.TTAdVideoListener() {
                                    @Override
                                    public void onPlayComplete() {
                                        toGIF();
                                        adManager.setHasWatchedAdFeature3(true);
                                        exitDialog.dismiss();
                                    }

                                    @Override
                                    public void onSkip() {
                                        if (AdvertUtils.searchFirstAdvertByLocation("newinsert")!=null){
                                            initNewInteractionAdData("newinsert");
                                        }
                                    }
                                };
                                TTAdRewardVideoHelper helper = new TTAdRewardVideoHelper(MakeEmojiActivity.this);
                                helper.showWaterModel(listener);
                                return null;
                            }
                        }));

                    }else{
                        toGIF();
                    }
                }

            }
        } else {
            // The clicked view's id is passed to the radio group as the checked option, so only
            // the tab ids registered in initializeView should reach here.
            radio_group.check(view.getId());

            // The style tab shows the grid and hides the colour panel; the active label turns
            // black and the inactive one grey (#999999).
            if (view.getId() == R.id.main_rb_style) {
                recyclerView.setVisibility(View.VISIBLE);

                ll_content.setVisibility(View.GONE);
                iv_rb_color.setTextColor(Color.parseColor("#999999"));
                iv_rb_style.setTextColor(Color.parseColor("#000000"));

                is_view1.setVisibility(View.INVISIBLE);
                is_view2.setVisibility(View.VISIBLE);

            } else {
                // Every other id, including the main_rb_color click simulated by initData, shows
                // the colour panel.
                recyclerView.setVisibility(View.GONE);

                ll_content.setVisibility(View.VISIBLE);
                iv_rb_color.setTextColor(Color.parseColor("#000000"));
                iv_rb_style.setTextColor(Color.parseColor("#999999"));

                is_view1.setVisibility(View.VISIBLE);
                is_view2.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void encodeGif() {
        // Rendering only starts inside the permission success callback, after read and write
        // storage access are granted.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionHelper.requestPermission(getSupportFragmentManager(), new RequestPermissionListener() {
            @Override
            public void onSuccess() {
                loadingView.showLoading("正在合成动图");
                // The name is made unique by the current time in milliseconds, giving
                // emoji_<millis>.gif in the app cache directory.
                String basePath = AppFileConfig.getCacheFile().getAbsolutePath() + File.separator + "emoji_" + System.currentTimeMillis();
                String gifPath = basePath + ".gif";

                // Renders from the original sourcePath together with rlContent, not from the
                // bean's current local path.
                BitmapUtils.saveEncodeFile(MakeEmojiActivity.this, sourcePath, gifPath, rlContent, new BitmapUtils.OnFileListener() {
                    @Override
                    public void onSuccess(String targetPath, boolean isFile) {
                        loadingView.hideLoading();
                        // The path is updated before createFromParent so the saved record and the
                        // share dialog both point at the new file.
                        dataBean.setLocalPath(targetPath);

                        EmojiMakeBean reallyBean = EmojiMakeBean.createFromParent(dataBean);
                        reallyBean.save();
                        ShareEmojiDialog emojiDialog = new ShareEmojiDialog(MakeEmojiActivity.this);
                        emojiDialog.setDataBean(dataBean).show();
                    }

                    @Override
                    public void onFailed(Exception e) {
                        loadingView.hideLoading();
                        showToast(e.getMessage(), Toast.LENGTH_LONG);
                    }
                });

            }
        }, permissions);
    }

    private void encodeBitmap() {
        loadingView.showLoading("正在合成图片");
        // The flag is set to 0 before rendering, so the saved record and share dialog treat the
        // output as a still image; unlike encodeGif, no storage permission is requested here.
        dataBean.setGif(0);
        // Same naming scheme as encodeGif but with a .jpg suffix, e.g. emoji_<millis>.jpg.
        String basePath = AppFileConfig.getCacheFile().getAbsolutePath() + File.separator + "emoji_" + System.currentTimeMillis();
        String jpgPath = basePath + ".jpg";
        BitmapUtils.saveEncodeFile(MakeEmojiActivity.this, sourcePath, jpgPath, rlContent, new BitmapUtils.OnFileListener() {
            @Override
            public void onSuccess(String targetPath, boolean isFile) {
                loadingView.hideLoading();
                // Unlike the GIF path, the title is taken from the preview text, which mirrors the
                // input box; as in toGIF, an empty text keeps the existing title.
                if (!TextUtils.isEmpty(tv_input_content.getText().toString())) {
                    dataBean.setF_Title(tv_input_content.getText().toString());
                }
                dataBean.setLocalPath(targetPath);
                EmojiMakeBean reallyBean = EmojiMakeBean.createFromParent(dataBean);
                reallyBean.save();
                ShareEmojiDialog emojiDialog = new ShareEmojiDialog(MakeEmojiActivity.this);
                emojiDialog.setDataBean(dataBean).show();
            }

            @Override
            public void onFailed(Exception e) {
                loadingView.hideLoading();
                // The failure message is shown briefly here, while encodeGif shows its failure
                // message for a long duration.
                Toast.makeText(MakeEmojiActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void toGIF() {
        // Generation runs only after ShowAdVideoUtil reports success, even on the paths that
        // already passed the reward-video gate in onClick.
        ShowAdVideoUtil.showAdVideo(this, new ShowAdVideoUtil.AdVideoListener() {
            @Override
            public void onSuccess() {
                // An empty input keeps the bean's existing title rather than clearing it.
                if (!TextUtils.isEmpty(etInputContent.getText().toString())) {
                    dataBean.setF_Title(etInputContent.getText().toString());
                }
                // A GIF flag of 1 goes to encodeGif; every other value goes to encodeBitmap, which
                // then sets the flag to 0.
                if (dataBean.isGif() == 1) {
                    encodeGif();
                } else {
                    encodeBitmap();
                }

            }
        });
    }

    private void initNewInteractionAdData(String location) {
        // The helper receives the activity only through a weak reference, so a loading ad does not
        // keep a finished activity reachable.
        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(this);
        NewInterstitialAdvertHelper adHelper = new NewInterstitialAdvertHelper(activityRef,location);
        adHelper.loadNewInterstitialAd();
    }


}
