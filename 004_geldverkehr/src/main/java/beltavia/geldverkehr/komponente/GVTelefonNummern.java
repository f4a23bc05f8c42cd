package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVTelefonNummernGenerated;
import beltavia.system.MsObject;

/**
 * Collection of telephone numbers; none of its constructors registers with the database.
 */
public class GVTelefonNummern extends GVTelefonNummernGenerated {
  public GVTelefonNummern() {
    super();  
  }
  public GVTelefonNummern(Integer id) {
    this();
    setId(id);
  }
  /**
   * setParent runs after this(), so the collection is fully built before it is attached to its
   * parent.
   */
  public GVTelefonNummern(MsObject pParent) {
    this();
    setParent(pParent);
  }    
      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVTelefonNummern();
         System.out.println("Dummy: "+dummy.toString()+"");
      }
      /**
        * Liefert den infoString dieser Collection.<br/>
        * 
        * 
        * @return    Collection als String
        */
      public String infoString() {
       return super.infoString();
      }      
}
