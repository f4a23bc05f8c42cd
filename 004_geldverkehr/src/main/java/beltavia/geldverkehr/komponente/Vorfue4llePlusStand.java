/*
 * Builds statement-like rows of incidents with a running balance. addVorfällePlusStand appends a
 * row for a movement plus rows for its payments, each added row getting this collection as parent.
 * calcStand must run after the rows are added: it walks them in order and writes the cumulative
 * balance into each counted row. getSaldoFrom then reads those stored balances by date, so it
 * relies on calcStand having run and on the rows being in date order.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallPlusStandGenerated;
import beltavia.geldverkehr.komponente.generated.Vorfue4lleOderZahlungenGenerated;
import beltavia.geldverkehr.komponente.generated.Vorfue4llePlusStandGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

/** 
 * Klasse für Aufbau und Berechnung von Daten wie auf einem Kontoauszug
 * (Vorfälle mit laufendem Stand).
 */
public class Vorfue4llePlusStand extends Vorfue4llePlusStandGenerated
{
  public Vorfue4llePlusStand()
  {
    super() ;
  }

  public Vorfue4llePlusStand( Integer id )
  {
    super( id ) ;
  }

  public Vorfue4llePlusStand( MsObject parent )
  {
    super( parent ) ;
  }

  /**
   * Sets the parent after the base add, so every element added through this method points back to
   * this collection.
   */
  @Override
  public void add( Object o )
  {
    super.add( o ) ;
    ( (MsObject)o ).parent( this ) ;
  }

  /**
   * With exactly one payment, that payment is merged via updateWith into the movement's row just
   * added, instead of getting its own row. With none or several, each payment gets a separate row.
   * A null payment list leaves only the movement's row.
   */
  public void addVorfällePlusStand( AbstractBewegung bewegung )
  {
    add( new VorfallPlusStand( bewegung ) ) ;
    if( bewegung.getZahlungen() == null )
    {
      return ;
    }
    if( bewegung.getZahlungen().size() != 1 )
    {
      for( int i = 0 ; i < bewegung.getZahlungen().size() ; i++ )
      {
        this.add( new VorfallPlusStand( bewegung.getZahlungen().get( i ) ) ) ;
      }
    }
    else
    {
      last().updateWith( bewegung.getZahlungen().first() ) ;
    }
  }

  public NamedObjectIds asNamedObjectIdsZahlungen()
  {
    NamedObjectIds tmp = new NamedObjectIds() ;
    for( int i = 0 ; i < size() ; i++ )
    {
      tmp.add( this.get( i ).asNamedObjectIdZahlung() ) ;
    }
    return tmp ;
  }

  public NamedObjectIds asTableIds()
  {
    NamedObjectIds tmp = new NamedObjectIds() ;
    for( int i = 0 ; i < size() ; i++ )
    {
      MsObject o = (MsObject)getElement( i ) ;
      tmp.addObject( o.asTableNamedObjectId() ) ;
    }
    return tmp ;
  }

  /**
   * Rows flagged isGeldbewegungOnly are skipped and keep whatever Stand they had. Betrag and
   * Skonto are copied, so the sub call does not change the incident's stored values.
   */
  public void calcStand( boolean buchungPerAusgleichModus )
  {
    MsAmount stand = new MsAmount() ;
    int faktor ;
    for( int i = 0 ; i < size() ; i++ )
    {
      VorfallPlusStand element = get( i ) ;
      if( element.isGeldbewegungOnly() ) continue ;
      MsFixedDecimal tmp = element.getVorfallOderZahlung().getBetrag().getBetrag().copy() ;
      MsFixedDecimal skontoDerZahlungen = element.getVorfallOderZahlung().getSkontoDerZahlungen().copy() ;
      // Because && binds tighter than ||, Gutschrift counts positive only outside Ausgleich mode
      // and OffenerPosten only inside it; the other listed kinds are always positive.
      faktor = -1 ; // Vorzeichen standardmäßig negativ
      VorfallOderZahlung vOZ = element.getVorfallOderZahlung() ;
      if( vOZ.isZahlung() || vOZ.isGeldbewegung() || vOZ.isGutschrift() && ! buchungPerAusgleichModus
        || vOZ.isGuthabenverrechnung() || vOZ.isAnzahlung() || vOZ.isOffenerPosten() && buchungPerAusgleichModus )
      {
        faktor = 1 ;
      }
      // nun mit Skonto:
      tmp.sub( skontoDerZahlungen ) ;
      // Example: Betrag 100, Skonto 3, an ordinary incident (faktor -1): 100 - 3 = 97, times -1
      // gives -97, added to the previous balance; a following payment of 97 brings it back to 0.
      stand = MsAmount.sumOf( stand, new MsAmount( MsFixedDecimal.mul( tmp, faktor ), "EURO" ) ) ;
      element.setStand( new MsAmount( stand ) ) ;
    }
  }

  public VorfallPlusStand get( int idx )
  {
    return (VorfallPlusStand)getElement( idx ) ;
  }

  /**
   * Returns the Stand of the row just before the first row dated on or after datum. If row 0
   * already matches, max keeps the index at 0, so row 0's own Stand, which includes its amount, is
   * returned. No match, or any exception, gives 0.
   */
  public MsFixedDecimal getSaldoFrom( MsDate datum )
  {
    MsFixedDecimal bereitsErledigterSaldo = new MsFixedDecimal( 0 ) ;
    try
    {
      for( int i = 0 ; i < size() ; i++ )
      {
        if( get( i ).getDatum().afterOrEquals( datum ) )
        {
          return get( java.lang.Math.max( 0, i - 1 ) ).getStand().getBetrag() ;
        }
      }
    }
    catch( Exception e )
    {
    }
    return bereitsErledigterSaldo ;
  }

  void newMethod()
  {
  }

  /**
   * True when there is no parent or the parent is an AbstractPersonenKonto.
   */
  public boolean queryParentIsKonto()
  {
    if( parent != null && ( !( parent instanceof AbstractPersonenKonto ) ) )
    {
      return false ;
    }
    return true ;
  }
}
