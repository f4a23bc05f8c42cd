package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVTelefonNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Plain telephone number; its kind is recognised through isTelefon().
 */
public class GVTelefonNummer extends GVTelefonNummerGenerated {
  public GVTelefonNummer() {
    super();  
  }
  
  public GVTelefonNummer(Integer id) {
    this();
    setId(id);
  }
  
  /**
   * Only this constructor registers with the database; the id constructor only sets the id.
   */
  public GVTelefonNummer(MsObject pParent) {
    this();
    setParent(pParent);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
}

      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsAbstractTelefonNummer dummy=new GVTelefonNummer();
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
     * @see beltavia.system.MsAbstractTelefonNummer#isTelefon()
     */
    public boolean isTelefon() {
      return true;
    }
}
