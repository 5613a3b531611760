/*
 * Holds two separate checks. One turns an AdResponseRecord into JSON through
 * SignalFactory.INSTANCE_A and reads each part back out. The other sorts PrioritizedTask instances
 * from one TaskExecutor to show their natural order.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import ads.AdResponseRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class SignalsAndOrderingTest {
    @Test
    public void signalRecordBecomesRequestResponseAndFlagsJson() throws JSONException {
        final JSONObject flags = new JSONObject().put("rtb", true);
        final AdResponseRecord record = new AdResponseRecord(new AdResponseRecord.Request("https://ads.example/", flags), "sig",
                new AdResponseRecord.Response("{}", Map.of("Content-Type", List.of("application/json")), 200, 35L));
        // The record's request, its signals, its response and its flags each go under their own
        // key in the JSON.
        final JSONObject json = SignalFactory.INSTANCE_A.buildRequestJson(record);
        assertEquals("https://ads.example/", json.getJSONObject("request").getString("base_url"));
        assertEquals("sig", json.getJSONObject("request").getString("signals"));
        final JSONObject response = json.getJSONObject("response");
        assertEquals("{}", response.getString("body"));
        // Each header maps to a JSON array holding all of its values.
        assertEquals("application/json", response.getJSONObject("headers").getJSONArray("Content-Type").getString(0));
        assertEquals(200, response.getInt("response_code"));
        assertEquals(35L, response.getLong("latency"));
        assertEquals(true, json.getJSONObject("flags").getBoolean("rtb"));
    }

    @Test
    public void backgroundTasksComeFirstThenFirstInFirstOut() {
        final TaskExecutor executor = new TaskExecutor(null);
        final Runnable work = () -> { };
        final PrioritizedTask first = new PrioritizedTask(executor, work, false, "first");
        final PrioritizedTask background = new PrioritizedTask(executor, work, true, "background");
        final PrioritizedTask second = new PrioritizedTask(executor, work, false, "second");
        // Made from a Callable with no name, and created after the other background task.
        final PrioritizedTask laterBackground = new PrioritizedTask(executor, () -> null, true);
        final List<PrioritizedTask> tasks = new ArrayList<>(Arrays.asList(second, laterBackground, first, background));
        // Sorts by PrioritizedTask's compareTo: background tasks first, then creation order within
        // each group.
        Collections.sort(tasks);
        assertEquals(Arrays.asList(background, laterBackground, first, second), tasks);
    }
}
