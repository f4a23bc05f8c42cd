/*
 * Pairs a quantity with a format as a plain in-memory value holder. Both getters return the stored
 * field without a default, so each is null until set. The two-argument constructor simply routes
 * its values through the setters.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
  * Die Klasse repraesentiert die Materialmenge eines Ausgangsproduktes
  * (Format / Papiersorte) eines Produktionsprozesses.<p>
  *
  */

public class HilfsAusgangsMenge extends MsObject {

  protected MsMenge _menge;

  protected MsFormat _format;

  public HilfsAusgangsMenge() { }

  public HilfsAusgangsMenge(MsMenge menge, MsFormat format) {

  this();

  setMenge(menge);

  setFormat(format);

  }

  public MsFormat getFormat() { return _format;

  }

  /**
    * Liefert die Menge an Ausgangsmaterial.
    * 
    */

  public MsMenge getMenge() { return _menge;

  }

  public MsObject getSqlParent() {

  return parent();

  }

  public String infoString() {

  return super.infoString();

  }

  public static void main(String[] arguments) {
  
  // Demo entry point; it instantiates AusgangsMenge and prints its toString.
  MsObject dummy = new AusgangsMenge();
  
  System.out.println("Dummy: "+dummy.toString());
  
  }

  /**
   * Stores the reference as given, so later changes to the passed object are visible through
   * getFormat.
   */
  public void setFormat(MsFormat format) {

      _format = format;

  }

  public void setMenge(MsMenge menge) {

      _menge = menge;

  }

}
