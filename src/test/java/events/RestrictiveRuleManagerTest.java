/*
 * Checks how RestrictiveRuleManager finds the type for an event and parameter, using rules put
 * straight into its static rules list and read back through the shared instance.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestrictiveRuleManagerTest {

    @After
    public void clear() {
        // The list is static and shared by every test in the run, so rules left behind would
        // change the lookups of later tests.
        RestrictiveRuleManager.rules.clear();
    }

    private static RestrictiveRuleManager.RestrictiveRule rule(String event, String param, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put(param, type);
        return new RestrictiveRuleManager.RestrictiveRule(event, params);
    }

    @Test
    public void theFirstRuleOfTheEventHoldingTheParameterGivesItsType() {
        RestrictiveRuleManager.rules.add(rule("purchase", "email", "1"));
        RestrictiveRuleManager.rules.add(rule("purchase", "phone", "2"));
        // Repeats purchase/email with type 3; the expected 1 shows that the earliest matching rule
        // wins over a later duplicate.
        RestrictiveRuleManager.rules.add(rule("purchase", "email", "3"));
        RestrictiveRuleManager manager = RestrictiveRuleManager.instance;

        assertEquals("1", manager.getMatchedRuleType("purchase", "email"));
        assertEquals("2", manager.getMatchedRuleType("purchase", "phone"));
        // An unknown parameter and an event with no rules both give null, not a default type.
        assertNull(manager.getMatchedRuleType("purchase", "name"));
        assertNull(manager.getMatchedRuleType("search", "email"));
    }
}
