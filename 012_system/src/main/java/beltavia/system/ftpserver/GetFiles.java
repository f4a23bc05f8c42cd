package beltavia.system.ftpserver;

import beltavia.system.ProgressHandler;

/**
 * Fetches the files of an update from the vendor's update server: each source to its
 * destination, the bytes reported to the ProgressHandler with the file's info text.
 */
public class GetFiles {

	protected String host;
	protected int port;

	public GetFiles(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/** True when every file was fetched. */
	public boolean getNewFiles(String host, int port, String username, String password, String[] sources, String[] destinations, String[] infos, ProgressHandler progress) {
		this.host = host;
		this.port = port;
		TwnFtpClient client = new TwnFtpClient(host, port, progress);
		if (!client.logIn(username, password))
			return false;
		boolean ok = true;
		for (int i = 0; i < sources.length; i++) {
			client.setInfo(infos != null && i < infos.length ? infos[i] : sources[i]);
			ok &= client.downloadFile(sources[i], destinations[i]);
		}
		client.logOut();
		return ok;
	}
}
