package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVDfufcNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * DFÜ number; its kind is recognised through isDfü().
 */
public class GVDfufcNummer extends GVDfufcNummerGenerated {
  /**
   * Default-Konstruktor für eine DfufcNummer.
   */
  public GVDfufcNummer() {
	super();
  }
  /**
   * Konstruktor für eine DfufcNummer.
   */
  public GVDfufcNummer(Integer pId) {
	this();
	setId(pId);
  }
  /**
   * Konstruktor für eine DfufcNummer.
   */
  public GVDfufcNummer(MsObject pParent) {
	// Only the parent constructor adds the number to the Geldverkehr database.
	this();
	setParent(pParent);
	((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }    
      /**
       * main-Methode nur zu Testzwecken
       *
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
		MsAbstractTelefonNummer dummy=new GVDfufcNummer();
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
     * @see beltavia.system.MsObject#infoString()
     */
    public String infoString() {
      return super.infoString();
    }
    /**
     * @see beltavia.system.MsAbstractTelefonNummer#isDfü()
     */
    public boolean isDfü() {
      return true;
    }
}
