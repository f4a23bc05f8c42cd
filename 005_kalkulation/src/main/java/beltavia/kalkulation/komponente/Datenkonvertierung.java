/*
 * Fixes the component's AVG at 65 in the no-argument constructor. The parent constructor reuses
 * that, then sets the parent and registers the object in the Kalkulation database. The id-loading
 * constructor only calls super(intValue) and sets no AVG here.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DatenkonvertierungGenerated;
import beltavia.system.MsObject;

public class Datenkonvertierung extends DatenkonvertierungGenerated
{
  public Datenkonvertierung()
  {
    this.setAvg(65);
  }

  public Datenkonvertierung(Integer intValue)
  {
    super(intValue);
  }

  public Datenkonvertierung(MsObject parent)
  {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  public static void main(String args[])
  {
    Datenkonvertierung dummy = new Datenkonvertierung();
    System.out.println("Dummy: " + dummy.toString());
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  public String infoString()
  {
    return super.infoString();
  }

  public boolean queryFormat()
  {
    return false;
  }
}
