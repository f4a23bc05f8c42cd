/*
 * A collection of an MsProject's components, with linear-scan lookups by id, name or
 * komponentenName. The connection state each component reads from the project's application server
 * splits the collection into started and unstarted sets. startAll runs the configured execute
 * command for each component that is not yet connected.
 */
package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsProjectKomponenten
      extends MsAbstractCollection
{

   public MsProjectKomponenten()
   {
      super();
   }

   public MsProjectKomponenten (Integer id)
   {
      super (id);
   }

   public MsProjectKomponenten (MsObject owner)
   {
      super (owner);
   }


   public MsProjectKomponenten (boolean haveList)
   {
      super (haveList);
   }


   /**
    * Casts the stored element, so only MsProjectKomponente instances may be added.
    */
   public MsProjectKomponente get (int idx)
   {
      return (MsProjectKomponente) super.elements.get (idx);
   }
 
   
   public ApplicationServer getApplicationServer()
   {      
      return getProject().getApplicationServer();      
   }

   /**
    * This is an exact, case-sensitive match where searchKomponente ignores case; both return the
    * first hit, or null.
    */
   public MsProjectKomponente getKomponente (String komponentenName)
   {
      for (int idx = 0; idx < size(); idx++)
         if (get (idx).getKomponentenName().equals (komponentenName))
            return get (idx);
      return null;
   }

   public MsProject getProject()
   {
      return (MsProject) parent();
   }


   /**
    * The result is a new ownerless collection holding the same component objects, not copies.
    */
   public MsProjectKomponenten getReadyForDowning()
   {
      MsProjectKomponenten
            connected = new MsProjectKomponenten();
      for (int idx = 0; idx < size(); idx++)
      {
         if (get (idx).queryStarted())
            connected.add (get (idx));
      }
      return connected;
   }


   public MsProjectKomponenten getReadyForStart()
   {
      MsProjectKomponenten
            unconnected = new MsProjectKomponenten();
      for (int idx = 0; idx < size(); idx++)
      {
         if (!get (idx).queryStarted())
            unconnected.add (get (idx));
      }
      return unconnected;
   }


   public String infoString()
   {
      String
         res = "";

      for (int idx = 0; idx < size(); idx++)
         res = res + get (idx).infoString() + "\n";

      return res;
   }

   /**
    * An empty collection counts as fully loaded.
    */
   public boolean queryAllLoaded()
   {
      for (int idx = 0; idx < size(); idx++)
         if (!get (idx).queryComplete())
         {

            return false;
         }

      return true;
   }

   public MsProjectKomponente searchId (int id)
   {
      for (int idx = 0; idx < size(); idx++)
      {
         if (get (idx).getIdAsInt() == id)
            return get (idx);
      }

      return null;
   }

   public MsProjectKomponente searchKomponente (String name)
   {
      for (int idx = 0; idx < size(); idx++)
      {
         if (get (idx).equalsKomponentenName (name))
            return get (idx);
      }
      return null;
   }

   /**
    * Each command failure is caught and printed, so the remaining components are still started.
    */
   public void startAll()
   {
      for (int idx = 0; idx < size(); idx++)
         if (!get (idx).queryStarted())
         {
            try
            {
               getApplicationServer().executeCommand (get (idx).getExecuteCommand());
            }
            catch (Exception ex)
            {
               MsSystem.printStackTrace (ex, "Exception by performing: get(i).getExecuteCommand()");
            }
         }
   }

   /**
    * Falls back to the key itself when no component matches.
    */
   public String getNameFor (String komponentenName)
   {
      for (int i = 0; i < size(); i++)
         if (get (i).getKomponentenName().equals (komponentenName))
            return get (i).getName();
      return komponentenName;
   }

   public void resetAll()
   {
      for (int i = 0; i < size(); i++)
         get (i).reset();
   }


}
