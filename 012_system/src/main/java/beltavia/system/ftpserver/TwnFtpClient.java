package beltavia.system.ftpserver;

import java.awt.GraphicsEnvironment;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamAdapter;

import beltavia.system.MsSystem;
import beltavia.system.ProgressHandler;
import beltavia.system.ShowProgressFrame;

/**
 * FTP client (commons-net) for the vendor's update server (settings ftpAdress, ftpPort):
 * log in, fetch and send files (binary, passive), the bytes moved reported to a
 * ProgressHandler or, after queryInitFrame, shown in a progress frame.
 */
public class TwnFtpClient {

	protected final String host;
	protected final int port;
	protected ProgressHandler progress;
	protected FTPClient ftp = new FTPClient();
	protected String frameTitle;
	protected ShowProgressFrame frame;
	protected String info = "";
	protected long done;

	public TwnFtpClient(String host, int port) {
		this(host, port, null);
	}

	public TwnFtpClient(String host, int port, ProgressHandler progress) {
		this.host = host;
		this.port = port;
		this.progress = progress;
		ftp.setCopyStreamListener(new CopyStreamAdapter() {
			public void bytesTransferred(long total, int bytes, long size) {
				moved(bytes);
			}
		});
	}

	/** Fetches one file of the update server into the local file; the file, null when it failed. */
	public static File getFileFromTeamworkNetServer(String username, String password, String remoteFile, String localFile) {
		TwnFtpClient client = new TwnFtpClient(MsSystem.getFtpAdress(), MsSystem.getFtpTeamworkNetPort());
		if (!client.logIn(username, password))
			return null;
		boolean ok = client.downloadFile(remoteFile, localFile);
		client.logOut();
		return ok ? new File(localFile) : null;
	}

	public boolean logIn(String username, String password) {
		try {
			ftp.connect(host, port);
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(username, password == null ? "" : password)) {
				MsSystem.printError("TwnFtpClient: Anmeldung an " + host + ":" + port + " abgelehnt: " + ftp.getReplyString());
				disconnect();
				return false;
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			return true;
		} catch (Exception e) {
			MsSystem.println("TwnFtpClient: " + host + ":" + port + " nicht erreichbar: " + e.getMessage());
			disconnect();
			return false;
		}
	}

	public void logOut() {
		try {
			if (ftp.isConnected())
				ftp.logout();
		} catch (Exception e) {
			MsSystem.println("TwnFtpClient.logOut: " + e.getMessage());
		}
		disconnect();
		if (frame != null)
			frame.dispose();
		else if (frameTitle != null && progress != null)
			progress.endProgress();
		frame = null;
		frameTitle = null;
	}

	protected void disconnect() {
		try {
			if (ftp.isConnected())
				ftp.disconnect();
		} catch (Exception e) {
			// gone anyway
		}
	}

	/** The next transfer is shown under this title (in the ProgressHandler, else in a frame when there is a screen). */
	public void queryInitFrame(String title) {
		frameTitle = title;
		MsSystem.println(title);
	}

	/** The text the progress shows for the next transfers. */
	public void setInfo(String info) {
		this.info = info == null ? "" : info;
	}

	protected void startTransfer(long size) {
		done = 0;
		if (frameTitle == null)
			return;
		int max = (int) Math.min(Integer.MAX_VALUE, Math.max(1, size));
		if (progress != null)
			progress.startProgress(frameTitle, max);
		else if (!GraphicsEnvironment.isHeadless() && frame == null)
			frame = ShowProgressFrame.showProgressBar(frameTitle, max);
	}

	protected void moved(int bytes) {
		done += bytes;
		if (frame != null)
			frame.moveProgressBar((int) Math.min(Integer.MAX_VALUE, done));
		else if (progress != null)
			progress.progress(info, bytes);
	}

	/** Sends the local file under the remote name (folders of the name are created). */
	public boolean uploadFile(String remoteFile, String localFile) {
		File file = new File(localFile);
		startTransfer(file.length());
		try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
			String remote = remoteFile.replace('\\', '/');
			for (int i = remote.indexOf('/', 1); i > 0; i = remote.indexOf('/', i + 1))
				ftp.makeDirectory(remote.substring(0, i));
			boolean ok = ftp.storeFile(remote, in);
			if (!ok)
				MsSystem.printError("TwnFtpClient: " + localFile + " nicht gesendet: " + ftp.getReplyString());
			return ok;
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "TwnFtpClient.uploadFile " + localFile);
			return false;
		}
	}

	/** Fetches the remote file into the local one (its folder is created); a failed fetch leaves no file. */
	public boolean downloadFile(String remoteFile, String localFile) {
		File file = new File(localFile);
		if (file.getAbsoluteFile().getParentFile() != null)
			file.getAbsoluteFile().getParentFile().mkdirs();
		startTransfer(0);
		boolean ok = false;
		try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
			ok = ftp.retrieveFile(remoteFile, out);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "TwnFtpClient.downloadFile " + remoteFile);
		}
		if (!ok) {
			MsSystem.printError("TwnFtpClient: " + remoteFile + " nicht geholt: " + ftp.getReplyString());
			file.delete();
		}
		return ok;
	}
}
