package beltavia.geldverkehr.komponente;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;

/**
 * @see beltavia.system.MsAbstractObject
 * 
 *      - ImportStringReader liest komplette Quelldatei in einen String Collection.
 */
public class ImportStringReader extends ImportStringBufferedFileReader {

  // -------------------------------------------------------------------------------------------------

  public static void main(String[] args) {
    MsStrings dataContent = new ImportStringReader().readFile("C:\\work\\blz_20060904.csv");
    dataContent.show();

    MsSystem.println("Done");

  } // main

  // ----------------------------------------------------------------------------------------------------

  public boolean queryMoreData() {
    // Always true; this reader never signals that data is exhausted.
    return true;
  }

  // ---------------------------------------------------------------------------------------------------
  // Daten Einlesen
  public MsStrings readFile(String fileName) {
    MsSystem.println("ImportDataReader - readFile: " + fileName);

    // fill inputStringVector with fileName content
    MsStrings inputStringVector = new MsStrings();

    try {
      // Replaces the inherited reader so that readLine reads from this file.
      super.fileReader = new BufferedReader(new FileReader(fileName));

      // The first line is read before the loop, so the body runs at least once. Each later pass
      // stores the line read at the end of the previous pass.
      String nextFileLine = readLine();
      int records = 0;

      do {
        records++;

        MsSystem.println(records + ":" + nextFileLine);

        inputStringVector.add(new MsString(nextFileLine));
        nextFileLine = readLine();
      } while (nextFileLine != null);

      // The reader is closed here only when the loop finishes without an exception.
      super.fileReader.close();
    } catch (IOException e) {
      // After an I/O error the error is only printed, and the lines collected so far are still
      // returned.
      System.out.println(e.toString());
    } // catch

    return inputStringVector;

  } // Read File

  // -------------------------------------------------------------------------------------------------------
  public MsStrings readFile(String path, String fileName) {

    // queryAppendFileSeparator is applied to the path before the file name is concatenated to it.
    return readFile(MsString.queryAppendFileSeparator(path).get() + fileName);

  }

} // class ImportStringReader
