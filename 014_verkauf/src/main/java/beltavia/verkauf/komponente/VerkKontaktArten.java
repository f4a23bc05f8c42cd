/*
 * Wraps a list of VerkKontaktArt entries from the generated base class and adds a lookup that
 * never reports a miss but falls back to the first entry.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkKontaktArtenGenerated;

public class VerkKontaktArten extends VerkKontaktArtenGenerated
{

   //
   // Methods
   //

   public VerkKontaktArten() {

   }

   public VerkKontaktArten(final Integer id) {
      super(id);
   }

   public VerkKontaktArten(final MsObject parent) {
      super(parent);
   }


   // main-Funktion
   public static void main(String[] args) {
      MsObject dummy = new VerkKontaktArten();
      System.out.println("Dummy: " + dummy.toString());
   }

   public String infoString() {
      return super.infoString();
   }

   void newMethod()
   {
   }

   // Liefert die passende Kontaktart, sonst die erste
   public VerkKontaktArt searchKontaktArt(String artName) {
      int i;
      for( i = 0; i  < this.size(); i++ ) {
         if( this.get(i).getString().equals(artName) ) {
            return( this.get(i) );
         }
      }
      return( this.get(0) );
   }
}
