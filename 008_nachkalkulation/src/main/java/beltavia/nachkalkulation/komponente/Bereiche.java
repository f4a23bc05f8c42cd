/*
 * Gives named access to a fixed set of Bereich entries, each looked up by a small integer code
 * through the inherited get(int). For each code there is a getter that returns the entry and a
 * store method that sets a Kostenstelle on that same entry. The getter and the store method for an
 * area share one constant, so changing a code affects both.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.BereicheGenerated;
import beltavia.system.MsObject;

public class Bereiche
   extends BereicheGenerated
{

   /**
    * Codes 1 to 8 are the keys passed to get; each value is used by exactly one getter and one
    * store method, so the keys must stay distinct.
    */
   protected static final int VORSTUFE = 1;
   protected static final int PLATTENKOPIE = 2;
   protected static final int VORSCHNEIDEN = 3;
   protected static final int DRUCK = 4;
   protected static final int WEITERVERARBEITUNG = 5;
   protected static final int BUBI = 6;
   protected static final int VERSAND = 7;
   protected static final int PROVISION = 8;


   // Normaler Konstruktor
   public Bereiche ()
   {

      super ();

   }


   // Konstruktor f?r die Datenbank
   public Bereiche (Integer objectNumber)
   {

      super (objectNumber);

   }


   // Konstruktor f?r den parent
   public Bereiche (MsObject parent)
   {

      super (parent);

   }


   public Bereich getBubi ()
   {

      return get (BUBI);

   }


   public Bereich getDruck ()
   {

      return get (DRUCK);

   }


   public Bereich getPlattenkopie ()
   {

      return get (PLATTENKOPIE);

   }


   public Bereich getProvision ()
   {

      return get (PROVISION);

   }


   public Bereich getVersand ()
   {

      return get (VERSAND);

   }


   public Bereich getVorschneiden ()
   {

      return get (VORSCHNEIDEN);

   }


   public Bereich getVorstufe ()
   {

      return get (VORSTUFE);

   }


   public Bereich getWeiterverarbeitung ()
   {

      return get (WEITERVERARBEITUNG);

   }


   public String infoString ()
   {

      return super.infoString ();

   }


   /**
    * Builds a Bereiche without parent or object number and prints its toString, as a quick check
    * that it can be constructed.
    */
   public static void main (String[] args)
   {

      MsObject dummy = new Bereiche ();
      System.out.println ("Dummy: " + dummy.toString ());

   }


   /**
    * Writes into the same entry getBubi returns (code 6); the entry must already exist, because
    * setKostenstelle is called on the result of get directly.
    */
   public void storeBuBi (Kostenstelle kostenstelle)
   {

      get (BUBI).setKostenstelle (kostenstelle);

   }


   public void storeDruck (Kostenstelle kostenstelle)
   {

      get (DRUCK).setKostenstelle (kostenstelle);

   }


   public void storePlattenkopie (Kostenstelle kostenstelle)
   {

      get (PLATTENKOPIE).setKostenstelle (kostenstelle);

   }


   public void storeProvision (Kostenstelle kostenstelle)
   {

      get (PROVISION).setKostenstelle (kostenstelle);

   }


   public void storeVersand (Kostenstelle kostenstelle)
   {

      get (VERSAND).setKostenstelle (kostenstelle);

   }


   public void storeVorschneiden (Kostenstelle kostenstelle)
   {

      get (VORSCHNEIDEN).setKostenstelle (kostenstelle);

   }


   public void storeVorstufe (Kostenstelle kostenstelle)
   {

      get (VORSTUFE).setKostenstelle (kostenstelle);

   }


   public void storeWeiterverarbeitung (Kostenstelle kostenstelle)
   {

      get (WEITERVERARBEITUNG).setKostenstelle (kostenstelle);

   }

}
