/*
 * Checks the FTP server for a newer program version and loads the details needed to download it.
 * initialize(dir) fetches latestversion.xml into a temporary file, parses it into the shared
 * message and copies version, title, size and restart flags into fields, remembering the directory
 * in path. fillFromMessage later reads that same message to build the file download list and
 * fetches the info text from the same directory, so it only does anything after a successful
 * initialize. Version strings are compared as integers produced by versionStringToInt.
 */
package beltavia.applicationserver;

import java.io.File;

import beltavia.system.DialogManager;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFileUtil;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ftpserver.TwnFtpClient;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class LatestVersionInfo extends MsObject
{
	/**
	 * Set by every initialize(dir) call; fillFromMessage and queryVersionOk both check it.
	 */
	protected boolean queryFileExists = false;

	protected String username = MsSystem.getPatchUsername();
	protected String password = MsSystem.getPatchPassword();
	protected String version = "";
	protected String versionInfo = "";
	protected String patchInfo;
	protected int kbytes = 0;

	protected boolean queryRestartServer;
	protected boolean queryRestartClient;

	protected FileDownloadInfos fileInfos;
	/**
	 * Set by initialize(dir) and put in front of the infotext filename in fillFromMessage, so the
	 * info text comes from the same directory as the XML.
	 */
	protected String path = ""; // Pfad auf dem FTP-Server
	/**
	 * Holds the parsed latestversion.xml and is rebuilt on each successful initialize(dir).
	 */
	protected XmlMessage message = new XmlMessage();


	

	public LatestVersionInfo()
		{ // nix
		}


	public LatestVersionInfo( int value)
		{super( value);
		}
	public LatestVersionInfo( Integer value)
		{super( value);
		}
	public LatestVersionInfo( MsObject anObject)
		{super( anObject);
		}
	public LatestVersionInfo( MsObject anObject, String username, String password)
		{this( anObject);
		 // Set after the delegating constructor so these credentials replace the defaults taken
		 // from MsSystem.
		 setPassword( password);
		 setUsername( username);
		}
	public LatestVersionInfo( boolean flag)
		{super( flag);
		}


public boolean copyFiles()
	{
	 return fileInfos.copyFiles();
	}

public File createTempFile( String filename, String suffix)
	{  // erzeugt eine temporaere Datei, null bei Fehler
	 File file = null;
	 try
		{ file = File.createTempFile( filename, suffix);
		}
	 catch ( Exception e)
		{}
	 return file;
	}

public void fillFromMessage()
	{
	 // Without a downloaded XML the message has no content to read, so fileInfos and patchInfo
	 // stay as they were.
	 if (!queryFileExists)
		return;
	 XmlElement files;
	 String filename;
	 // Titel
	 versionInfo = message.getRoot().getValue( "title");
	 // Dateien
	 files = message.getRoot().getChild( "files");
	 // A fresh list is built on every call, with one entry per child of the files element.
	 fileInfos = new FileDownloadInfos( this);
	 for ( int i = 0; i < files.getChildren().size(); i++)
		fileInfos.add( new FileDownloadInfo( this, files.getChild(i)));
	 // Info
	 filename = message.getRoot().getValue( "infotext");
	 File file = createTempFile( "infotext", ".rtf");
	 if ( file == null)
		return;
	 String filepath = file.getPath();
	 // The info text is downloaded into the temporary file, read into patchInfo and then the file
	 // is deleted.
	 TwnFtpClient.getFileFromTeamworkNetServer( username, password, path + filename, filepath);
	 patchInfo = MsFileUtil.readFile( filepath).toString();
	 file.delete();
	}


/**
 * The result lines up by index with getInfosAsStrings and getSourcesAsStrings; fileInfos must have
 * been filled by fillFromMessage first.
 */
public String[] getDestinationsAsStrings()
	{
	String[] destinations = new String[ fileInfos.size()];
	for ( int i = 0; i < fileInfos.size(); i++)
		destinations[i] = fileInfos.get( i).getDestinationForDownload();
	return destinations;
	}


public String[] getInfosAsStrings()
	{
	String[] infos = new String[ fileInfos.size()];
	for ( int i = 0; i < fileInfos.size(); i++)
		infos[i] = fileInfos.get( i).getInfo();
	return infos;
	}


/**
 * @return kbytes
 */
public int getKbytes()
	{
	 return kbytes;
	}


/**
 * @return password
 */
public String getPassword()
	{
	 return password;
	}


/**
 * @return patchInfo
 */
public String getPatchInfo()
	{
	 // Loads lazily; if no XML was found, fillFromMessage returns early and null is returned.
	 if ( patchInfo == null)
		fillFromMessage();
	 return patchInfo;
	}

public String[] getSourcesAsStrings()
	{
	String[] sources = new String[ fileInfos.size()];
	for ( int i = 0; i < fileInfos.size(); i++)
		sources[i] = fileInfos.get( i).getSource();
	return sources;
	}


/**
 * @return username
 */
public String getUsername()
	{
	 return username;
	}


/**
 * @return version
 */
public String getVersion()
	{
	 return version;
	}


/**
 * @return versionInfo
 */
public String getVersionInfo()
	{
	 return versionInfo;
	}


public boolean initialize()
	{
	// The version check can be switched off system-wide, in which case no download is attempted.
	if ( !MsSystem.queryCheckServerVersion())
		return false;
	initialize( "");
	if ( !queryFileExists)
		return false;
	// Example: running 4.4.0 gives 40400 and server 4.4.2 gives 40402; 40401 < 40402, so being
	// more than one bugfix step behind triggers the all/ check.
	if ( versionStringToInt( DialogManager.getApplicationVersionsNummer()) + 1 < versionStringToInt( version))
		{ // nicht ganz aktuelle Version: es wird nochmal ueber die in Zukunft benoetigten abgeklappert
		  // If all/ has no file, queryFileExists is false, so the root directory is fetched again
		  // to restore its fields and path.
		  if ( !initialize( "all/"))
			initialize( ""); // ohne all/ gilt die neueste Version
		}
	return queryFileExists;
	}


public boolean initialize( String dir)
	{
	 // dir mit abschliessendem Slash
	 this.path = dir;
	 File importFile = createTempFile( "latestversion", ".xml");
	 if ( importFile == null)
		return false;
	 String referenceFilename = importFile.getPath();
	 queryFileExists = ( TwnFtpClient.getFileFromTeamworkNetServer( username, password, dir + "latestversion.xml", referenceFilename) != null);
	 if ( queryFileExists)
		 {
		  message.buildFromFilename( referenceFilename);
		  version = message.getRoot().getValue( "version");
		  versionInfo = message.getRoot().getValue( "title");
		  kbytes = message.getRoot().queryGetInteger( "kBytes").get();
		  // Both restart flags default to true when the element is absent.
		  queryRestartServer = message.getRoot().queryGetBoolean( "queryRestartServer", true).get();
		  queryRestartClient = message.getRoot().queryGetBoolean( "queryRestartClient", true).get();
		 }
	 // The temporary file is deleted whether or not the download worked; the parsed data is
	 // already in message.
	 importFile.delete();
	 return queryFileExists;
	}

public static void main(String[] args)
	{
	TwnFtpClient.getFileFromTeamworkNetServer( "USERNAME", "PASSWORD", "latestversion1.xml", "C:/TEMP/latestversion.xml");
	}

void newMethod()
	{
	}

public static void queryCreateDestinationDirectories()
	{ // erzeugt den leeren Patchordner
	 // Relative to the working directory; mkdir leaves an existing folder untouched.
	 File patchDir = new File( "patch");
	 patchDir.mkdir();
	}


/**
 * @return queryRestartClient
 */
public boolean queryRestartClient()
	{
	 return queryRestartClient;
	}


/**
 * @return queryRestartServer
 */
public boolean queryRestartServer()
	{
	 return queryRestartServer;
	}


public boolean queryVersionOk( String oldVersion)
	{
	 // A missing version file counts as up to date.
	 if ( !queryFileExists)
		return true; // gibts nicht: klappt also auch
	 if ( version.equals( ""))
		return true; // gibts nicht: klappt also auch
	 // Example: server "4.4.0" against old "4.4.1" gives 40400 <= 40401, so the version is ok.
	 if ( versionStringToInt( version) <= versionStringToInt( oldVersion))
		return true;
	 else
		return false;
	}


/**
 * @param kbytes
 *            kbytes zu setzen
 */
public void setKbytes( int kbytes)
	{
	 this.kbytes = kbytes;
	}


/**
 * @param password
 *            password zu setzen
 */
public void setPassword( String password)
	{
	 this.password = password;
	}


/**
 * @param patchInfo
 *            patchInfo zu setzen
 */
public void setPatchInfo( String patchInfo)
	{
	 this.patchInfo = patchInfo;
	}


/**
 * @param username
 *            username zu setzen
 */
public void setUsername( String username)
	{
	 this.username = username;
	}


public void setVersion( String version)
	{
	 this.version = version;
	}


/**
 * @param versionInfo
 *            versionInfo zu setzen
 */
public void setVersionInfo( String versionInfo)
	{
	 this.versionInfo = versionInfo;
	}


/**
 * Example: "4.12.3" gives 10000*4 + 100*12 + 3 = 41203; any exception while splitting or parsing
 * is swallowed and 0 is returned.
 */
public static int versionStringToInt( String versionString)
	{ // macht aus einem Versionsstring wie "4.4.0" einen Integer wie 40400
	 MsInteger major;
	 MsInteger minor;
	 MsInteger bugfix;
	 int versionNmr;
	 versionNmr = 0;
	 try
		{
		 String versionTeile[] = MsSystem.asSubstrings( '.', versionString);
		 major = new MsInteger( versionTeile[0]);
		 minor = new MsInteger( versionTeile[1]);
		 bugfix = new MsInteger( versionTeile[2]);
		 versionNmr = 10000 * major.get() + 100 * minor.get() + bugfix.get();
		}
	 catch ( Exception e)
		{}
	 return versionNmr;
	}
}
