/*
 * Reads a bank statement text file in MT940 form into a list of field strings, one per line that
 * starts with ':'. Lines without a leading colon are appended to the previous field. Characters
 * with code above 128 become '*'. It returns null for an empty file, when the first line that
 * counts does not start with ":20:", or on any exception. The reader field is shared with
 * readLine, so readLine works only while readFile has a file open.
 */
package beltavia.geldverkehr.komponente;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import beltavia.system.MsObject;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;

/**
 * Import the data in MT940 format only.
 *
 */
public class ImportMt940StringReader extends MsObject {
    /**
     * Opened anew by each readFile call and closed in its finally block; the reference itself is
     * kept afterwards.
     */
    BufferedReader fileReader;
    
    public ImportMt940StringReader () {
    }
    
    public ImportMt940StringReader (int id) {
        super (id);
    }
    
    public ImportMt940StringReader (Integer id) {
        super (id);
    }
    
    public ImportMt940StringReader (MsObject parent) {
        super (parent);
    }
    
    public ImportMt940StringReader (boolean readFromDb) {
        super (readFromDb);
    }
    
    public MsStrings readFile (String filePath, String fileName) {
        MsSystem.println ("ImportDataReader - readFile: " + filePath + ", " + fileName);
        MsStrings result = new MsStrings ();
        try {
            fileReader = new BufferedReader (new FileReader (filePath + fileName));            
            String line = readLine ();
            if (line == null) {
                // An empty file yields null rather than an empty list.
                return (null);
            }
            // One leading empty line is skipped; a second empty line or end of file there fails
            // the ":20:" check.
            if (line.length () == 0)
                line = readLine ();
            if (line == null || !line.startsWith (":20:")) {
                return (null);
            }
            while (line != null) {
                // Zeichen oberhalb von 0x80 durch '*' ersetzen
                for (int i = 0; i < line.length (); i++) {
                    char c1 = line.charAt (i);
                    // String.replace swaps every occurrence of that character in the line at once,
                    // and the length stays the same, so the loop index remains valid.
                    if (c1 > 128)
                        line = line.replace (c1, '*');
                }
                // Zeilen ohne ':' am Anfang setzen das vorige Feld fort
                if (line.startsWith (":"))
                    result.add (line);
                else 
                    result.last ().set (result.last ().get () + line);
                // The first kept line always starts with ":20:", so the list is never empty when a
                // continuation line is appended to its last entry.
                line = readLine ();
            }
        } catch (Exception e1) {
            System.out.println (e1.toString ());
            // Any failure, including a missing file, is printed and turns into null, so callers
            // must check for null.
            return (null);
        } finally {
            try {
                if (fileReader != null)
                    fileReader.close ();
            } catch (IOException e2) {
                System.out.println (e2.toString ());
            }
        }
        return (result);
    }
        
    public String readLine ()
            throws IOException
    {
        // Returns null at the end of the file, which ends the loop in readFile.
        String line = fileReader.readLine ();
        return (line);
    }
}
