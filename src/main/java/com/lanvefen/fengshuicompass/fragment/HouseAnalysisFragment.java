/*
 * Runs a page whose single button leads to a one-image picker started with request code 1002,
 * passing first through the policy dialog and possibly a storage permission tip. A TextModel event
 * received over EventBus supplies an image path. A non-null path starts UnitTypeAnalysisActivity,
 * and a null path shows a toast instead. The EventBus registration lasts from onCreateView to
 * onDestroyView, so the event is handled only while the view exists.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.model.NameModel;
import com.lanvefen.fengshuicompass.model.TextModel;
import com.lanvefen.fengshuicompass.mysunlp.UnitTypeAnalysisActivity;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;
import com.wm.common.permission.PermissionManager;
import com.wm.common.privacy.PrivacyManager;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseAnalysisFragment extends Fragment {

    @BindView(R.id.fb_album_selection)
    FancyButton fbAlbumSelection;

    Unbinder unbinder;

    /**
     * The last path received in Event, overwritten on every event, including with null.
     */
    private String imagePath;

    /**
     * Any TextModel posted while this fragment is registered triggers this, whatever its source;
     * the receiving activity must read the extra under exactly the key "iamgeUrl".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TextModel model) {
        imagePath = model.getText();
        Intent intent = new Intent(getActivity(), UnitTypeAnalysisActivity.class);
        if (imagePath != null) {
            intent.putExtra("iamgeUrl", imagePath);
            startActivity(intent);
        } else {
            ToastUtil2.show(getActivity(), "请选择户型提图");
        }
    }


    @Override

    @Nullable

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.fragment_house_analysis, container,false);
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Publishes the page title when the page becomes visible; this fragment does not
            // subscribe to NameModel itself.
            EventBus.getDefault().post(new NameModel("户型分析"));
        }
    }

    @OnClick({R.id.fb_album_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fb_album_selection:
                PrivacyManager.getInstance().showPolicyCheckDialog(getActivity(), new PrivacyManager.Callback() {
                    @Override
                    public void onSure() {
                        // When checkPermission returns true, a tip dialog comes first and the
                        // picker opens only from its onSure; when it returns false, the picker
                        // opens at once. Cancelling the policy dialog does nothing.
                        if (PermissionManager.getInstance().checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionManager.getInstance().showPermissionTipDialog(
                                    getActivity(),
                                    "户型分析功能需要使用存储权限，以获取相册中的图片，请您在权限弹框中选择“允许”。",
                                    new PermissionManager.Callback() {
                                        @Override
                                        public void onSure() {
                                            openImagePicker();
                                        }
                                    });
                        } else {
                            openImagePicker();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    private void openImagePicker() {
        // Set up for a single image; the picker is started against the hosting activity with
        // request code 1002, and this fragment has no result handler of its own.
        ImageSelector.ImageSelectorBuilder selector = ImageSelector.builder();
        selector.setSingle(true);
        selector.setViewImage(true);
        selector.start(getActivity(), 1002);
    }
}
