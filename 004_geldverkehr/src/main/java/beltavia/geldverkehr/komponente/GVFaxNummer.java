package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVFaxNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Fax number; its kind is recognised through isFax().
 */
public class GVFaxNummer extends GVFaxNummerGenerated {
  /**
   * Default-Konstruktor für eine FaxNummer.
   */
  public GVFaxNummer() {
	super();
  }
  /**
   * Konstruktor für eine FaxNummer.
   */
  public GVFaxNummer(Integer pId) {
	this();
	setId(pId);
  }
  /**
   * Konstruktor für eine FaxNummer.
   */
  public GVFaxNummer(MsObject pParent) {
	this();
	setParent(pParent);
	((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }    
      /**
       * main-method nur zu Testzwecken
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
		MsAbstractTelefonNummer dummy=new GVFaxNummer();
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
     * @see beltavia.system.MsAbstractTelefonNummer#isFax()
     */
    public boolean isFax() {
      return true;
    }
}
