package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVMobilNummernGenerated;
import beltavia.system.MsObject;

/**
 * Collection of mobile numbers; none of its constructors registers with the database.
 */
public class GVMobilNummern extends GVMobilNummernGenerated {
  public GVMobilNummern() {
    super();  
  }
  public GVMobilNummern(Integer id) {
    this();
    setId(id);
  }
  /**
   * setParent runs after this(), so the collection is fully built before it is attached to its
   * parent.
   */
  public GVMobilNummern(MsObject pParent) {
    this();
    setParent(pParent);
  }    
      /**
       * main method (nur zu Testzwecken)
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVMobilNummern();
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
