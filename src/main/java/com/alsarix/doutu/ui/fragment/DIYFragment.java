/*
 * Builds the DIY screen, which has four buttons that start emoji or GIF making from a video or
 * picture, a three-column grid of server emoji, and an optional advert banner. initData asks the
 * server for categories, keeps the first type-1 title in mytitle and asks the list helper to
 * refresh from the top. The helper is built with this fragment as its RefreshLoadListener, so
 * onLoadMoreData sends the emoji search and showData turns the answer into grid items. Each make
 * button secures both storage permissions, then opens a picker. Picker and crop results come back
 * through onActivityResult, where isTie picks which dealEmoji call handles the image path.
 */
package com.alsarix.doutu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cmcy.medialib.utils.MediaSelector;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alsarix.doutu.DouApplication;
import com.alsarix.doutu.R;
import com.alsarix.doutu.base.AppDisposition;
import com.alsarix.doutu.data.AnimalCategory;
import com.alsarix.doutu.data.ApiResponse;
import com.alsarix.doutu.helper.EmojiHelper;
import com.alsarix.doutu.holder.EmojiDataHolder;
import com.alsarix.doutu.holder.EmojiPackageDataHolder;
import com.alsarix.doutu.ui.DoutuActivity;
import com.alsarix.doutu.ui.ImageSelectActivity;
import com.alsarix.doutu.ui.MakeEmojiActivity;
import com.alsarix.doutu.ui.VideoParseActivity;
import com.alsarix.doutu.util.BitmapUtils;
import com.alsarix.doutu.util.WeChatUtils;
import com.thl.doutuframe.base.BaseAppActivity;
import com.thl.doutuframe.base.BaseAppFragment;
import com.thl.doutuframe.base.PhotoHelper;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.config.PreferenceConfig;
import com.thl.doutuframe.utils.AESEncrypUtil;
import com.thl.doutuframe.utils.HttpMethodUtils;
import com.thl.recycleviewutils.RecycleHelper;
import com.thl.recycleviewutils.RecycleItemCallBack;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.RefreshLoadListener;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout;
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayoutDirection;
import com.thl.thl_advertlibrary.dialog.PermissionExplainDialog;
import com.thl.thl_advertlibrary.helper.BannerAdvertHelper;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.permissions.PermissionHelper;
import com.thl.thl_advertlibrary.permissions.RequestPermissionListener;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.thl.utils.FileUtil;
import com.thl.utils.PackageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to RecycleHelper and to HttpMethodUtils.searchEmoji, so paging requests leave
 * through onLoadMoreData and pages of results come back through showData.
 */
public class DIYFragment extends BaseAppFragment implements RefreshLoadListener<EmojiBean> {
    LinearLayout ll_no_content;
    RecyclerView recyclerView;
    RecyclerAdapter adapter;
    RecycleHelper helper;
    RelativeLayout banner;
    SwipeRefreshLayout swipeRefreshLayout;
    private static final String CROP_ACTION = "com.android.camera.action.CROP";
    /**
     * Request code given to cropImage, matched in onActivityResult to read the cropped bitmap.
     */
    private static final int REQUEST_CROP_IMAGE = 2222;
    /**
     * One dialog slot shared by all four make buttons. A button overwrites it when a permission is
     * missing, and it is dismissed and nulled on permission success or in onBack.
     */
    private PermissionExplainDialog permissionExplainDialog;
    /**
     * Set in the permission success callbacks just before goSelectImage, and read later by the
     * picker listener and onActivityResult, so it holds the choice of the last button pressed when
     * a result arrives.
     */
    private boolean isTie = false;//这个判断是表情还是表情贴
    /**
     * Search title taken from the server category list. It stays empty until searchEmoji gets an
     * answer with a type-1 category.
     */
    private String mytitle = "";




