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
    BufferedReader openedReader = null;

    try {
      // Replaces the inherited reader so that readLine reads from this file.
      openedReader = new BufferedReader(new FileReader(fileName));
      super.fileReader = openedReader;

      // The first line is read before the loop, so an empty file stores nothing. Each later pass
      // stores the line read at the end of the previous pass.
      String nextFileLine = readLine();
      int records = 0;

      while (nextFileLine != null) {
        records++;

        MsSystem.println(records + ":" + nextFileLine);

        inputStringVector.add(new MsString(nextFileLine));
        nextFileLine = readLine();
      }
    } catch (IOException e) {
      // After an I/O error the error is only printed, and the lines collected so far are still
      // returned.
      System.out.println(e.toString());
    } finally {
      if (openedReader != null) {
        try {
          openedReader.close();
        } catch (IOException e) {
          System.out.println(e.toString());
        }
      }
    } // catch

    return inputStringVector;

  } // Read File

  // -------------------------------------------------------------------------------------------------------
  public MsStrings readFile(String path, String fileName) {

    // queryAppendFileSeparator is applied to the path before the file name is concatenated to it.
    return readFile(MsString.queryAppendFileSeparator(path).get() + fileName);

  }

} // class ImportStringReader
