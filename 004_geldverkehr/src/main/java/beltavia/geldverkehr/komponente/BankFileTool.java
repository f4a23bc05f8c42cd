/*
 * Appends text to one named file, opening, writing and closing it on each non-empty log call, and
 * records whether the last such write failed. Every log variant turns its String or StringBuffer
 * into the shared char buffer logtext and then calls write(), which appends it through a
 * FileWriter on logFile. renameTo only redirects later writes and leaves existing files alone. The
 * static copyFile is independent of any instance.
 */
package beltavia.geldverkehr.komponente;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import beltavia.system.MsSystem;

public class BankFileTool {
  
  //Der Dateiname
  private String logFileName = null;

  //Das zu Schreibende
  private char[] logtext = null;

  //Das Filehandle
  private File logFile = null;

  //Das Streamhandle
  private FileWriter logStream = null;

  //Fehler beim Schreiben oder Schließen der Datei
  private boolean error = false;


  //Anlage eines LogFiles
  public BankFileTool(String logFileName) {
  
    // Null or zero-length names are rejected with an Error, so logFileName and logFile are set
    // once construction succeeds.
    if (!isEmpty(logFileName)) {
      this.logFileName = logFileName;
      logFile = new File(this.logFileName);
    }
    else {
      throw new Error("Called LogFile-Constructor without a logfilename!");
    }
  }


  //Löscht die Logdatei
  public void eraseFile() {

    // A File is built from the current name, so after renameTo it is the renamed file that gets
    // deleted; the boolean returned by delete() is ignored.
    File logFile = new File(logFileName);
    logFile.delete();

  }
 

  //liefert Namen der Logdatei
  public String getFileName() {
    return logFileName;
  }
  
  public boolean isEmpty(String string) {
    
    if (string == null) {
      return true;
    }    
    if (string.length() <= 0) {
      return true;
    }
    else {
      return false;
    }
        
  } // isEmpty

  public boolean isEmpty(StringBuffer string) {
    
    if (string == null) {
      return true;
    }
     
    if (string.length() <= 0) {
      return true;
    }
    else {
      return false;
    }
        
  } // isEmpty


  //Frage ob Arbeiten geklappt hat.
  public boolean isWorking() {
    if (error) {
      return false;
    }
    else {
      return true;
    }
  }


  //loggt den übergebenen Text als String
  public void log(String logthis) {
    
    // Null or empty text is skipped entirely, so no file is created and error keeps its previous
    // value.
    if (!isEmpty(logthis)) {  
      logtext = logthis.toCharArray();
      write();
    }
  }


  //loggt den übergebenen Text als StringBuffer
  public void log(StringBuffer logthis) {
    
    if (!isEmpty(logthis)) {  
      logtext = new char[logthis.length()];
      logthis.getChars(0,logthis.length(),logtext,0);
      write();
    }
  }
  

  //loggt den übergebenen Text als String, bei einer Zeile gedacht
  public void logln(String logthis) {
    
    if (!isEmpty(logthis)) {  
      logthis = logthis + "\n";
      logtext = logthis.toCharArray();
      write();
    }
  }

  //loggt den übergebenen Text als StringBuffer, bei einer Zeile gedacht
  public void logln(StringBuffer logthis) {
    
    if (!isEmpty(logthis)) {  
      // The newline is appended to the caller's own StringBuffer, so the caller sees it
      // afterwards; the String variants build a new string instead.
      logthis.append('\n');
      logtext = new char[logthis.length()];
      logthis.getChars(0,logthis.length(),logtext,0);
      write();
    }
  }


  //Textzeile in Log schreiben
  public void loglnDate(String logthis){
    
    // Adds only a newline, exactly as logln(String) does; no date is written.
    if (!isEmpty(logthis)) {  
      logthis = logthis + "\n";
      logtext = logthis.toCharArray();
      write();
    }

  }

  
  //Textzeile in Log schreiben
  public void loglnDate(StringBuffer logthis){
    
    if (!isEmpty(logthis)) {  
      logthis.append('\n');
      logtext = new char[logthis.length()];
      logthis.getChars(0,logthis.length(),logtext,0);
      write();
    }
  }

  public static void main(String[] args) {
    BankFileTool aLogger = new BankFileTool("c:\\temp\\_aName.dta");

    aLogger.logln("hallo");
  
  }

  
    
  public void renameTo(String newFileName) {
  
    this.logFileName = newFileName;
    logFile = new File(logFileName);
  
  }

  private synchronized void write() {

    // Resetting here means isWorking reports only the most recent write.
    error = false;
    try {
      // Append mode keeps earlier content, and opening per call means no file handle is held
      // between writes.
      logStream =  new FileWriter(logFile.getPath(), true); // Anhaengen
      logStream.write(logtext,0,logtext.length);
    }
    catch (IOException ioe) {
      error = true;
    }

    // Closing is attempted even after a failed write; any exception from it, including one from a
    // stream that never opened, also sets error.
    try {
      logStream.close();
    }
    catch (Exception e) {
      error = true;
    }
    // write is synchronized, so the lock is held here and threads waiting on this object are
    // woken.
    this.notifyAll();

  }

  //Copy

	public static void copyFile(String source, String destination) {
		String lineSeparatorString = System.getProperty("line.separator");
		String nextLine = null;

		FileReader fileReader = null;
		FileWriter fileWriter = null;

		BufferedReader bufferedReader = null;
		BufferedWriter bufferedWriter = null;

		try {
			fileReader = new FileReader(source);
			fileWriter = new FileWriter(destination);

			bufferedReader = new BufferedReader(fileReader);
			bufferedWriter = new BufferedWriter(fileWriter);

			File fileLength = new File(source);
			// The buffer holds the whole file, so one read usually copies it; for an empty file
			// the length is 0, read returns 0 and the loop ends with an empty destination.
			int iFileLength = (int)fileLength.length();

			char[] cMessage = new char[iFileLength];

			int rc;

			while ((rc = bufferedReader.read(cMessage, 0, iFileLength)) > 0){
				bufferedWriter.write(cMessage, 0, rc);
			}
		}
		catch (FileNotFoundException e) {
			// Failures are only printed, never thrown, so the caller cannot detect them.
			System.out.println(source + " does not exist!");
		}
		catch (IOException e) {
			System.out.println("Error reading/writing files!");
			MsSystem.printStackTrace(e);
		}
		finally {
			try {
				// Closing the BufferedReader also closes its FileReader, hence the else; closing
				// the BufferedWriter flushes its output.
				if (bufferedReader != null) bufferedReader.close();
				else if (fileReader != null) fileReader.close();
				if (bufferedWriter != null) bufferedWriter.close();
			}
			catch (IOException e) {
				//fangen, tu nix
			}
		}
	}

	  

}
