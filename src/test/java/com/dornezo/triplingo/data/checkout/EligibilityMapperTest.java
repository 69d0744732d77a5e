/*
 * Checks how EligibilityMapper turns a CheckEligibilityResponse (an optional action with type and
 * state, plus message tags) into one EligibilityAction, and which input wins when several are
 * present. Each case goes through the map helper, so a test states only the three inputs and the
 * expected outcome.
 */
package com.dornezo.triplingo.data.checkout;

import static org.junit.Assert.assertEquals;

import com.dornezo.triplingo.data.checkout.model.Action;
import com.dornezo.triplingo.data.checkout.model.CheckEligibilityResponse;
import com.dornezo.triplingo.data.checkout.model.EligibilityAction;
import com.dornezo.triplingo.data.checkout.model.Message;

import java.util.Collections;

import org.junit.Test;

/** The gate of the "almost there" screen: how the server's eligibility answer becomes the next step. */
public class EligibilityMapperTest {

    /**
     * A null type leaves the action null, and a null tag gives an empty message list, so map(null,
     * null, null) is a response with neither.
     */
    private static EligibilityAction map(String type, String state, String tag) {
        Message message = new Message();
        message.tag = tag;
        return new EligibilityMapper().mapResponseToEligibilityAction(new CheckEligibilityResponse(
                type == null ? null : new Action(type, state),
                tag == null ? Collections.emptyList() : Collections.singletonList(message)));
    }

    @Test
    public void verificationWinsOverMessagesAndLoginTagsOverTheAction() {
        assertEquals(EligibilityAction.VERIFICATION, map("GO_TO", "CART_VERIFICATION", "login_required_to_proceed"));
        // The same action type with state SEARCH_EXPIRED gives LOGIN_OR_CONTINUE_AS_GUEST (next
        // test), so here the login tag decides.
        assertEquals(EligibilityAction.LOGIN, map("LOGIN_OR_CONTINUE_AS_GUEST", null, "login_required_to_proceed"));
        assertEquals(EligibilityAction.NOT_ELIGIBLE, map(null, null, "cart.notEligible.notice"));
        assertEquals(EligibilityAction.ERROR, map(null, null, "flashMsg.finalizationInProgress.error"));
    }

    @Test
    public void guestChoiceExpiredSearchAndApproval() {
        assertEquals(EligibilityAction.LOGIN_OR_CONTINUE_AS_GUEST, map("LOGIN_OR_CONTINUE_AS_GUEST", "SEARCH_EXPIRED", null));
        assertEquals(EligibilityAction.SEARCH_EXPIRED, map("GO_TO", "SEARCH_EXPIRED", null));
        // A GO_TO to FLIGHT_RESULTS also counts as an expired search, and the unrelated tag does
        // not change it.
        assertEquals(EligibilityAction.SEARCH_EXPIRED, map("GO_TO", "FLIGHT_RESULTS", "some.other.tag"));
        assertEquals(EligibilityAction.APPROVED, map(null, null, null));
        // A null response is approved, just like an empty one.
        assertEquals(EligibilityAction.APPROVED, new EligibilityMapper().mapResponseToEligibilityAction(null));
    }
}
