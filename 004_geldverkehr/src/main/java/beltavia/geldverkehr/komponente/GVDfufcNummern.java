package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVDfufcNummernGenerated;
import beltavia.system.MsObject;

/**
 * Collection of DFÜ numbers; unlike the single numbers, none of its constructors registers with
 * the database.
 */
public class GVDfufcNummern extends GVDfufcNummernGenerated {
  public GVDfufcNummern() {
    super();  
  }
  public GVDfufcNummern(Integer id) {
    this();
    setId(id);
  }
  /**
   * setParent runs after this(), so the collection is fully built before it is attached to its
   * parent.
   */
  public GVDfufcNummern(MsObject pParent) {
    this();
    setParent(pParent);
  }    
      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVDfufcNummern();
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
