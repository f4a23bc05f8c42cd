/*
 * Builds a fixed set of ten named Kostenstelle ids and returns it in an MsHashtable, without
 * reading any stored data.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsHashtable;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

/**
 * Master of Universe, Ersatz DB Objekt für Nachkalkulation.
 */
public class DummyNachkalkulation
   extends MsObject
{

   /**
    * Normaler Konstruktor.
    */
   public DummyNachkalkulation()
   {

      super();

   }


   /**
    * Konstruktor für den parent.
    *
    * @param parent
    */
   public DummyNachkalkulation(MsObject parent)
   {

      super(parent);

   }


   public DummyNachkalkulation(boolean dummy)
   {

      super(dummy);

   }
   public MsHashtable getKostenstellenIds()
   {
      MsSystem.println("DummyNachkalkulation - getKostenstellenIds");
      MsHashtable kostenstellen = new MsHashtable();

      NamedObjectIds ids = new NamedObjectIds();
      // With i = 0 the name is "DummyKostenstelle: 0" and the id is ("Kostenstelle", 1), so object
      // numbers run from 1 to 10 while the name suffixes run from 0 to 9.
      for (int i = 0; i < 10; i++)
      {
         ids.newItem();
         ids.last().setName("DummyKostenstelle: " + i);
         ids.last().setObjectId(new beltavia.system.ObjectId("Kostenstelle", i+1));
      }

      // "Kostenstellen" is the only key in the returned table.
      kostenstellen.putNamedObjectIds("Kostenstellen", ids);

      return kostenstellen;

   }
}
