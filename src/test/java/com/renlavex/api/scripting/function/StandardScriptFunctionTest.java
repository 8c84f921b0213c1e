/*
 * Looks up the standard script functions by name and checks one function's result typing. A name
 * can belong to more than one function, as with the two runVeloxPlugin entries, and a function
 * casts a return value to its declared type and supplies a value to use on error.
 */
package com.renlavex.api.scripting.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.util.ServerException;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class StandardScriptFunctionTest {

    /**
     * Filters the full function list by exact name, keeping the list's order.
     */
    private static List<StandardScriptFunction<?>> named(String name) {
        return StandardScriptFunction.getFunctions().stream()
                .filter(f -> f.getFunctionName().equals(name)).collect(Collectors.toList());
    }

    @Test
    void functionsAreFoundByNameAndCastTheirResult() throws ServerException {
        assertEquals(List.of(StandardScriptFunction.ON_ACTION_MENU), named("onActionMenu"));
        assertEquals(List.of(StandardScriptFunction.RUN_PLUGIN, StandardScriptFunction.RUN_PLUGIN_WITH_CONTEXT), named("runVeloxPlugin"));

        ScriptFunction<?> onActionMenu = named("onActionMenu").get(0);
        // castReturnType passes a Boolean through, while a String throws ClassCastException below.
        assertEquals(Boolean.TRUE, onActionMenu.castReturnType(Boolean.TRUE));
        assertEquals(Boolean.FALSE, onActionMenu.getDefaultErrorReturnValue());
        assertEquals("onActionMenu(OnActionMenuContext)", onActionMenu.toString());
        assertThrows(ClassCastException.class, () -> onActionMenu.castReturnType("yes"));
        // Asking RUN_PLUGIN for its default error value throws ServerException instead of
        // returning one.
        assertThrows(ServerException.class, StandardScriptFunction.RUN_PLUGIN::getDefaultErrorReturnValue);
    }
}
