/*
 * Holds a collection of incidents or payments and sums their amounts; each sum walks every element
 * in order, adding its Betrag, its SkontoBetrag, or both, into a new MsAmount, so an empty
 * collection yields that new, unfilled MsAmount.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.Vorfue4lleOderZahlungenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

/** 
 * Sammlung von Vorfällen oder Zahlungen, u.a. verwendet in der Klasse AbstractBewegung
 * im Attribut "Zahlungen".
 */
public class Vorfue4lleOderZahlungen extends Vorfue4lleOderZahlungenGenerated
{
  public Vorfue4lleOderZahlungen()
  {
    super() ;
  }

  public Vorfue4lleOderZahlungen( Integer id )
  {
    super( id ) ;
  }

  public Vorfue4lleOderZahlungen( MsObject parent )
  {
    super( parent ) ;
  }

  /**
   * Builds an empty instance and prints its toString output.
   */
  public static void main( String[] args )
  {
    MsObject theObject = new Vorfue4lleOderZahlungen() ;
    System.out.println( "Dummy: " + theObject.toString() ) ;
  }

  public String infoString()
  {
    return super.infoString() ;
  }

  /**
   * Adds both amounts per element, so the result equals getSummeOhneSkonto plus getSummeSkonto
   * over the same elements.
   */
  public MsAmount getSumme()
  {
    MsAmount sum = new MsAmount() ;
    for( int i = 0 ; i < size() ; i++ )
    {
      sum.add( get( i ).getBetrag() ) ;
      sum.add( get( i ).getSkontoBetrag() ) ;
    }
    return sum ;
  }

  public MsAmount getSummeOhneSkonto()
  {
    MsAmount sum = new MsAmount() ;
    for( int i = 0 ; i < size() ; i++ )
    {
      sum.add( get( i ).getBetrag() ) ;
    }
    return sum ;
  }

  public MsAmount getSummeSkonto()
  {
    MsAmount sum = new MsAmount() ;
    for( int i = 0 ; i < size() ; i++ )
    {
      sum.add( get( i ).getSkontoBetrag() ) ;
    }
    return sum ;
  }

  /**
   * Joins the invoice numbers of each element's Geschäftsvorfall with ", ", adding the separator
   * only before the second and later entries; an empty collection gives "".
   */
  public String getBetrifftAsString()
  {
    String betrifft = "" ;
    for( int i = 0 ; i < size() ; i++ )
    {
      if( i > 0 )
      {
        betrifft += ", " ;
      }
      betrifft += get( i ).getGeschäftsVorfall().getRechnungsNrString() ;
    }
    return betrifft ;
  }
}
