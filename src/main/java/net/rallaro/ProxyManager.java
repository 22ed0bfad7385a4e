/*
 * Keeps a per-host history of weights, stored as JSON in app storage, and starts a selection task
 * to find a working host among the given URLs. select runs a parallel race on the first call, and
 * again once five minutes have passed since startTime. Otherwise it runs a sequential, staggered
 * attempt. Tasks report back through onCandidateSuccess and onCandidateFailed, which ignore any
 * task that is no longer current. Each task adds one history entry per host, so a host's weight is
 * the sum of its latest ten entries.
 */
package net.rallaro;

import http.WebSocketResponse;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.util.AppUtils;

import com.appsflyer.x_2;

import strings.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProxyManager {

    /**
     * Cap on the entries kept per host; addEntry drops the oldest entry once a list grows past
     * this.
     */
    private static final int MAX_HISTORY = 10;
    /**
     * Five minutes: 5 * 60 * 1000 = 300000 ms.
     */
    private static final long CACHE_WINDOW_MS = 5 * 60 * 1000;
    private static String TAG = "WSNetProxyMgr";
    String[] urls;
    private static ProxyManager instance;
    private Listener listener;
    private SelectionTask current;
    /**
     * Set at construction and reset by every parallel race after the first one; select measures
     * the cache window from here.
     */
    private long startTime = 0;
    private boolean firstRun = true;
    private final Map<String, List<HistoryEntry>> history = new ArrayMap<>();

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Creates the single instance on the first call, which also loads the saved history.
     */
    public static ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager();
        }
        return instance;
    }

    public void init() {

    }

    protected ProxyManager() {

        startTime = System.currentTimeMillis();
        load();
    }

    /**
     * Rebuilds history from a JSON object that maps each host to an array of integer weights. A
     * key whose value is not an array gets an empty list, and an element that is not an integer
     * becomes 0. A parse failure is printed and keeps whatever hosts were already read.
     */
    private void load() {

        String json = AppUtils.getString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(json))
                return;
            JSONObject object = new JSONObject(json);
            Iterator<String> iter = object.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                List<HistoryEntry> list = new LinkedList<>();
                history.put(key, list);
                JSONArray array = object.optJSONArray(key);
                if (array == null)
                    continue;

                for (int i = 0; i < array.length(); i++) {
                    HistoryEntry entry = new HistoryEntry();
                    entry.weight = array.optInt(i, 0);
                    list.add(entry);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sums the weights of a host's stored entries, skipping null ones; an unknown host scores 0.
     * For example, entries 2, 0 and 1 give 3.
     */
    public int getWeight(String host) {
        if (!history.containsKey(host))
            return 0;
        List<HistoryEntry> list = history.get(host);
        if (list == null)
            return 0;
        int weight = 0;

        for (HistoryEntry entry : list) {
            if (entry == null)
                continue;
            weight += entry.weight;
        }
        return weight;
    }

    /**
     * Appends a new weight-0 entry for the host and returns it so the running task can set its
     * weight later. Past ten entries the oldest is removed, so scores reflect only recent
     * selections.
     */
    HistoryEntry addEntry(String host) {
        HistoryEntry entry = new HistoryEntry();
        List<HistoryEntry> list;
        if (!history.containsKey(host)) {
            list = new LinkedList<>();

            history.put(host, list);
        } else
            list = history.get(host);
        list.add(entry);
        if (list.size() > MAX_HISTORY) {
            list.remove(0);
        }
        return entry;
    }

    public void select(String[] hosts, Listener listener ) {

        this.listener = listener;
        this.urls = hosts;
        if (firstRun) {
            firstRun = false;
            current = new ParallelSelection(this);
        } else {
            // For example, a call made 301000 ms after startTime starts a parallel race and resets
            // the clock, while one made 200000 ms after it runs sequentially.
            if (System.currentTimeMillis() - startTime > CACHE_WINDOW_MS) {
                current = new ParallelSelection(this);
                startTime = System.currentTimeMillis();
            } else {
                current = new SequentialSelection(this);
            }
        }
        current.prepare();
    }

    /**
     * Writes history back in the same host-to-weight-array shape that load reads. Failures are
     * printed and the previous stored value is left in place.
     */
    public void save() {
        JSONObject object;
        try {
            object = new JSONObject();
            for (Map.Entry<String, List<HistoryEntry>> entry : history.entrySet()) {
                String url = entry.getKey();
                JSONArray array = new JSONArray();
                for (HistoryEntry historyEntry : entry.getValue()) {
                    array.put(historyEntry.weight);
                }
                object.put(url, array);
            }
            AppUtils.setString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the current task may report, so a superseded selection that succeeds late does not
     * reach the listener.
     */
    public void onCandidateSuccess(SelectionTask task, Request request, WebSocketResponse response) {
        if (current != task)
            return;
        com.appsflyer.h_2.d(TAG, task.getName() + StringDecoder.decode(new byte[]{}, "") + task.winner.url);
        if (listener != null)
            listener.onSuccess(request, response);

    }

    public void onCandidateFailed(SelectionTask task) {
        if (current != task)
            return;
        if (listener != null)
            listener.onAllFailed();

    }

    /**
     * One stored weight for a host from a single selection; tasks set it through setWeight after
     * deciding the outcome.
     */
    public static class HistoryEntry {

        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }

    }

    /**
     * Receives the final result of the current selection: either the winning request with its
     * response, or a notice that every candidate failed.
     */
    public interface Listener {

        void onSuccess(Request request, WebSocketResponse response);

        void onAllFailed();
    }
}
