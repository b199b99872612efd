/*
 * A Gson TypeToken that captures the RecordConfig type and keeps a ConfigSource reference.
 */
package com.elvezo.goods.ui.activity.video.videorecord.config;

import com.google.gson.reflect.TypeToken;

class RecordConfigToken extends TypeToken<RecordConfig> {
    final ConfigSource source;

    RecordConfigToken(ConfigSource source) {
        this.source = source;
    }
}
