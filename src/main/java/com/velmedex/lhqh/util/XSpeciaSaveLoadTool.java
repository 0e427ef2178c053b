/*
 * Keeps HomeCloseBean entries as one JSON array string under a single preferences key. Saving and
 * removing each load the whole list, change it in memory and write the whole array back with a
 * blocking commit.
 */
package com.velmedex.lhqh.util;

import android.content.SharedPreferences;

import com.velmedex.lhqh.bean.HomeCloseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps a list of held positions as one JSON array in the given preferences.
 */
public class XSpeciaSaveLoadTool {
    private static final String KEY = "specialty_goods";

    /**
     * Appends to the end without any check, so saving the same bean twice stores two entries, and
     * list order is save order.
     */
    public static void saveSpecialtyGoods(Gson gson, SharedPreferences sp, HomeCloseBean bean) {
        ArrayList<HomeCloseBean> list = loadSpecialtyGoods(gson, sp);
        list.add(bean);
        sp.edit().putString(KEY, gson.toJson(list)).commit();
    }

    public static ArrayList<HomeCloseBean> loadSpecialtyGoods(Gson gson, SharedPreferences sp) {
        // A missing key falls back to an empty JSON array, and the null check covers a stored JSON
        // null, so callers always get a list they can add to.
        ArrayList<HomeCloseBean> list = gson.fromJson(sp.getString(KEY, "[]"), new TypeToken<ArrayList<HomeCloseBean>>() {
        }.getType());
        return list == null ? new ArrayList<HomeCloseBean>() : list;
    }

    /**
     * Removes the first stored entry whose JSON equals the given one's.
     */
    public static void removeSpecialtyGoods(Gson gson, SharedPreferences sp, HomeCloseBean bean) {
        ArrayList<HomeCloseBean> list = loadSpecialtyGoods(gson, sp);
        // Matching compares serialized JSON rather than calling equals on the bean, so an entry is
        // removed only if every field serializes exactly the same.
        String json = gson.toJson(bean);
        for (int i = 0; i < list.size(); i++) {
            if (gson.toJson(list.get(i)).equals(json)) {
                list.remove(i);
                break;
            }
        }
        sp.edit().putString(KEY, gson.toJson(list)).commit();
    }
}
