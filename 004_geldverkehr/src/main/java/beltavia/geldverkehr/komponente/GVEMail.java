package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVEMailGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * E-mail address of an Ansprechpartner, kept as its own database object.
 */
public class GVEMail extends GVEMailGenerated {
  public GVEMail() {
    super();
    // Starts as not deleted, so a new address is active until it is flagged.
    _isGelöscht = new MsBoolean(false);
  }
  public GVEMail(Integer id) {
    this();
    setId(id);
  }    
  /**
   * Registered in the Geldverkehr database only when built with a parent, as GVAnsprechpartner
   * does.
   */
  public GVEMail(MsObject pParent) {
    this();
    setParent(pParent);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
 }


      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVEMail();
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
     * Liefert den InfoString
     * 
     * @return    InfoString
     */
    public String infoString() {
      return super.infoString();
    }
}
