/*
 * Parses the network response with JsonParser and stores it in activity.jsonObject, and only then
 * starts an AddressUploadThread, which reads that field to configure OssUploader. If parsing
 * throws, the trace is printed and no upload begins.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.api.JsonParser;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONObject;

class AddressImageCallback extends NetworkCallback{

    final GlobalAddOrModifyActivity activity;

    AddressImageCallback(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = JsonParser.parse(response);
            this.activity.jsonObject = jsonObject;
            new AddressUploadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
