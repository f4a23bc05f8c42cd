/*
 * Filters a list of booking lines by the kind of their underlying booking and writes the matching
 * lines as XML. Each filter method walks the whole list once. For every line whose booking
 * matches, it appends the line's own XML to the caller's element and adds the line's amount to a
 * running total. It then closes with a single "Summe" element. The caller owns the target element,
 * and the lines and the total land in it in that order.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaBuchungsSue4tzeGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaBuchungsSue4tze extends BuhaBuchungsSue4tzeGenerated
{
   public BuhaBuchungsSue4tze()
   {
   }
   public BuhaBuchungsSue4tze( Integer id )
   {
      super( id );
   }
   public BuhaBuchungsSue4tze( MsObject aObj )
   {
      super( aObj );
   }
   /**
    * Only lines whose booking reports itself as an own credit note are written and summed. The
    * other five filter methods follow the same pattern with a different test. If nothing matches,
    * no lines are written, but a "Summe" element for the still-untouched amount is appended
    * anyway.
    */
   public void appendEigeneGutschriftenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isEigeneGutschrift() )
         {
            get( i ).appendAsXmlTo( aElement );
            // The total is built in the same object across iterations, so it ends up as the sum of
            // exactly the lines written above.
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   public void appendEigeneRechnungenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isEigeneRechnung() )
         {
            get( i ).appendAsXmlTo( aElement );
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   public void appendFremdeGutschriftenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isFremdeGutschrift() )
         {
            get( i ).appendAsXmlTo( aElement );
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   public void appendFremdeRechnungenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isFremdeRechnung() )
         {
            get( i ).appendAsXmlTo( aElement );
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   /**
    * The "Summe" element is attached to the parent first and then filled with two children: the
    * amount's currency short name under "waehrung" and the amount's string form under "gesamt".
    */
   public void appendSummeAsXmlTo( XmlElement aElement, MsAmount anAmount )
   {
      XmlElement theSummenElement = new XmlElement( "Summe" );
      aElement.addXmlElement( theSummenElement );
      theSummenElement.addXmlElement( "waehrung", anAmount.getWährung().getShortName() );
      theSummenElement.addXmlElement( "gesamt", anAmount.toString() );
   }
   public void appendZahlungenFürEigeneRechnungenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isZahlungFürEigeneRechnungen() )
         {
            get( i ).appendAsXmlTo( aElement );
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   public void appendZahlungenFürFremdeRechnungenAsXmlTo( XmlElement aElement )
   {
      MsAmount theSumme = new MsAmount();

      for( int i = 0; i < size(); i++ )
      {
         if ( get( i ).getBuchung().isZahlungFürFremdeRechnungen() )
         {
            get( i ).appendAsXmlTo( aElement );
            theSumme.add( get( i ).getBetrag() );
         }
      }

      this.appendSummeAsXmlTo( aElement, theSumme );
   }
   public String infoString()
   {
      return super.infoString();
   }
   /**
    * Only builds an empty instance and prints its toString result.
    */
   static public void main( String args[] )
   {
      MsObject theObject = new BuhaBuchungsSue4tze();
      System.out.println( "Dummy: " +  theObject.toString() );
   }
   void newMethod()
   {
   }
}
