/*
 * Represents one of the hourly rates used in cost calculation, known only by its id: id 1 is the
 * first rate and id 2 the second. It registers itself in the database when created under a parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

public class VerkKostenBerechnungStundensatz extends beltavia.verkauf.komponente.generated.VerkKostenBerechnungStundensatzGenerated
{
  protected int STUNDENSATZ1;
  protected int STUNDENSATZ2;

  public VerkKostenBerechnungStundensatz()
  {
  }
  public VerkKostenBerechnungStundensatz(Integer id)
  {
     super(id);
  }
  public VerkKostenBerechnungStundensatz(MsObject parentObject)
  {
    this();
	this.setParent(parentObject);
	MsSystem.getDatabase().addObject( this );
    
  }
public MsObject getSqlParent()
{
	return(this.parent());
}
public String infoString()
{
	return( super.infoString());
}
  public boolean isStundensatz1()
  {
	// Only id 1 counts as the first rate, so any other id, including 2, gives false.
	if (getIdAsInt() == 1)
		return true;
	else
		return false;
  }
  public boolean isStundensatz2()
  {
	// Ids other than 1 and 2 are neither rate 1 nor rate 2.
	if (getIdAsInt() == 2)
	  return true;
	else
	  return false;
  }

  public static void main(String[] args)
  {
    MsSymbol s = new VerkKostenBerechnungStundensatz();
    System.out.println("Dummy: " + s.toString());
  }
  void newMethod()
  {
  }
  
  /**
   * @return "true" = Stundensatz1, sonst "false"
   */
  public String queryStundensatzEins()
  {
	  // Gives the rate-1 test as the text "true" or "false", not as a boolean.
	  String stundensatz = "false";
	  
	  if( isStundensatz1() )
		  stundensatz = "true";
	  
	  return( stundensatz );
  }
}
