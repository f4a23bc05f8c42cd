package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVCodeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Code of the Geldverkehr component that refers to a Zahlungsart.
 */
public class GVCode extends GVCodeGenerated { 
      
  public GVCode() {
    super();  
  }
  
  public GVCode(Integer id) {
    super(id);
  } 

  /**
   * Objects made with a parent are registered in the Geldverkehr database; the other constructors
   * do not register.
   */
  public GVCode(MsObject pParent) {
    super(pParent);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
}

      /**
       * main-Methode nur zu Testzwecken
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVCode();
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
     * Liefert den InfoString für einen Code.<br>
     *
     * @return             infoString
     */
    public String infoString() {
      return super.infoString();
    }
    /**
     * Liefert das Geldverkehr-Objekt dieser Komponente
     * 
     * @return    Objekt der zentralen Klasse Geldverkehr
     */
    public Geldverkehr getGeldverkehr() {
      // The parent must be the Geldverkehr object, or this cast fails.
      return (Geldverkehr)parent();
    }

/**
 * Liefert die Zahlungsart dieses Codes (ohne Risiko eines Nils).<br>
 * Falls ein Code eine unbekannte Zahlungsart meldet, wird die Zahlungsart 'undefinierbar' zurückgegeben.<br/>
 *
 * @return             ZahlungsArt
 */
public ZahlungsArt getZahlungsArtOk() {
	ZahlungsArt zahlungsart = null;
	// Any exception from the lookup is dropped and treated like a missing Zahlungsart.
	try {zahlungsart = getZahlungsArt();} catch (Exception e) {}

	if (zahlungsart != null) return zahlungsart;
	
	// Never returns null: a missing or failing Zahlungsart falls back to the 'undefined' one.
	return getGeldverkehr().getZahlungsArten().getUndefined();
}
}
