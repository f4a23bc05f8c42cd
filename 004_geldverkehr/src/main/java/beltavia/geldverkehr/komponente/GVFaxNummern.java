package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVFaxNummernGenerated;
import beltavia.system.MsObject;

/**
 * Collection of fax numbers; none of its constructors registers with the database.
 */
public class GVFaxNummern extends GVFaxNummernGenerated {
  public GVFaxNummern() {
    super();  
  }
  public GVFaxNummern(Integer id) {
    this();
    setId(id);
  }
  /**
   * setParent runs after this(), so the collection is fully built before it is attached to its
   * parent.
   */
  public GVFaxNummern(MsObject pParent) {
    this();
    setParent(pParent);
  }    
	
	/**
	* main method (nur zu Testzwecken)
	*
	* @param   args    command line parameters
	*/
       public static void main (String [] args) {  	
  
         MsObject dummy=new GVFaxNummern();
       
         System.out.println("Dummy: "+dummy.toString()+"");
  
       }
       /**
        * Liefert den infoString dieser Collection.<br/>
        * 
        * @return    Collection als String 
        */
       public String infoString() {
        return super.infoString();
       }      
       
     
}
