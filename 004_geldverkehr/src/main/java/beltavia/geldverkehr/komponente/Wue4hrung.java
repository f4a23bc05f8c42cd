/*
 * Defines an object whose info text is its name and whose SQL parent is its ordinary parent.
 * Creating it with a parent also registers it in the Geldverkehr component's database.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.Wue4hrungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Wue4hrung extends Wue4hrungGenerated
{
  public Wue4hrung()
  {
    super() ;
  }

  public Wue4hrung( Integer id )
  {
    super( id ) ;
  }

  /**
   * Only this constructor registers the object in the database; the other constructors do not.
   */
  public Wue4hrung( MsObject parent )
  {
    super( parent ) ;
    ( (MsKomponentenObject)Geldverkehr.getGeldverkehr() ).getDatabase().addObject( this ) ;
  }

  public static void main( String[] args )
  {
    MsObject theObject = new Wue4hrung() ;
    System.out.println( "Dummy: " + theObject.toString() ) ;
  }

  @Override
  public MsObject getSqlParent()
  {
    return parent() ;
  }

  public String infoString()
  {
    return getName().get() ;
  }

  void INFO()
  {
  }
}
