/*
 * Stand-in for the vendor's FTP update server, which cannot be had: the application server fetches
 * latestversion.xml and the update files from it (LatestVersionInfo, GetFiles, TwnFtpClient) and
 * sends customer files to it (ApplicationServer.uploadCustomerFile). It serves a folder of this
 * machine over FTP, writable, any user and password, with the framework's own small FTP server
 * (beltavia.system.ftpserver.FtpPatcher). The settings ftpAdress (localhost) and ftpPort (2121)
 * point at it.
 *
 * Start from the repository root after building 012_system:
 *   java -cp 012_system/target/classes stubs/FtpUpdateServer.java [folder] [port]
 * folder: default setting ftpStubPath or "ftp-update/"; port: default setting ftpPort or 2121.
 */
import java.io.File;

import beltavia.system.MsSystem;
import beltavia.system.ftpserver.FtpPatcher;

public class FtpUpdateServer {
	public static void main(String[] args) throws Exception {
		File folder = new File(args.length > 0 ? args[0] : MsSystem.getProperty("ftpStubPath", "ftp-update/"));
		int port = args.length > 1 ? Integer.parseInt(args[1]) : MsSystem.getFtpTeamworkNetPort();
		FtpPatcher server = new FtpPatcher(folder, port, true);
		System.out.println("FTP update server (stand-in): " + server.getRoot() + " on port " + server.getPort());
		server.run();
	}
}
