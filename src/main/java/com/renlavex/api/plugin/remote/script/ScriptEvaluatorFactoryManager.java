/*
 * Every call on this RMI interface is keyed by a host id: opening a factory takes a script
 * language and an import set, creating an evaluator takes an evaluator id, and closing needs only
 * the host.
 */
package com.renlavex.api.plugin.remote.script;

import com.renlavex.api.scripting.ScriptEvaluator;
import com.renlavex.api.scripting.ScriptLanguage;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

/**
 * Interface to manage factory and evaluator creation, and factory close
 */
public interface ScriptEvaluatorFactoryManager extends Remote {
    void openFactory(String hostId, ScriptLanguage language, Set<String> fullImports) throws RemoteException, ServerException;
    ScriptEvaluator createEvaluator(String hostId, String evaluatorId) throws RemoteException, ServerException;
    void closeFactory(String hostId) throws RemoteException, ServerException;
}
