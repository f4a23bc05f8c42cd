package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVCodesGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

/**
 * Collection of codes whose parent is the Geldverkehr object.
 */
public class GVCodes extends GVCodesGenerated {
  public GVCodes() {
    super();  
  }
  public GVCodes(Integer id) {
    super(id);  
  }
  public GVCodes(MsObject pParent) {
    super(pParent);
  }
    /**
     * main method (nur zu Testzwecken)
     * @param   args    command line parameters
     */
    public static void main (String [] args) {
       MsObject dummy=new GVCodes();
       System.out.println("Dummy: "+dummy.toString()+"");
    }    
    /**
     * Liefert den infoString
     * 
     * @return    infoString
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
      return (Geldverkehr)parent();
    }
    /**
     * Liefert die Zahlungsart zu einem Code.<br>
     * Falls die Zahlungsart nicht vorhanden ist, wird die Zahlungsart 'undefinierbar' zurückgegeben.
     *
     * @param    pCodeId    (Id des Codes)
     *
     * @return             ZahlungsArt
     */
     public ZahlungsArt getZahlungsArtFor(String pCodeId) {
  	// The loop runs over all codes without stopping, so when ids repeat, the last match wins.
  	ZahlungsArt zahlungsart = null;
		for (int i=0;i<getGeldverkehr().getGvCodes().size();i++) {
		  // pCodeId must be a numeric string, since it is turned into an MsInteger for each
		  // compare.
		  if (getGeldverkehr().getGvCodes().get(i).getId().equals(new MsInteger(pCodeId)))
			  zahlungsart = getGeldverkehr().getGvCodes().get(i).getZahlungsArtOk();
		  }
	    
		// No matching code gives the 'undefined' Zahlungsart, never null.
		if (zahlungsart != null) return zahlungsart;
		return getGeldverkehr().getZahlungsArten().getUndefined();
	}
}
