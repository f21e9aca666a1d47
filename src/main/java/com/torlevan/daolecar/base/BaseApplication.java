/*
 * Sets up the OkGo HTTP client on startup, keeps process-wide static data and routes Alipay
 * results to the UI. onCreate configures OkGo, creates the empty payment-logo map and
 * payment-method list, and records the instance, the main thread id and the start time, which the
 * static getters hand out. aliPay runs the blocking payV2 call on a new thread and posts its
 * result map to mHandler. mHandler then shows a toast and, on success, opens the wallet screen.
 */
package com.torlevan.daolecar.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.torlevan.daolecar.bean.How2PayBean;
import com.torlevan.daolecar.payapi.PayResult;
import com.torlevan.daolecar.personCenter.myWallet.ActivityPersonMyWallte;
import com.torlevan.daolecar.utils.UiUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BaseApplication extends Application {
    public static final int PAY_CANCEL = 200;//取消支付
    public static final int PAY_ERROR = 300;//支付失败
    public static final int PAY_SUCCESS = 400;//支付成功

    private static final int SDK_PAY_FLAG = 1;


    /**
     * 全局上下文
     */
    private static BaseApplication application;
    /**
     * 主线程id，方便判断handle要切换发送到哪一个线程
     */
    private static int mainTid;
    private static ArrayMap<String,String> payLogoUrl;
    private static ArrayList<How2PayBean> selfPayBean;//我们支持的支付方式
    private static Date date;//获取时间
    @SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(UiUtils.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // Starts the wallet screen through BaseActivity.activity, so that field
                        // must hold a live activity when the result arrives; the Intent is built
                        // from the application context.
                        BaseActivity.activity.startActivity(new Intent(UiUtils.getContext(),ActivityPersonMyWallte.class));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(UiUtils.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initOKGO();//初始网络请求框架okgo
        // Both containers start empty. The getters below return these same instances, so other
        // code fills them in place.
        payLogoUrl = new ArrayMap<>();
        selfPayBean = new ArrayList<>();

        application = this;
        // Application.onCreate runs on the main thread, so this records the main thread's id.
        mainTid = android.os.Process.myTid();
        date = new Date();
    }

    /**
     * Returns null until onCreate has run; getApplication returns the same object typed as
     * Context.
     */
    public static BaseApplication getInstance() {
        return application;
    }

    /**
     * 实现支付宝第三方支付方式
     *
     * @param data     调用服务器接口获取的支付参数
     * @param activity 发起支付的界面
     */
    public static void aliPay(final String data, final Activity activity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 returns the result map synchronously, so this call blocks the new thread
                // rather than the caller.
                Map<String, String> result = alipay.payV2(data, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending the map to mHandler moves result handling onto the handler's looper
                // thread.
                getHandler().sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void initOKGO() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //SP缓存cookie
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));

        //超时设置
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        // The read, write and connect timeouts are each 30000 ms, which is 30 seconds.
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        //https使用系统默认的证书校验


        OkGo.getInstance()
                .init(this)//必须调用初始化
                .setOkHttpClient(builder.build());//建议设置OkHttpClient，不设置会使用默认的
    }

    public static Context getApplication() {
        return application;
    }

    /** payLogoUrl支付相关数据(图标名--图片url) */
    public static ArrayMap<String, String> getPayLogoUrlMap() {
        return payLogoUrl;
    }

    /** 得到支付方式数据 */
    public static ArrayList<How2PayBean> getHow2PayList() {
        return selfPayBean;
    }

    public static int getMainTid() {
        return mainTid;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    /** 得到应用启动时记录的时间 */
    public static Date getDate() {
        return date;
    }
}
