/*
 * Keeps a per-host list of weight entries, persists it as JSON, and starts a selection strategy
 * for a set of hosts. Each selector's load scores hosts with getTotalWeight and appends a fresh
 * entry through addWeight. It later sets weights on those entries and calls saveHistory. startLoad
 * must set hosts before a selector loads, since load reads that field. Only the selector held in
 * current can reach the SelectionCallback.
 */
package app.torlelio;

import app.websocket.WebSocketResponse;

import androidx.collection.ArrayMap;

import com.appsflyer.x_2;

import app.util.AppUtils;

import app.codec.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostManager {

    /**
     * addWeight trims each list to this size, so a host's total sums at most its ten latest
     * weights.
     */
    private static final int MAX_HISTORY_SIZE = 10;
    /**
     * Five minutes in milliseconds; once this much time has passed since lastRefreshTime,
     * startLoad uses the parallel strategy again.
     */
    private static final long REFRESH_INTERVAL_MS = 300000;
    private static HostManager instance;
    private long lastRefreshTime = 0;
    private boolean firstLoad = true;
    private final Map<String, List<WeightEntry>> history = new ArrayMap();
    private HostSelector current;

    String[] hosts;
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private SelectionCallback listener;

    protected HostManager() {
        lastRefreshTime = System.currentTimeMillis();
        loadHistory();
    }

    /**
     * Rebuilds history from the stored JSON, one list per key, reading each array element with
     * optInt and a default of 0. A key whose value is not an array still gets an empty list; a
     * JSONException is printed and the keys read so far stay.
     */
    private void loadHistory() {
        String jsonStr = AppUtils.getString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObj.keys();
            while (keys.hasNext()) {
                String host = keys.next();
                List<WeightEntry> list = new LinkedList<>();
                history.put(host, list);
                JSONArray jsonArr = jsonObj.optJSONArray(host);
                if (jsonArr != null) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        WeightEntry entry = new WeightEntry();
                        entry.weight = jsonArr.optInt(i, 0);
                        list.add(entry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static HostManager getInstance() {
        if (instance == null) {
            instance = new HostManager();
        }
        return instance;
    }

    public interface SelectionCallback {
        void onSuccess(Request request, WebSocketResponse response);
        void onAllFailed();
    }

    public static class WeightEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Unknown hosts and null lists give 0; null entries are skipped, so entries 4, 0 and 5 sum to
     * 9.
     */
    public int getTotalWeight(String host) {
        if (!history.containsKey(host)) {
            return 0;
        }
        List<WeightEntry> list = history.get(host);
        if (list == null) {
            return 0;
        }
        int sum = 0;
        for (WeightEntry entry : list) {
            if (entry != null) {
                sum += entry.weight;
            }
        }
        return sum;
    }

    /**
     * Appends a fresh entry to the host's history, keeping only the most recent ones.
     */
    WeightEntry addWeight(String host) {
        // A new entry holds weight 0 until a selector sets it, so it adds nothing to the host's
        // total yet.
        WeightEntry newEntry = new WeightEntry();
        List<WeightEntry> list;
        if (!history.containsKey(host)) {
            list = new LinkedList<>();
            history.put(host, list);
        } else {
            list = history.get(host);
        }
        list.add(newEntry);
        if (list.size() > MAX_HISTORY_SIZE) {
            list.remove(0);
        }
        return newEntry;
    }

    /**
     * The first call, and any call more than REFRESH_INTERVAL_MS after lastRefreshTime, uses
     * ParallelSelector; other calls use StaggeredSelector. The first call leaves lastRefreshTime
     * at construction time.
     */
    public void startLoad(String[] hosts, SelectionCallback callback) {
        this.listener = callback;
        this.hosts = hosts;
        if (firstLoad) {
            firstLoad = false;
            current = new ParallelSelector(this);
        } else if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            current = new ParallelSelector(this);
            lastRefreshTime = System.currentTimeMillis();
        } else {
            current = new StaggeredSelector(this);
        }

        // Replacing current before load makes the identity checks in onSuccess and
        // onStrategyFailed drop callbacks from any earlier selector still running.
        current.load();
    }

    /**
     * Writes each host as an array of its weights, the shape loadHistory reads, and stores the
     * string through AppUtils.setString.
     */
    public void saveHistory() {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry<String, List<WeightEntry>> entry : history.entrySet()) {
                String key = entry.getKey();
                JSONArray jSONArray = new JSONArray();
                for (WeightEntry weightEntry : entry.getValue()) {
                    jSONArray.put(weightEntry.weight);
                }
                jSONObject.put(key, jSONArray);
            }
            AppUtils.setString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onSuccess(HostSelector hostSelector, Request request, WebSocketResponse response) {
        if (current != hostSelector) {
            return;
        }
        com.appsflyer.h_2.d(TAG, hostSelector.getName() + StringDecoder.decode(new byte[]{}, "") + hostSelector.selected.url);
        SelectionCallback callback = listener;
        if (callback != null) {
            callback.onSuccess(request, response);
        }
    }

    public void onStrategyFailed(HostSelector hostSelector) {
        if (current != hostSelector) {
            return;
        }
        SelectionCallback callback = listener;
        if (callback != null) {
            callback.onAllFailed();
        }
    }

    public void init() {
    }
}
