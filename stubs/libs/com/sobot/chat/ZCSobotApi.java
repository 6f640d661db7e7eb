// Plain stand-in for the Sobot customer-service SDK's ZCSobotApi (not served by any registry here): the
// chat service can't be reached, so opening a chat only says so.
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;

public class ZCSobotApi {

    public static void openZCChat(Context context, Information information) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
