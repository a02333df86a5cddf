/*
 * Keeps an ordered list of strings as one JSON array text under the key "list", in a
 * SharedPreferences file named by the subclass. There is no cached copy: every call reads the
 * array back from preferences, and add and del write the whole array again.
 */
package collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of keys kept in SharedPreferences under the store's name, in the order they were added.
 */
public class CollectStore {

    private static final String KEY = "list";
    private final String mName;

    protected CollectStore(String name) {
        mName = name;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public List<String> getCollectList() {
        List<String> list = new ArrayList<>();
        try {
            // Text that is not a JSON array falls into the catch and gives an empty list.
            JSONArray array = new JSONArray(sp().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public boolean isCollect(String key) {
        return getCollectList().contains(key);
    }

    /**
     * There is no duplicate check, so adding a key twice stores it twice, and del then removes
     * only the first copy.
     */
    public void add(String key) {
        List<String> list = getCollectList();
        list.add(key);
        sp().edit().putString(KEY, new JSONArray(list).toString()).apply();
    }

    public void del(String key) {
        List<String> list = getCollectList();
        list.remove(key);
        sp().edit().putString(KEY, new JSONArray(list).toString()).apply();
    }
}
