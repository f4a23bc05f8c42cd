/*
 * Defines a collection type whose constructors and infoString only delegate to the generated base
 * class; main builds an empty instance and prints it.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.Wue4hrungenGenerated;
import beltavia.system.MsObject;

public class Wue4hrungen extends Wue4hrungenGenerated
{
  public Wue4hrungen()
  {
    super() ;
  }

  public Wue4hrungen( Integer id )
  {
    super( id ) ;
  }

  public Wue4hrungen( MsObject parent )
  {
    super( parent ) ;
  }

  public static void main( String[] args )
  {
    MsObject theObject = new Wue4hrungen() ;
    System.out.println( "Dummy: " + theObject.toString() ) ;
  }

  public String infoString()
  {
    return super.infoString() ;
  }
}
