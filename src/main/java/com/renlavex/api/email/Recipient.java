package com.renlavex.api.email;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One address of an email (sender or recipient): the email address and an optional display name.
 */
public class Recipient implements Serializable {

    private String email;
    /**
     * Null when only the address was given.
     */
    private String name;

    public Recipient(String email) {
        this(email, null);
    }

    public Recipient(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * Wraps each address in a Recipient without a name. The returned list is a new, modifiable
     * list in the collection's iteration order.
     */
    public static List<Recipient> createRecipientList(Collection<String> emails) {
        // A null collection throws NullPointerException here. Null addresses inside it are wrapped
        // as they are, with no check, and the list is presized to avoid regrowth.
        List<Recipient> recipientList = new ArrayList<>(emails.size());
        for (String email : emails) {
            recipientList.add(new Recipient(email));
        }
        return recipientList;
    }
}
