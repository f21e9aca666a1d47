/*
 * Drives a list screen through loading, error, empty and success views stacked in one FrameLayout,
 * while subclasses supply the data load and the success view. onCreate sets up the layout and
 * calls the initData, addHeadView and addFootView hooks, then adds the loading, error and empty
 * views. onResume and the retry buttons call show(1), which runs load on a pooled background
 * thread and posts the result back to the UI thread. The shared state field is the only input to
 * showpage, which makes only the view for that state visible and hides the rest.
 */
package com.torlevan.daolecar.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.torlevan.daolecar.R;
import com.torlevan.daolecar.utils.ThreadManager;

public abstract class BaseActivityWithRecyclerView extends BaseActivity {
    /**
     * show() copies result.getValue() straight into state, so LoadResult takes its values from
     * STATE_ERROR, STATE_EMPTY and STATE_SUCCESS.
     */
    protected static final int STATE_UNKNOW = 0;//未知
    protected static final int STATE_LOADING = 1;//加载中
    protected static final int STATE_ERROR = 2;//错误
    protected static final int STATE_EMPTY = 3;//空视图
    protected static final int STATE_SUCCESS = 4;//请求成功


    protected FrameLayout flIndentMain;//显示数据的界面
    protected RecyclerView recyclerViewIndent;//显示数据的recycler view
    protected FrameLayout flHeadView;//添加headview的frame layout
    protected FrameLayout flFootView;//添加footview的frame layout

    protected View loadingView;
    protected View errorView;
    protected View emptyView;
    protected View successView;

    /**
     * Starts at STATE_UNKNOW, so the first showpage from onResume shows the loading view. It
     * changes only in show(): to STATE_LOADING on a retry, or on the UI thread once a non-null
     * result arrives.
     */
    protected int state=STATE_UNKNOW;//控制loadpage加载的状态


    /**
     * Result of load(). Its value becomes state.
     */
    public enum LoadResult {
        /**
         * Each constant carries the STATE_ value it maps to; for example, empty yields 3, which
         * showpage turns into the visible empty view.
         */
        error(STATE_ERROR),
        empty(STATE_EMPTY),
        succes(STATE_SUCCESS);
        int value;

        LoadResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_with_recycler_view);

        // init must run before initView, which adds children to the flIndentMain frame that init
        // looks up.
        init();
        initData();
        addHeadView();
        addFootView();
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume first redraws for the current state, then reloads page 1. After an earlier
        // success the success view stays shown during the reload, because show() resets only error
        // and empty states to loading.
        showpage();
        show(1);//这是用作于加载分页数据，这是数据
    }

    /** 在数据访问网络之前可以设置一些参数，对于pageNumb参数的初始化能在此处完成 */
    protected void initData() {
    }

    private void init() {
        flIndentMain = findViewById(R.id.flIndentMain);
        flHeadView = findViewById(R.id.flHeadView);
        flFootView = findViewById(R.id.flFootView);
    }

    /** 在列表的头上添加headview，真正的headview的添加由子类完成 */
    protected void addHeadView() {
    }

    /** 在列表的尾部添加footview，真正的footview的添加由子类完成 */
    protected void addFootView() {
    }


    private void initView() {
        if (loadingView == null) {
            loadingView = creatLoadingView();
            flIndentMain.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));//加载view
        }

        errorView=creatErrorView();
        if (errorView!=null){
            flIndentMain.addView(errorView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        emptyView = creatEmptyView();
        if (emptyView != null) {
            flIndentMain.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** 点击空视图后重新请求 */
    protected View creatEmptyView() {
        // Overriding this to return null skips the empty view; initView and showpage both check it
        // for null.
        View view = View.inflate(this, R.layout.loadpage_empty, null);
        view.findViewById(R.id.ivLoadingEmpty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show(1) runs before showpage so that a prior error or empty state has already
                // become STATE_LOADING, and the loading view shows while the retry runs.
                show(1);//重新进行访问网络
                showpage();
            }
        });
        return view;

    }

    /**
     * 请求失败时重新请求
     */
    private View creatErrorView() {
        View view = View.inflate(this, R.layout.loadpage_error, null);
        view.findViewById(R.id.btn_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(1);//重新获取访问
                showpage();
            }
        });
        return view;
    }

    /**
     * 添加一个加载视图
     */
    private View creatLoadingView() {
        return View.inflate(this, R.layout.loadpage_loading, null);
    }


    /**
     * 显示分页的view视图
     */
    protected void showpage() {
        if (loadingView != null) {//加载等待视图
            // STATE_UNKNOW also shows the loading view, so the frame is not blank before the first
            // result arrives.
            loadingView.setVisibility((state == STATE_LOADING || state == STATE_UNKNOW) ? View.VISIBLE : View.INVISIBLE);
        }

        if (emptyView != null) {//空网络视图
            emptyView.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.INVISIBLE);
        }

        if (errorView != null) {//网络错误时页面
            errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.INVISIBLE);
        }
        // The success view is built on the first success and reused afterward. Because it is added
        // last, it sits above the other state views in the frame.
        if (state == STATE_SUCCESS) {//正确数据视图
            if (successView == null) {
                successView = creatSuccessView();
                flIndentMain.addView(successView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            successView.setVisibility(View.VISIBLE);
        } else {
            if (successView != null) {
                successView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * 请求网络放在子线程中
     */
    protected void show(final int pageNumb) {
        //开启子线程网络请求
        if (state == STATE_ERROR || state == STATE_EMPTY) {// 如果上一次的状态是错误或空就再试试网络
            state = STATE_LOADING;
        }
        // load(pageNumb) runs off the UI thread, so subclasses may block there but must not touch
        // views.
        ThreadManager.getThreadManage().createLongPool().execute(new Runnable() {
            @Override
            public void run() {
                LoadResult result = load(pageNumb);
                //请求数据后返回数据的模块
                BaseActivityWithRecyclerView.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result leaves state and every view unchanged, so a loading view
                        // stays up.
                        if (result != null) {
                            state = result.getValue();

                            showpage();
                        }
                    }
                });
            }
        });
    }


    /**
     * 真实请求网络数据
     */
    protected abstract LoadResult load(int pageNumb);


    /** 创建当数据请求成功后的视图 */
    protected abstract View creatSuccessView();


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
