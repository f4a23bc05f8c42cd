package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVMobilNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Mobile number; its kind is recognised through isMobil().
 */
public class GVMobilNummer extends GVMobilNummerGenerated {
    /**
   * Default-Konstruktor für eine MobilNummer.
   */
  public GVMobilNummer() {
	super();
  }
  /**
   * Konstruktor für eine MobilNummer.
   */
  public GVMobilNummer(Integer pId) {
	this();
	setId(pId);
  }
  /**
   * Konstruktor für eine MobilNummer.
   */
  public GVMobilNummer(MsObject pParent) {
	this();
	setParent(pParent);
	((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }
      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
       MsAbstractTelefonNummer dummy=new GVMobilNummer();
       System.out.println("Dummy: "+dummy.toString()+"");
      }
    /**
     * Liefert das Objekt, welches als SQL-Parent im 1:n-Beziehung gespeichert wird
     * 
     * @return  Parent
     */
    public MsObject getSqlParent() {
      return parent();
    }
    /**
     *
     * @see beltavia.system.MsObject#infoString()
     */
    public String infoString() {
      return super.infoString();
    }
    /**
     *
     * @see beltavia.system.MsAbstractTelefonNummer#isMobil()
     */
    public boolean isMobil() {
      return true;
    }
}
