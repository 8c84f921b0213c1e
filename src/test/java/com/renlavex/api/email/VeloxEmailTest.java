/*
 * Checks that the email builder fills the from, to and cc lists from both plain addresses and
 * Recipient objects, and what is left unset.
 */
package com.renlavex.api.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class VeloxEmailTest {

    private static List<String> emails(List<Recipient> recipients) {
        // Renders each recipient as "email/name", so a missing name shows as "null".
        return recipients.stream().map(r -> r.getEmail() + "/" + r.getName()).collect(Collectors.toList());
    }

    @Test
    void recipientsComeFromAddressesAndRecipients() {
        VeloxEmail email = VeloxEmail.builder().from("ann@example.org", "Ann")
                .to(new Recipient("lost@example.org"))
                .to(List.of("bob@example.org", "cy@example.org"))
                .to(new Recipient("dee@example.org", "Dee"))
                .cc(List.of("eve@example.org"))
                .subject("Run done").build();

        assertEquals("ann@example.org", email.getFrom());
        assertEquals("Ann", email.getFromRecipient().getName());
        assertEquals(Arrays.asList("bob@example.org/null", "cy@example.org/null", "dee@example.org/Dee"), emails(email.getTo()));
        assertEquals(List.of("eve@example.org/null"), emails(email.getCc()));
        // A bcc list that was never set comes back empty, not null.
        assertEquals(List.of(), email.getBcc());

        // With no from call, getFrom is null.
        assertNull(VeloxEmail.builder().to(List.of("bob@example.org")).build().getFrom());
    }
}
