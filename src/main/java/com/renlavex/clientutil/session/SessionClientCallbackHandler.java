package com.renlavex.clientutil.session;

import com.renlavex.api.callback.CallbackHandler;
import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.session.SessionClientOperations;
import com.renlavex.api.session.SessionClientRMI;
import com.renlavex.api.session.VeloxMessage;
import com.renlavex.api.user.User;
import com.renlavex.util.DataEncryption;
import com.renlavex.util.LogWriter;

import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This object provides an interface for the client application to receive the
 * interface methods that the API callback listener will use.
 * 
 * @see com.renlavex.api.session.SessionClientOperations
 */
public class SessionClientCallbackHandler extends CallbackHandler implements SessionClientOperations {
	private final static LogWriter logWriter = new LogWriter(SessionClientCallbackHandler.class);
	/**
	 * Listeners are kept in registration order and are notified in that order; the list is
	 * copy-on-write, so a callback can iterate it while a listener is being added.
	 */
	private List<SessionClientListener> listeners = new CopyOnWriteArrayList<SessionClientListener>();
	private String lastMessage = "";
	private String username;
	private String accountName;
	/**
	 * Stored as bytes from the platform default charset; it becomes an empty array when null is
	 * passed and stays null until setPassword is called.
	 */
	private byte[] password;
	private String ipAddress;
	private String clientCode = null;

	/**
	 * Constructs the default client callback handler. It requires a
	 * SessionClientRMI so that it can receive a callback from the server.
	 */
	public SessionClientCallbackHandler(SessionClientRMI callbackRMI) {
		super(callbackRMI);
	}

	/**
	 * Called by the server to check that the client is reachable.
	 */
	public void ping() {
		// Nothing to do here
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setPassword(String password) {
		// A null password becomes an empty array, so getEncryptedPassword encrypts an empty string
		// instead of failing.
		if (password != null)
			this.password = password.getBytes();
		else
			this.password = new byte[0];
	}

	/**
	 * @return the password in encrypted format.
	 */
	public String getEncryptedPassword() {
		try {
			DataEncryption myEncrypter = new DataEncryption();
			// This throws if setPassword was never called, because password is still null; the
			// exception is caught and logged, and null is returned.
			return myEncrypter.encrypt(new String(this.password));
		} catch (Exception ex) {
			logWriter.logError("Error sending encrypted password to session listener: " + ex);
			// Null is returned when encryption fails, so callers must handle a missing encrypted
			// password.
			return null;
		}
	}

	public String getClientCode() {
		return clientCode;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getUsername() {
		return this.username;
	}

	/**
	 * Sets the IP address that should be used by this object to identify the client
	 * application.
	 */
	public void setIPAddress(String newValue) {
		this.ipAddress = newValue;
	}

	/**
	 * Adds a listener to fire all events that originate from this object. A
	 * listener that is already registered is not added again.
	 * 
	 * @param newListener
	 *            New listener to add
	 * @see com.renlavex.clientutil.session.SessionClientListener
	 */
	public synchronized void addSessionClientListener(SessionClientListener newListener) {
		// Duplicates are detected with equals(), so a listener is registered only once and is
		// notified once per event.
		if (!listeners.contains(newListener))
			listeners.add(newListener);
	}

	/**
	 * This method returns the last message object received.
	 */
	public String getLastMessage() {
		return lastMessage;
	}

	/**
	 * Sends particular message to the client. The message is supposed to be
	 * displayed to a user.
	 * 
	 * @param message
	 *            Message to send
	 */
	public void displayMessage(String message) {
		// set the convenience value to be read later.
		lastMessage = message;
		// ensure that listeners can pick up on the new change in state.
		fireDisplayMessageReceived();
	}

	/**
	 * Sends notice to client that the password for a Velox user has expired and must
	 * be changed.
	 * 
	 * @param user
	 *            User that needs to change his password
	 */
	public void userPasswordExpired(User user) {
		fireUserPasswordExpired(user);
	}

	private void fireDisplayMessageReceived() {
		// The event source is this handler, so listeners read the text through getLastMessage().
		EventObject event = new EventObject(this);
		Iterator<SessionClientListener> i = listeners.iterator();
		while (i.hasNext())
			i.next().displayMessageReceived(event);
	}

	private void fireUserPasswordExpired(User user) {
		// The event source here is the User, not the handler, so listeners must cast getSource()
		// to User.
		EventObject event = new EventObject(user);
		Iterator<SessionClientListener> i = listeners.iterator();
		while (i.hasNext())
			i.next().userPasswordExpired(event);
	}

	public void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList) {
		for (SessionClientListener listener : this.listeners)
			listener.processUpdateEvents(dataRecordUpdateList);
	}

	public SessionClientRMI getSessionClientRMI() {
		// The cast holds because the constructor accepts only a SessionClientRMI.
		return (SessionClientRMI) getCallbackRMI();
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public void sessionKilled() {
		for (SessionClientListener listener : listeners)
			listener.sessionKilled();

	}

	@Override
	public void processVeloxMessages(List<VeloxMessage> veloxMessageList) {
		for (SessionClientListener listener : listeners)
			listener.processVeloxMessages(veloxMessageList);

	}

	@Override
	public void processNotebookExperimentEvents(List<NotebookExperimentEvent> eNotebookEventList) {
		// The notebook events are forwarded to the listener method processENotebookEvents, which
		// has a different name.
		for (SessionClientListener listener : listeners)
			listener.processENotebookEvents(eNotebookEventList);
	}

	@Override
	public void dataDefinitionsChanged() {
		for (SessionClientListener listener : listeners)
			listener.dataDefinitionsChanged();
	}

}
