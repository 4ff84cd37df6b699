/*
 * Routes emoji beans either to an editing screen or to a share dialog. For a bean that holds a
 * remote URL, dealEmoji asks for storage permission through PermissionsManager, resolves F_OutUrls
 * to a local file with BitmapUtils.getLocalFile, writes the path and a 1/0 GIF flag onto the same
 * bean, then branches on F_Type. The two file-path overloads skip the permission request. They
 * build a new type-1 bean, stop with a toast if the file is absent, and open MakeEmojiActivity or
 * TieEmojiActivity.
 */
package com.alsarix.doutu.helper;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.torretia.permissions.manager.PermissionsManager;

import com.alsarix.doutu.custom.ShareEmojiDialog;
import com.alsarix.doutu.permsions.NewPermissions;
import com.alsarix.doutu.permsions.TFInterface;
import com.alsarix.doutu.ui.MakeEmojiActivity;
import com.alsarix.doutu.ui.TieEmojiActivity;
import com.thl.doutuframe.base.BaseAppActivity;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.encodeutls.BitmapUtils;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmojiHelper {
    /**
     * If permission is refused, nothing happens. If it is granted, F_Type 1 opens the editor, 0
     * shows the share dialog, and any other value resolves the file but opens nothing.
     */
    public static void dealEmoji(BaseAppActivity activity, EmojiBean dataBean) {
        ArrayList<String> list = new ArrayList<>();
        // The Chinese text explains that storage access is needed to show and make emojis. It is
        // passed along with the empty list created above.
        PermissionsManager.INSTANCE.init().setPermissionsSdList(true).setPermissionsData(
                "存储权限：用于本机访问和存储照片、视频和文件。\n" +
                        "为保证表情包正常展示和制作，请提供文件读写权限", list).request(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean granted) {
                if (granted) {
                    BitmapUtils.getLocalFile(activity, dataBean.getF_OutUrls(), new BitmapUtils.OnFileListener() {
                        @Override
                        public void onSuccess(String filePath, boolean isGif) {
                            // The bean is updated in place before routing, so the screen or dialog
                            // opened next sees the local path and the GIF flag, with true stored
                            // as 1.
                            dataBean.setLocalPath(filePath);
                            dataBean.setGif(isGif?1:0);
                            if (dataBean.getF_Type() == 1) {
                                MakeEmojiActivity.openActivity(activity, dataBean);
                            } else if (dataBean.getF_Type() == 0) {
                                new ShareEmojiDialog(activity).setDataBean(dataBean).show();
                            }
                        }

                        @Override
                        public void onFailed(Exception e) {
                            // If the first lookup fails, all-files storage access is checked
                            // through NewPermissions. Only when that is granted is the same lookup
                            // retried, once, with the same routing; a second failure is told.
                            NewPermissions permissions = new NewPermissions(activity);
                            permissions.isAllSdPermissions(new TFInterface() {
                                @Override
                                public void tfChoose(Boolean granted) {
                                    // When the all-files check is refused, the method ends
                                    // silently. Only a failed retry reaches the toast below.
                                    if (granted){
                                        BitmapUtils.getLocalFile(activity, dataBean.getF_OutUrls(), new BitmapUtils.OnFileListener() {
                                            @Override
                                            public void onSuccess(String filePath, boolean isGif) {
                                                dataBean.setLocalPath(filePath);
                                                dataBean.setGif(isGif?1:0);
                                                if (dataBean.getF_Type() == 1) {
                                                    MakeEmojiActivity.openActivity(activity, dataBean);
                                                } else if (dataBean.getF_Type() == 0) {
                                                    new ShareEmojiDialog(activity).setDataBean(dataBean).show();
                                                }
                                            }

                                            @Override
                                            public void onFailed(Exception e) {
                                                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            });

                        }
                    });
                }
                return null;
            }
        });

    }


    /**
     * Builds a new type-1 bean for a local file, with a random UUID id and the path in all three
     * path/URL fields, then opens MakeEmojiActivity.
     */
    public static void dealEmoji(Activity activity, String filePath) {
        Log.i("TTT", "dealEmoji, localPath:" + filePath);
        EmojiBean dataBean = new EmojiBean();
        dataBean.setF_Type(1);
        dataBean.setF_Id(UUID.randomUUID().toString());
        // The default title is Chinese for "custom text".
        dataBean.setF_Title("自定义文字");
        dataBean.setLocalPath(filePath);
        dataBean.setF_ViewOutUrls(filePath);
        dataBean.setF_OutUrls(filePath);
        dataBean.setF_EnabledMark(1);
        // The bean is already built at this point. A missing file ends the method with a toast
        // saying the image file is lost, and no screen opens.
        if (!BitmapUtils.isExist(filePath)) {
            Toast.makeText(activity, "图片文件已丢失", Toast.LENGTH_SHORT).show();
            return;
        }
        // F_Type was set to 1 above, so this branch runs whenever the file exists. The GIF flag is
        // taken from inspecting the file itself.
        if (dataBean.getF_Type() == 1) {
            if (BitmapUtils.isGif(filePath)){
                dataBean.setGif(1);
            }else {
                dataBean.setGif(0);
            }
            MakeEmojiActivity.openActivity(activity, dataBean);
        }
    }

    /**
     * Builds the same bean as the two-argument overload, with the same existence check. It opens
     * TieEmojiActivity instead of MakeEmojiActivity.
     */
    public static void dealEmoji(Activity activity, String filePath, boolean isGif) {
        Log.i("TTT", "dealEmoji, localPath:" + filePath);
        EmojiBean dataBean = new EmojiBean();
        dataBean.setF_Type(1);
        dataBean.setF_Id(UUID.randomUUID().toString());
        dataBean.setF_Title("自定义文字");
        dataBean.setLocalPath(filePath);
        dataBean.setF_ViewOutUrls(filePath);
        dataBean.setF_OutUrls(filePath);
        dataBean.setF_EnabledMark(1);
        if (!BitmapUtils.isExist(filePath)) {
            Toast.makeText(activity, "图片文件已丢失", Toast.LENGTH_SHORT).show();
            return;
        }
        // As in the overload above, the GIF flag comes from BitmapUtils.isGif on the path.
        if (dataBean.getF_Type() == 1) {
            if (BitmapUtils.isGif(filePath)){
                dataBean.setGif(1);
            }else {
                dataBean.setGif(0);
            }
            TieEmojiActivity.openActivity(activity, dataBean);
        }
    }
}
