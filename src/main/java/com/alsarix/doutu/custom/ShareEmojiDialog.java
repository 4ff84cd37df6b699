/*
 * Shows one emoji in a centred dialog where the user can share it, collect or uncollect it, copy
 * it into the camera folder, or go back to the home screen. setDataBean must run before the dialog
 * is first shown, because onCreate reads the bean to load the image and to look up its collect
 * record by F_Id. isLove holds the collect state found in onCreate, and each collect click flips
 * it together with the label and icon. The static helpers deleteLatestCollect, shareToQQ and
 * shareToWechat take everything they need as arguments, so they work without a dialog instance.
 */
package com.alsarix.doutu.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.alsarix.doutu.R;
import com.alsarix.doutu.helper.SystemShareHelper;
import com.alsarix.doutu.ui.HomeActivity;
import com.alsarix.doutu.util.GlideLoadingTool;
import com.alsarix.doutu.util.UsageManager;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.bean.EmojiCollectBean;
import com.thl.doutuframe.config.AppFileConfig;
import com.thl.doutuframe.config.PreferenceConfig;
import com.thl.doutuframe.utils.ShareUtil;
import com.thl.tencentutils.TencentHelper;
import com.thl.tencentutils.TencentListener;
import com.thl.utils.BitmapUtil;
import com.thl.utils.FileUtil;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class ShareEmojiDialog extends Dialog implements View.OnClickListener {

    Activity activity;
    ImageView imageLove;
    TextView iv_love_text;
    /**
     * Emoji the dialog shows. It is null until setDataBean runs, and onCreate and onClick
     * dereference it.
     */
    EmojiBean dataBean;
    /**
     * True while a collect row for dataBean's F_Id is taken to exist. onCreate sets it from the
     * database and each collect click flips it.
     */
    boolean isLove = false;
    private UsageManager usageManager;

    public ShareEmojiDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public ShareEmojiDialog setDataBean(EmojiBean dataBean) {
        this.dataBean = dataBean;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_emoji);
        // Makes the dialog full width and as tall as its content, centres it, and dims what is
        // behind it to half strength.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Clears the window's own background so only the layout draws behind the content.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        ImageView imageView = findViewById(R.id.iv_pic_show);
        TextView textView = findViewById(R.id.tv_show_name);
        imageLove = findViewById(R.id.iv_love);
        iv_love_text = findViewById(R.id.iv_love_text);

        textView.setText(dataBean.getF_Title());
        textView.setVisibility(View.GONE);

        // 判断一下是gif还是普通的

        if (dataBean.isGif() == 1) {
            Glide.with(activity)
                    .asGif()
                    .load(dataBean.getLocalPath())
                    .into(imageView);
        } else {
            Glide.with(activity)
                    .load(dataBean.getLocalPath())
                    .into(imageView);
        }

        findViewById(R.id.iv_dismiss).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_wechat_friends).setOnClickListener(this);
        findViewById(R.id.share_collect).setOnClickListener(this);
        findViewById(R.id.share_save).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.share_send).setOnClickListener(this);

        // Any row with this F_Id counts as collected; findFirst returns null when there is none.
        EmojiCollectBean emojiCollectBean = LitePal.where("F_Id=?", dataBean.getF_Id()).findFirst(EmojiCollectBean.class);
        if (emojiCollectBean != null) {
            isLove = true;
        }

        // The label and icon show the action the next collect click will take.
        if (!isLove) {
            iv_love_text.setText("收藏");
            GlideLoadingTool.INSTANCE.glideLoad(imageLove,R.mipmap.sheet_ic_collect);
        } else {
            iv_love_text.setText("取消收藏");
            GlideLoadingTool.INSTANCE.glideLoad(imageLove,R.mipmap.sheet_ic_uncollect);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

            usageManager = new UsageManager(activity);

            // Each branch is chosen by the clicked view's id.
            if (id == R.id.share_wechat) {
                // 微信好友分享
                shareToWechat(activity, 0, dataBean);

            } else if (id == R.id.share_qq) {
                // Passes cflag 2, which shareToQQ sends to the QQ file share when the share
                // setting is off.
                shareToQQ(activity, 2, dataBean);
            } else if (id == R.id.share_wechat_friends) {
                // 微信朋友圈分享：不做处理
            } else if (id == R.id.share_collect) {
                // 收藏
                if (isLove) {
                    // love 为 true 表示已经收藏， 在这里要删除
                    deleteLatestCollect(dataBean.getF_Id());
                    // State, label and icon switch to the not-collected look after the row is
                    // removed.
                    isLove = false;
                    iv_love_text.setText("收藏");
                    GlideLoadingTool.INSTANCE.glideLoad(imageLove,R.mipmap.sheet_ic_collect);
                } else {
                    isLove = true;

                    // Builds a new collect row from the emoji and stores it; each pass through
                    // this branch adds one row.
                    EmojiCollectBean collectBean = EmojiCollectBean.createFromParent(dataBean);
                    collectBean.save();
                    iv_love_text.setText("取消收藏");
                    GlideLoadingTool.INSTANCE.glideLoad(imageLove,R.mipmap.sheet_ic_uncollect);
                }


            } else if (id == R.id.share_save) {

                // For example, a gif emoji with id 42 is copied to the camera folder as 42.gif,
                // and a still image with the same id as 42.jpg.
                String extension = dataBean.isGif()==1?".gif":".jpg";

                // 保存为图片到相册目录
                String destPath = AppFileConfig.getCameraFolder().getAbsolutePath() + File.separator + dataBean.getId() + extension;
                // If the copy fails, the success toast and the media scan are skipped and the
                // exception message is shown instead.
                try {
                    FileUtil.copyFile(dataBean.getLocalPath(), destPath);
                    Toast.makeText(activity, "表情包已保存至您的相册！", Toast.LENGTH_LONG).show();
                    // Scans the new file so the gallery can list it right after the copy.
                    BitmapUtil.scanFile(activity, destPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.share_send) {
                // 分享到
                ShareUtil.shareFile(activity, new File(dataBean.getLocalPath()));

            } else if (id == R.id.iv_dismiss) {

                dismiss();
            } else if (id == R.id.iv_back) {
                //返回首页
                Intent intent = new Intent(getContext(), HomeActivity.class);
                // The home activity is started before the dialog closes itself.
                ArmsUtils.startActivity(intent);
                dismiss();
            }
    }

    /**
     * Removes at most one collect record, the newest one of the emoji with this F_Id. An empty
     * result leaves the table untouched.
     */
    public static void deleteLatestCollect(String fId) {
        // Takes the newest row by descending id, and limit(1) keeps the result to zero or one row.
        List<EmojiCollectBean> emojiCollectBean = LitePal.where("F_Id=?", fId).order("id desc").limit(1).find(EmojiCollectBean.class);
        if (!emojiCollectBean.isEmpty()) {
            EmojiCollectBean bean = emojiCollectBean.get(0);
            LitePal.delete(EmojiCollectBean.class, bean.getId());
        }
    }

    public static void shareToQQ(Activity activity, int cflag, EmojiBean dataBean) {

        // With the setting off, the file goes out through ShareUtil and the Tencent path below is
        // skipped. A cflag of 2 selects the QQ share and any other value the Qzone share.
        if (!PreferenceConfig.getKeyValue("setting_of_share", Boolean.class)) {
            if (cflag == 0x02) {
                ShareUtil.shareFileToQQ(activity, new File(dataBean.getLocalPath()));
            } else {
                ShareUtil.shareFileQzone(activity, new File(dataBean.getLocalPath()));
            }
            return;
        }

        // The Bundle carries the local image path, request type, app name and cflag to
        // TencentHelper.
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", dataBean.getLocalPath());
        bundle.putInt("req_type", 5);
        bundle.putString("appName", activity.getString(R.string.app_name));
        bundle.putInt("cflag", cflag);
        // Both callbacks only report to the user with a toast: the success text, or the failure's
        // message.
        TencentHelper.toTencentShare(activity, bundle, new TencentListener() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(Exception e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void shareToWechat(Activity activity, int cflag, EmojiBean dataBean) {
        // Turns the local file into a Uri and hands it to SystemShareHelper with the WeChat
        // component, so the share goes to that app.
        File file = new File(dataBean.getLocalPath());
        Uri fileUri = UriUtils.file2Uri(file);
        SystemShareHelper.shareFile(activity, fileUri, SystemShareHelper.Client.WeChat.getComponentName());
    }

}
