/*
 * Shows the user's invite posters in a scaled, center-snapping carousel and lets the user copy the
 * invite code or share the visible poster card. initView builds the carousel and asks the
 * presenter for data; showInvitePoster, or showError with a retry, answers that request. The
 * inviteCode and downloadAddress fields, set only in showInvitePoster, are shared by copyCode, the
 * page listener and loadPoster. Sharing first asks for storage permission, then renders the invite
 * card to a bitmap and either opens a share dialog or saves the image directly.
 */
package com.norretra.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.manager.UserManager;
import com.norretra.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.norretra.shoppingguide.page.personal.invite.contract.InviteContract;
import com.norretra.shoppingguide.page.personal.invite.presenter.InvitePresenter;
import com.norretra.shoppingguide.util.bitmap.BitmapUtil;
import com.norretra.shoppingguide.util.common.ClipboardUtil;
import com.norretra.shoppingguide.util.common.DisplayUtil;
import com.norretra.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.norretra.shoppingguide.widget.toast.ToastUtil;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.util.ImageUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.share.ShareHelper;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class InviteActivity extends BaseMvpActivity<InvitePresenter>
        implements InviteContract.InviteView {
    /**
     * These views are set by InviteActivity$$ViewBinder.bind and reset to null by its unbind.
     */
    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.tv_code)
    AppCompatTextView tv_code;
    @Bind(R.id.qr_img)
    AppCompatImageView qr_img;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.card_invite)
    CardView layout_invite;
    @Bind(R.id.layout_action)
    LinearLayout layout_action;
    @Bind(R.id.tv_share)
    AppCompatTextView tv_share;
    /**
     * Created in initView with no data; getItem returns the poster URL string that loadPoster
     * takes.
     */
    private InviteAdapter adapter;
    /**
     * Both are null until showInvitePoster receives non-null data, so copyCode does nothing and no
     * QR code is drawn before then.
     */
    private String inviteCode,downloadAddress;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        return intent;
    }

    @OnClick(R.id.tv_share)
    void share() {
        // Goes through the permission check rather than capturing the card directly.
        checkPermissionAndShare();
    }

    @OnClick({R.id.tv_copy,R.id.tv_copy1})
    void copyCode(){
        if(!TextUtils.isEmpty(inviteCode)){
            ToastUtil.show("");
            ClipboardUtil.copyText(inviteCode);
        }
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void initView() {
        // The back button only closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("");
        topBar.setBackgroundColor(Color.TRANSPARENT);

        adapter = new InviteAdapter(null);
        // The share and save actions stay hidden until showInvitePoster finds at least one poster.
        layout_action.setVisibility(View.GONE);
        // The 5 dp value is converted to pixels before it reaches the layout manager.
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(this, DisplayUtil.dp2px(5.0));
        scaleLayoutManager.j(true);
        scaleLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change reloads the large image with that page's poster and rebuilds
                // the QR code from the same downloadAddress, so every page shows the same QR.
                loadPoster(adapter.getItem(position), downloadAddress);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scaleLayoutManager.d(true);
        recycerview.setLayoutManager(scaleLayoutManager);
        recycerview.setAdapter(adapter);
        CenterSnapHelper scrollHelper = new CenterSnapHelper();
        scrollHelper.attachToRecyclerView(recycerview);
        // The loading state stays until showInvitePoster or showError replaces it.
        load_status_view.showLoading();
        getPresenter().loadInvitePoster(getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void showInvitePoster(InvitePosterEntity data) {
        // Content is shown even when data is null, leaving the fields unchanged and the actions
        // hidden.
        load_status_view.showContent();
        if (data != null) {
            inviteCode = data.getInviteCode();
            tv_invite_code.setText(data.getInviteCode());
            downloadAddress = data.getDownloadAddress();
            adapter.setInviteInfo(data.getDownloadAddress(), data.getInviteCode());
            adapter.setNewData(data.getPosterList());
            // An empty list hides the actions, and a null list matches neither branch and leaves
            // them as they were. For a non-empty list, the first poster is loaded directly instead
            // of waiting for a page change.
            if (data.getPosterList() != null && data.getPosterList().size() == 0) {
                layout_action.setVisibility(View.GONE);
            } else if (data.getPosterList() != null && data.getPosterList().size() > 0) {
                layout_action.setVisibility(View.VISIBLE);
                loadPoster(data.getPosterList().get(0),downloadAddress);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        load_status_view.showError();
        // Retry sends the same presenter request, whose answer comes back through showInvitePoster
        // or showError again.
        load_status_view.setRetryClickListener(view -> getPresenter().loadInvitePoster(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it gets callbacks from the apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void checkPermissionAndShare() {
        // request emits true only when both storage permissions are granted; a refusal just shows
        // a toast.
        addDisposable(new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        captureInviteImage();
                    } else {
                        ToastUtil.show("");
                    }
                }));
    }

    /**
     * capture invite view poster and share
     */
    private void captureInviteImage() {
        // The card is rendered to a bitmap on an io thread and delivered on the main thread. The
        // emitter calls onNext only once and never completes.
        addDisposable(
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(ImageUtil.viewToBitmap(layout_invite));
            }
        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                // When sharing is off, the image is saved at quality 100 under a
                                // name like dtk_invite_<current millis>.jpg, with no dialog.
                                if (UserManager.getInstance().isShareEnabled()) {
                                    showShareDialog(bitmap);
                                } else {
                                    ImageUtil.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");

                                }
                            }
                        }, new Consumer<Throwable>() {
                            // A failed capture gives the user no feedback.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // capture failures are ignored
                            }
                        })
        );
    }

    /**
     * show share dialog
     */
    private void showShareDialog(Bitmap bitmap) {
        CommonShareDialogFragment shareDialogFragment = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        // The dialog's copy option is hidden and its save option is shown.
        bundle.putBoolean("showcopy", false);
        bundle.putBoolean("showsave", true);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        // Type 8 saves the same bitmap and closes the dialog. Any other type is converted by
        // mapShareMedia and shared, and the dialog stays open.
        shareDialogFragment.setOnShareClickListener(shareType -> {
            // 8 is the save action of the dialog
            if (shareType == 8) {
                ImageUtil.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                shareDialogFragment.dismiss();
            } else {
                // Every share callback is empty, so success, error and cancel look the same to the
                // user.
                ShareHelper.getInstance().shareImage(InviteActivity.this, mapShareMedia(shareType), bitmap, "", new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
            }
        });
    }

    /**
     * handle the share type: maps the dialog's share type to the share helper's type
     */
    private int mapShareMedia(int type){
        // Dialog types map to helper types: 1 becomes 3, 3 becomes 4, 7 becomes 2, and any other
        // value, for example 2, becomes 1.
        switch (type){
            case 1:
                return 3;
            case 3:
                return 4;
            case 7:
                return 2;
            default:
                return 1;
        }
    }

    protected void loadPoster(String poster, String qrSrc) {
        // The poster URL is loaded into the single large image, which is the one inside the
        // captured invite card area.
        Glide.with(this).load(poster).into(image);
        if (!TextUtils.isEmpty(inviteCode)) {
            tv_code.setText(String.format("", inviteCode));
        }
        if(!TextUtils.isEmpty(qrSrc)){
            // createQrCode runs when just is called, on the calling thread; the schedulers govern
            // only delivery of the finished bitmap.
            Observable.just(BitmapUtil.createQrCode(qrSrc))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // A null QR bitmap leaves qr_img unchanged. Otherwise the bitmap is
                            // encoded as PNG at quality 100, and the bytes are handed to Glide.
                            if(bitmap!=null){
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                byte[] data = byteArrayOutputStream.toByteArray();
                                Glide.with(context).load(data).into(qr_img);
                                // The bytes were already copied out by toByteArray, so closing the
                                // stream here does not affect the load.
                                byteArrayOutputStream.close();
                            }
                        }
                    });
        }
    }
}