    /**
     * Routes the make buttons and the template entry to onClick, sets up a three-column grid
     * loaded in pages of 30, then sets up the advert banner for location neirong1.
     */
    @Override
    public void initializeView() {

        rootView.findViewById(R.id.iv_shipin_gif).setOnClickListener(this);
        rootView.findViewById(R.id.iv_pic_gif).setOnClickListener(this);
        rootView.findViewById(R.id.iv_pic_pic).setOnClickListener(this);
        rootView.findViewById(R.id.iv_pic_tie).setOnClickListener(this);
        rootView.findViewById(R.id.mood_moudle).setOnClickListener(this);
        // The banner starts with a click listener that does nothing. It is replaced below only
        // when advert_param_3 is non-blank.
        rootView.findViewById(R.id.banner).setOnClickListener(v -> {
        });
        ll_no_content = rootView.findViewById(R.id.ll_no_content);
        banner = rootView.findViewById(R.id.banner);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerAdapter(getContext());
        recyclerView.setAdapter(adapter);

        helper = new RecycleHelper(this, swipeRefreshLayout, SwipeRefreshLayoutDirection.BOTTOM);
        helper.mPageSize = 30;

        AppDisposition.INSTANCE.getVipTimes();
        AdvertModel model = AdvertUtils.searchFirstAdvertByLocation("neirong1");
        if (model != null) {
            String advert_param_3 = model.getAdvert_param_3();
            // A blank advert_param_3 lets BannerAdvertHelper render the advert, and only when the
            // stored is_vip value is 0. A non-blank one builds a custom banner from
            // advert_param_0, with no VIP check.
            if (advert_param_3 == null || advert_param_3.trim().isEmpty()) {
                if (PreferenceConfig.getKeyValue("is_vip", Integer.class) == 0) {
                    // Looks up the advert by the same location again rather than passing model.
                    new BannerAdvertHelper().showAdvertModelItem((AppCompatActivity) requireActivity(), banner, AdvertUtils.searchFirstAdvertByLocation("neirong1"));
                }

            } else {
                // Loads advert_param_0 as a bitmap and sets it as the banner background once
                // ready. onLoadCleared does nothing, so the last bitmap stays as the background.
                Glide.with(requireContext()).asBitmap().load(model.getAdvert_param_0()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        banner.setBackground(new BitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                // Replaces the empty listener set earlier, so taps on the custom banner go to
                // WeChatUtils.clickAdvert with this model.
                banner.setOnClickListener((view -> {
                    WeChatUtils.clickAdvert((AppCompatActivity) requireActivity(), model);
                }));
            }
        }
    }

    /**
     * Initialises analytics on every resume with logging off. The 40000 ms value makes a return to
     * the app within 40 seconds count as the same session.
     */
    @Override
    public void onResume() {
        super.onResume();
        UMConfigure.init(requireContext(),UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setSessionContinueMillis(40000);
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_div;
    }

    /**
     * Each make button follows the same pattern. It stores a mode number from 1 to 4 in the static
     * MakeEmojiActivity.GIF and shows an explanation dialog if either storage permission is
     * missing. It then requests both permissions. Only onSuccess moves on; a refusal just shows a
     * toast.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_shipin_gif:    //视频制作gif
                // The mode is stored before the permission result is known, so a refused request
                // still leaves the static changed.
                MakeEmojiActivity.GIF = 1;
                // The dialog only explains. The request below runs whether or not it was shown.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionExplainDialog = new PermissionExplainDialog(getActivity(),
                            "用于读取设备相册视频文件，为保证视频转GIF功能正常使用，需提供设备存储权限");
                    permissionExplainDialog.show();
                }
                PermissionHelper.requestPermission(getActivity().getSupportFragmentManager(), new RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (permissionExplainDialog != null) {
                            permissionExplainDialog.dismiss();
                            permissionExplainDialog = null;
                        }
                        // Opens the video picker of the shared PhotoHelper once both permissions
                        // are granted.
                        getPhotoHelper().showVideoDICM();
                    }

                    @Override
                    public void onFailed(List<String> list) {
                        Toast.makeText(requireContext(), "权限被拒绝，请手动授权", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_pic_gif:   //图片制作gif
                MakeEmojiActivity.GIF = 2;

                // The iv_pic_gif preference key is set to false after ImageSelectActivity is
                // started. Nothing in this fragment reads it back.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("iv_pic_gif",
                        Context.MODE_PRIVATE);
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionExplainDialog = new PermissionExplainDialog(getActivity(),
                            "用于读取设备相册视频文件，为保证图片转GIF功能正常使用，需提供设备存储权限");
                    permissionExplainDialog.show();
                }
                PermissionHelper.requestPermission(getActivity().getSupportFragmentManager(), new RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (permissionExplainDialog != null) {
                            permissionExplainDialog.dismiss();
                            permissionExplainDialog = null;
                        }
                        startActivity(new Intent(getContext(), ImageSelectActivity.class));
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        //存入boolean类型的数据
                        editor.putBoolean("iv_pic_gif", false);
                        //提交当前数据
                        editor.apply();
                    }

                    @Override
                    public void onFailed(List<String> list) {
                        Toast.makeText(requireContext(), "权限被拒绝，请手动授权", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_pic_pic:    //图片制作表情
                //选择图片
                MakeEmojiActivity.GIF = 3;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionExplainDialog = new PermissionExplainDialog(getActivity(),
                            "用于读取设备相册视频文件，为保证表情制作功能正常使用，需提供设备存储权限");
                    permissionExplainDialog.show();
                }
                PermissionHelper.requestPermission(getActivity().getSupportFragmentManager(), new RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (permissionExplainDialog != null) {
                            permissionExplainDialog.dismiss();
                            permissionExplainDialog = null;
                        }
                        // Plain mode: later image results reach dealEmoji without the extra true
                        // argument.
                        isTie = false;
                        goSelectImage();


                    }

                    @Override
                    public void onFailed(List<String> list) {
                        Toast.makeText(requireContext(), "权限被拒绝，请手动授权", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_pic_tie:    //表情贴
                MakeEmojiActivity.GIF = 4;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionExplainDialog = new PermissionExplainDialog(getActivity(),
                            "用于读取设备相册视频文件，为保证表情贴图功能正常使用，需提供设备存储权限");
                    permissionExplainDialog.show();
                }
                PermissionHelper.requestPermission(getActivity().getSupportFragmentManager(), new RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (permissionExplainDialog != null) {
                            permissionExplainDialog.dismiss();
                            permissionExplainDialog = null;
                        }
                        // Sticker mode: later image results call dealEmoji with true as the extra
                        // argument.
                        isTie = true;
                        goSelectImage();

                    }

                    @Override
                    public void onFailed(List<String> list) {
                        Toast.makeText(requireContext(), "权限被拒绝，请手动授权", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.mood_moudle:
                // Logs the analytics event bqmbmore, then opens DoutuActivity with argument 1.
                DouApplication.MobClickAgent("bqmbmore");
                DoutuActivity.openActivity(getContext(),1);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the system picker for one image. Its result under code 11111 goes to cropImage, and
     * that result, under REQUEST_CROP_IMAGE, ends in dealEmoji.
     */
    private void selectImage() {
        // 创建一个从相册选择图片的 Intent
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // 设置为图片类型
        intent.setType("image/*");
        startActivityForResult(intent, 11111);
    }
    /**
     * Posts the package name, channel and version code as JSON, AES-encrypted into the
     * stringEntity field, together with code 1, to the Doututype endpoint.
     */
    public void searchEmoji(){

        String url = HttpMethodUtils.GENERAL_HOST + "/Browser/DoutuApi/Doututype";
        JSONObject root = new JSONObject();
        try {
            root.put("package", PackageUtil.getPackageName(requireActivity()));
            root.put("channel", PackageUtil.getChannelName(requireActivity(), "UMENG_CHANNEL"));
            root.put("version", PackageUtil.getVersionCode(requireActivity()));
        } catch (JSONException e) {
            // A failed put is only printed. The request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("stringEntity", AESEncrypUtil.Encrypt(root.toString(),"AES_KEY_PLACEHOLDER"))
                .addParams("code", "1").build().execute(new StringCallback() {
            // A network error is only logged, so mytitle stays empty and no refresh is started.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(HttpMethodUtils.TAG, "searchEmoji: onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(HttpMethodUtils.TAG, "searchEmoji: onResponse: " + response);
                ApiResponse apiResponse = new Gson().fromJson(response, ApiResponse.class);
                List<AnimalCategory> list=new ArrayList<>();
                // Keeps only categories of type 1, in server order. For example, types [2,1,1]
                // keep the second and third entries, and the second one supplies the title.
                for (AnimalCategory category : apiResponse.getData()) {
                    if(category.getType()==1){
                        list.add(category);
                    }
                }
                // mytitle must be assigned before onRefreshTop, because onLoadMoreData sends it as
                // the search title. Without a category of type 1 (or in an error answer, which has
                // no data) there is no title, and the grid is not loaded.
                if (list.isEmpty()) {
                    return;
                }
                // The getType1 value of the first kept category becomes the search title.
                mytitle = list.get(0).getType1();
                helper.onRefreshTop();
            }
        });
    }

    /**
     * Closes a permission explanation that is still open, so it does not stay on screen after
     * leaving.
     */
    @Override
    public void onBack() {
        super.onBack();
        if (permissionExplainDialog != null) {
            permissionExplainDialog.dismiss();
            permissionExplainDialog = null;
        }
    }

    /**
     * Loading starts with the category request. The grid fills only after that request is
     * answered.
     */
    @Override
    public void initData() {

        searchEmoji();

    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored. Otherwise the request
     * code picks the next step, and the image branches end in EmojiHelper.dealEmoji with true
     * added when isTie is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // PhotoHelper finished cropping. The crop Uri it kept is turned into a file path
                // for dealEmoji.
                case PhotoHelper.REQUEST_CROP:
                    if (getPhotoHelper().getCropUri() != null) {
                            if (isTie) {

                            Uri cropUri = getPhotoHelper().getCropUri();
                            //跳转处理表情
                            EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), cropUri), true);
                        } else {
                            Uri cropUri = getPhotoHelper().getCropUri();
                            EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), cropUri));
                        }
                    }
                    break;
                // A picked image Uri goes to PhotoHelper's startPhotoZoom with flags true and
                // false.
                case 4370:
                    if (data != null && data.getData() != null) {
                        getPhotoHelper().startPhotoZoom(data.getData(), true, false);
                    }
                    break;
                // The photo kept by PhotoHelper is opened in VideoParseActivity.
                case 4373:
                    if (getPhotoHelper().getPhoto() != null) {
                        VideoParseActivity.openActivity((BaseAppActivity) getActivity(), getPhotoHelper().getPhoto());
                    }
                    break;
                // A picked video Uri goes straight to VideoParseActivity.
                case PhotoHelper.REQUEST_PICK_VIDEO:
                    if (data != null && data.getData() != null) {
                        VideoParseActivity.openActivity((BaseAppActivity) getActivity(), data.getData());
                    }
                    break;
                // The photo kept by PhotoHelper goes to startPhotoZoom with flags true and true.
                case 4369:
                    if (getPhotoHelper().getPhoto() != null) {
                        getPhotoHelper().startPhotoZoom(getPhotoHelper().getPhoto(), true, true);
                    }
                    break;

                // cropImage asked for return-data, so the cropped bitmap arrives in the extras
                // under data. It is then written out through BitmapUtils to get a Uri whose real
                // path goes to dealEmoji.
                case REQUEST_CROP_IMAGE:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap cropBitmap = extras.getParcelable("data");
                        Uri uri = BitmapUtils.bitmapToUri(requireContext(),cropBitmap);

                    if (isTie) {

                    EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), uri), true);

                } else
                {
                    EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), uri));

                }

                }

                    break;


                // Handles PictureSelector results, and only a non-empty list goes on. In sticker
                // mode, the cut path of the first item becomes the Uri.
                case 103:
                    if (data != null){
                        List<LocalMedia> obtainSelectorList = PictureSelector.obtainSelectorList(data);
                        if (ObjectUtils.isNotEmpty(obtainSelectorList)){
                            if (isTie) {

                                Uri cropUri = Uri.parse(obtainSelectorList.get(0).getCutPath());
                                //跳转处理表情
                                EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), cropUri), true);
                            } else {
                                Uri cropUri = getPhotoHelper().getCropUri();
                                EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), cropUri));
                            }
                        }
                    }

                    break;

                    // The image picked in selectImage goes to the system crop screen.
                    case 11111:
                        cropImage(data.getData());
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Asks the crop action for a square region (aspect 1 to 1) scaled to 256 by 256 pixels.
     * Because return-data is true, the bitmap comes back inline, and the answer is handled under
     * REQUEST_CROP_IMAGE.
     */
    private void cropImage(Uri imageUri) {
        Intent intent = new Intent(CROP_ACTION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);

    }
    /**
     * Sends a type-1 search for the given page and size, starting after lastModel and filtered by
     * mytitle, with this fragment as the receiver. The helper is told the refresh is complete, and
     * that no more data exists, as soon as the request is sent, before any answer comes back.
     */
    @Override
    public void onLoadMoreData(EmojiBean lastModel, int page, int pageSize) {
        HttpMethodUtils.searchEmoji(getContext(),1, page, pageSize, lastModel, mytitle, this);
        helper.refreshComplete();
        helper.setNoMore(true);


    }

    /**
     * Turns a page of results into grid items. Entries with F_Type 2 become package holders and
     * all others emoji holders. A tap on a non-package entry goes to dealEmoji.
     */
    @Override
    public void showData(List<EmojiBean> list, int page, int pageSize) {
        // Shuffles the given list in place. The order changes on every load, and the anchor for
        // the next page is whichever item ends up last.
        Collections.shuffle(list);
        List<RecyclerDataHolder> dataHolders = new ArrayList<>();
        for (EmojiBean emojiBean : list) {
            RecyclerDataHolder<EmojiBean> holder;
            if (emojiBean.getF_Type() == 2) {//目录
                holder = new EmojiPackageDataHolder(emojiBean);
            } else {
                holder = new EmojiDataHolder(emojiBean);
            }
            holder.setItemCallBack(new RecycleItemCallBack<EmojiBean>() {
                @Override
                public void onItemClick(int position, EmojiBean bean, int type) {
                    if (bean.getF_Type() != 2) {
                        EmojiHelper.dealEmoji((BaseAppActivity)getActivity() , bean);
                    }
                }
            });
            dataHolders.add(holder);
        }
        // Page 1 replaces the grid and toggles the empty view. For example, a first page of 0
        // items shows ll_no_content and a first page of 12 hides it. Later pages are appended
        // without touching it.
        if (page == 1) {
            if(list.isEmpty()){
                ll_no_content.setVisibility(View.VISIBLE);
            }else{
                ll_no_content.setVisibility(View.GONE);
            }
            adapter.setDataHolders(dataHolders);
        }
        else
            adapter.addDataHolders(dataHolders);
        helper.refreshComplete();
        // An empty page ends paging. Otherwise the last item is kept as the anchor for the next
        // request.
        if (list.isEmpty())
            helper.setNoMore(true);
        else
            helper.setLastModel(list.get(list.size() - 1));
    }

    @Override
    public void noMoreData() {

    }
    /**
     * Builds, inside runOnUiThread, a single-choice image picker with no camera. The picked file
     * is decoded to a bitmap and written back out through BitmapUtils. The resulting path goes to
     * dealEmoji, with true added when isTie is set.
     */
    private void goSelectImage() {
        requireActivity().runOnUiThread(() -> {
            MediaSelector.get(requireActivity())
                    .showCamera(false)
                    .setSelectMode(0) // 单选
                    .showCamera(false)
                    .setMediaType(MediaSelector.MEDIA_TYPE_IMAGE) // 图片
                    .setListener(stringList -> {
                        // Only the first picked path is used. A read failure is only printed, and
                        // nothing reaches dealEmoji.
                        try {
                            String path = stringList.get(0);
                            FileInputStream fis = new FileInputStream(path);
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            Uri uri = BitmapUtils.bitmapToUri(requireContext(),bitmap);
                            if (isTie) {

                                EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), uri), true);

                            } else {
                                EmojiHelper.dealEmoji((BaseAppActivity) requireContext(), FileUtil.getRealFilePath(getContext(), uri));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).jump();
        });

    }
}
