/*
 * Holds the production parameters on top of the generated persistence class. An instance built
 * with a parent is added to the database of the Produktion singleton, and its SQL parent is simply
 * its object parent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ProduktionsParameterGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class ProduktionsParameter extends ProduktionsParameterGenerated
{
  
  
  public ProduktionsParameter()
  {
    super();    
  }
  public ProduktionsParameter(Integer id)
  {
    super(id); 
  }
  public ProduktionsParameter(MsObject parent) {
    super(parent);
    
    ((MsKomponentenObject)(Produktion.getProduktion())).getDatabase().addObject(this);
  }
   public static void main(String[] args)
  {
    MsObject p = new ProduktionsParameter();
    System.out.println("Dummy: "+p.toString());
  }
  public MsObject getSqlParent()
  {
    return parent();
  }
  @Override
  public String infoString() {
      return super.infoString();
  }
  /**
   * Reads the date from the Produktion singleton on every call.
   */
  public MsDate getTagesdatum() {
      return Produktion.getProduktion().getTagesdatum();
      }
}
