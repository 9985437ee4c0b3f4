package kaixin1.xiaopin6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gdtong.Constants;

/**
 * 网络变化广播：MainActivity注册，网络断开时弹出网络设置对话框
 */
public class NetworkChange extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Constants.isNetworkAvailable(context)) {
            ((MainActivity) context).setNetworkMethod(context);
        }
    }
}
