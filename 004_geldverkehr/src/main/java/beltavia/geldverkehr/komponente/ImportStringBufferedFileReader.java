/*
 * Reads a text file one line at a time through a shared BufferedReader field. demo opens a fixed
 * path, prints up to 5200 lines, each prefixed with its index from 0, and stops early at end of
 * file. Any IOException is printed rather than rethrown.
 */
package beltavia.geldverkehr.komponente;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import beltavia.system.MsAbstractObject;

/**
 * @content
 * // Import von Daten aus Textdateien
 * 
 */
public class ImportStringBufferedFileReader extends MsAbstractObject {

  /**
   * Package-visible so subclasses can assign it. readLine reads from this field, so it must be set
   * before any call; otherwise readLine throws a NullPointerException.
   */
  BufferedReader fileReader;

  // -------------------------------------------------------------------------------------------------
  // Demoprogramm
  void demo() {

    try {
      fileReader = new BufferedReader(
          new InputStreamReader(new BufferedInputStream(new FileInputStream("/data/maschs.exp"))));

      int i = 0;
      // Caps output at 5200 lines, with i running from 0 to 5199.
      while (i < 5200) {
        String inputRecord = readLine();

        // A null line means end of file, so the loop ends before the cap.
        if (inputRecord == null) {
          break;
        }
        System.out.println(i + ": " + inputRecord);
        i++;
      } // while i
    } catch (IOException ex) {
      System.out.println(ex.toString());
    } // catch

  } // demo

  // ------------------------------------------------------------------------------------------------------
  // Hauptprogramm
  public static void main(String[] args) {
    ImportStringBufferedFileReader o1 = new ImportStringBufferedFileReader();
    o1.demo();

  } // main

  // ------------------------------------------------------------------------------------------------------
  // niedriegste Ebene- zeilenweise Datei lesen
  public String readLine() throws IOException {
    return fileReader.readLine();

  } // readLine

} // class ImportStringBufferedFileReader
