/*
 * Checks that the helper lookups walk both the cause chain and the suppressed exceptions of a
 * throwable. One finds the message to show a user, and the others find the first user-recoverable
 * or user-cancel exception. An unrecoverable exception at the top decides the result, and a blank
 * friendly message is refused.
 */
package com.renlavex.api.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.exception.recoverability.IsUserRecoverableException;
import com.renlavex.api.exception.recoverability.IsUserRequestedCancelException;
import com.renlavex.api.exception.recoverability.serverexception.InvalidUserInputException;
import com.renlavex.api.exception.recoverability.serverexception.UnrecoverableServerException;
import com.renlavex.api.exception.recoverability.serverexception.UserRequestedCancelServerException;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class IsUserFriendlyExceptionTest {

    @Test
    void nestedCausesAndSuppressedExceptionsGiveTheMessageAndKindToShow() {
        InvalidUserInputException badDate = new InvalidUserInputException("Fix the date", "parse failed at 3");
        RuntimeException outer = new RuntimeException("outer", new IllegalStateException("middle", badDate));
        // The friendly message is found two causes below the outer exception.
        assertEquals("Fix the date", IsUserFriendlyException.getMostFriendlyMessage(outer));
        // The lookup returns the same instance it found, not a copy.
        assertSame(badDate, IsUserRecoverableException.getUserRecoverableException(outer).orElseThrow());

        UnrecoverableServerException fatal = new UnrecoverableServerException("Disk full", outer);
        // The unrecoverable exception's own message wins, and the recoverable exception inside it
        // is then not reported.
        assertEquals("Disk full", IsUserFriendlyException.getMostFriendlyMessage(fatal));
        assertTrue(IsUserRecoverableException.getUserRecoverableException(fatal).isEmpty());

        RuntimeException quiet = new RuntimeException(null, new IOException(""));
        UserRequestedCancelServerException cancel = new UserRequestedCancelServerException("cancelled");
        quiet.addSuppressed(new IllegalArgumentException("first"));
        quiet.addSuppressed(cancel);
        // Neither the null outer message nor the empty IOException message gives any text, so the
        // result falls back to the outer class name.
        assertEquals(RuntimeException.class.getName(), IsUserFriendlyException.getMostFriendlyMessage(quiet));
        // The cancel exception is found among the suppressed exceptions even though another
        // suppressed exception comes before it.
        assertSame(cancel, IsUserRequestedCancelException.getUserRequestedCancelException(quiet).orElseThrow());
        assertTrue(IsUserRequestedCancelException.getUserRequestedCancelException(outer).isEmpty());

        RuntimeException blank = assertThrows(RuntimeException.class, () -> new InvalidUserInputException(" ", "details"));
        // The refusal message puts the detailed message after a fixed text.
        assertEquals("UserFriendlyMessage must be provided. Detailed Message: details", blank.getMessage());
    }
}
