package com.brisaria.live.config2;

import com.brisaria.live.api.model.PayConfigResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The last pay configuration from the server, shown at once on the next open.
 */
public class ConfigCache extends BasePreferences {
    private static final ConfigCache INSTANCE = new ConfigCache();

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    private ConfigCache() {
        super("com.brisaria.live.CONFIG_CACHE");
    }

    public void savePayConfigs(ArrayList<PayConfigResponse.PayConfig> configs) {
        putString("pay_configs", new Gson().toJson(configs));
    }

    /**
     * Null when nothing is saved.
     */
    public ArrayList<PayConfigResponse.PayConfig> getPayConfigs() {
        return new Gson().fromJson(getString("pay_configs", ""), new TypeToken<ArrayList<PayConfigResponse.PayConfig>>() {
        }.getType());
    }
}
