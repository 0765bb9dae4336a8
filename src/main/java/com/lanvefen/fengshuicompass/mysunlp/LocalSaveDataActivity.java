/*
 * Lists saved analysis records from AnalysisRepository in a RecyclerView, with a swipe-revealed
 * menu per row that offers rename and delete. Tapping a row opens FSDistributedActivity with that
 * record's orientation and image. Rename and delete dialogs receive the row position. A
 * DialogEvent arriving on the EventBus, action 1 for rename and 2 for delete, uses that position
 * as an index into records, changes the store, and rebuilds the adapter from a fresh read. Touch
 * events are forwarded to whatever TouchEventHandler has been registered through setTouchHandler.
 * An empty panel replaces the list when no records remain.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvefen.fengshuicompass.adapter.LocalSaveDataAdapter;
import com.lanvefen.fengshuicompass.api.RecyclerTouchListener;
import com.lanvefen.fengshuicompass.api.TouchEventHandler;
import com.lanvefen.fengshuicompass.bean.FSAnalysis;
import com.lanvefen.fengshuicompass.g.DefaultComponent;
import com.lanvefen.fengshuicompass.dialog.DeleteDialog;
import com.lanvefen.fengshuicompass.dialog.RenameDialog;
import com.lanvefen.fengshuicompass.model.DialogEvent;
import com.lanvefen.fengshuicompass.pay.AnalysisRepository;
import com.lanvefen.fengshuicompass.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地保存数据页面
 */
public class LocalSaveDataActivity extends Activity implements RecyclerTouchListener.TouchHandlerReceiver {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_local_data)
    RecyclerView rvLocalData;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Created in onCreate and reset in onDestroy.
     */
    private DefaultComponent dataLoader;
    private LocalSaveDataAdapter adapter;
    private RecyclerTouchListener touchListener;
    private TouchEventHandler touchHandler;
    /**
     * Snapshot of the store that row positions index into. It is reloaded after every rename or
     * delete, so positions always refer to the current list.
     */
    private List<FSAnalysis> records;
    private AnalysisRepository dataStore;
    /**
     * Every touch goes to the registered handler before normal dispatch, so the swipe logic sees
     * touches outside the list too. The handler stays null until setTouchHandler is called.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.touchHandler != null) {
            this.touchHandler.handleTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before loading so DialogEvents can be received. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_local_save_data);
        ButterKnife.bind(this);
        dataLoader = DefaultComponent.create(this);
        loadLocalData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dataLoader != null) {
            dataLoader.reset();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The swipe listener is detached while paused and re-attached in onResume. touchListener
        // is only created when records exist.
        rvLocalData.removeOnItemTouchListener(touchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        rvLocalData.addOnItemTouchListener(touchListener);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        // Only the back icon acts. A click on tv_edit reaches this method but does nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * The repository is created here and kept in dataStore for later rename and delete calls.
     * getAll must return a non-null list because its size is read directly.
     */
    private void loadLocalData() {
        dataStore=new AnalysisRepository(this);
        records=dataStore.getAll();
        if (records.size() != 0) {
            rvLocalData.setLayoutManager(new LinearLayoutManager(this));//线性布局
            adapter = new LocalSaveDataAdapter(this, records);
            rvLocalData.setAdapter(adapter);
            // 单行侧滑
            setupRecyclerTouch();
        } else {
            showEmptyState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DialogEvent dialogEvent) {
        // Example: a delete event with parentId 2 removes the record whose id is
        // records.get(2).getId(), then reloads the list. A fresh getAll decides whether the empty
        // panel is needed.
        if (dialogEvent.getAction() == 1) {
            int parentId=dialogEvent.getParentId();
            dataStore.renameById(records.get(parentId).getId(),dialogEvent.getText());
            refreshList();
        } else if (dialogEvent.getAction() == 2) {
            int parentId=dialogEvent.getParentId();
            dataStore.deleteById(records.get(parentId).getId());
            refreshList();
            if (dataStore.getAll().size()==0){
                showEmptyState();
            }

        }
    }
    /**
     * Sets up row gestures. row_arrow is registered as an independent view and also fades while a
     * row is swiped. A tap opens the detail screen, the long-press and swipe callbacks do nothing,
     * and the tv_rename and tv_delete options sit in ll_swipe_menu behind the foreground view.
     */
    public void setupRecyclerTouch() {
        // 初始化
        touchListener = new RecyclerTouchListener(this, rvLocalData);
        Integer[] independentViews = new Integer[1];
        // The single id is stored in the array and also kept in arrowViewId for setFadeViews.
        Integer arrowViewId = independentViews[0] = R.id.row_arrow;
        touchListener.setIndependentViews(independentViews);
        touchListener.setFadeViews(arrowViewId);
        touchListener.setOnItemClickListener(new RecyclerTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        openDetail(position);
                    }
                    @Override
                    public void onItemLongClick(int position, int id) {

                    }
                });
        touchListener.setOnSwipeListener(true, new RecyclerTouchListener.OnSwipeListener() {

                    @Override
                    public void onSwipe(int position) {

                    }
                });
        // 设置侧滑菜单中选项View的ID
        touchListener.setSwipeOptionViews(R.id.tv_rename, R.id.tv_delete);
        // 设置前景与侧滑菜单，并监听选项的点击
        touchListener.setSwipeable(R.id.foreground, R.id.ll_swipe_menu, new RecyclerTouchListener.OnViewActionListener() {
                    @Override
                    public void onViewAction(int viewId, int position) {
                        // The position is passed into the dialog so the resulting DialogEvent can
                        // carry it back as parentId.
                        if (viewId == R.id.tv_rename) {
                            (new RenameDialog(LocalSaveDataActivity.this,position)).show();
                        } else if (viewId == R.id.tv_delete) {
                            (new DeleteDialog(LocalSaveDataActivity.this,position)).show();
                        }
                    }
                });

    }

    /**
     * 跳转到相应详情界面
     */
    public void openDetail(int position) {
        // position indexes the current records list. isSave is 1 and isShowSave is a fixed string.
        Intent intent=new Intent(this, FSDistributedActivity.class);
        intent.putExtra("orientation",records.get(position).getOrientation());
        intent.putExtra("isShowSave","sdadsa");
        intent.putExtra("image_file",records.get(position).getImage());
        intent.putExtra("isSave",1);
        startActivity(intent);

    }
    public void showEmptyState(){
        rvLocalData.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }
    /**
     * Builds a new adapter rather than notifying the old one. The item touch listener stays
     * attached to the RecyclerView itself.
     */
    public void refreshList(){
        records=dataStore.getAll();
        rvLocalData.setAdapter(new LocalSaveDataAdapter(this, records));
    }

    /**
     * The touch handler is stored here and used by dispatchTouchEvent.
     */
    @Override
    public void setTouchHandler(TouchEventHandler eventHandler) {
        this.touchHandler = eventHandler;
    }
}
