/*
 * A list of EingabeSession objects. It creates or reuses a session per user and day, filters
 * sessions by user and date range, and collects the Tageszettel activity entries booked in those
 * sessions. It also builds the "Liste" XML for the Tageszettelprotokoll dialog. The current user
 * comes from the message the current thread is processing.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.EingabeSessionsGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Liste der Eingabe-Sessions der User
 */
public class EingabeSessions
   extends EingabeSessionsGenerated
{

   public EingabeSessions ()
   {
      super();
   }


   public EingabeSessions (Integer objectNumber)
   {
      this();
      setId(objectNumber);
   }


   public EingabeSessions (MsObject parent)
   {
      this();
      // Unlike EingabeSession(MsObject), this constructor does not register the list with the
      // database.
      setParent (parent);
   }

   public void appendAsXmlToSpalten(XmlElement thisXmlElement)
   {
      // Nine left-aligned columns whose widths add up to 102 (seven of 10, one of 12, one of 20);
      // "KOST" appears twice.
      appendAsXmlToSpalte(thisXmlElement, "Datum", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "Pers-Nr", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "Produkt-Nr", 12, "left");
      appendAsXmlToSpalte(thisXmlElement, "KOST", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "Pos", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "Zeit", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "KOST", 10, "left");
      appendAsXmlToSpalte(thisXmlElement, "Bezeichnung", 20, "left");
      appendAsXmlToSpalte(thisXmlElement, "E-Kosten", 10, "left");
   }


   /***************************************************************************************/
   /**
    * Erzeugt eine neue Eingabe-Session für einen User
    */

   public EingabeSession createSession (ObjectId pUserID)
   {
      // The session's parent is the Nachkalkulation instance, not this list. last() returns the
      // new session only because add places it at the end.
      add(new EingabeSession(Nachkalkulation.getNachkalkulation(), pUserID));
      return last();
   }

   /***************************************************************************************/
   /**
    * Tageszettel-Einträge für den Zeitraum als Tageszettelprotokoll in ein XML schreiben
    */

   public XmlElement createXmlForAusgabedialogTageszettelprotokoll (ParameterHashtable parameters)
   {
      // Works only while the current thread has a message at work, because the user is resolved
      // from that message's client.
      ObjectId user = Nachkalkulation.getNachkalkulation().getUserID(MsSystem
            .getCurrentThread().getMessageAtWork().getClient());
      // The range bounds are read from the "von" and "bis" date parameters.
      MsDateRange range = new MsDateRange(parameters.getDatum("von"), parameters.getDatum("bis"));
      XmlElement liste = new XmlElement ("Liste");
      // Filters this list to the current user and the range, then collects the entries of those
      // sessions and writes them under the "Liste" element with the title "Tageszettelprotokoll".
      TageszettelEingaben tageszettelEingaben = getSessionsFor(range, user).getTageszettelEingaben();
      tageszettelEingaben.appendAsXmlForListeTo(liste, "Tageszettelprotokoll", 6);
      return liste;
   }


   /**
    * Scans from the end so that the most recently added session of this user from today is returned;
    * only if the user has none of today is a new one created and added.
    */
   public EingabeSession getSession (ObjectId pUserID)
   {
      //letzte session dieses Users denn soll er behalten
      for (int i = size() - 1; i >= 0; i--)
      {
         // A session from an earlier day does not match, so on a user's first call of a new day a
         // fresh session is appended, and later calls that day return it.
         if (get(i).getUser().equals(pUserID) && new MsDate("today").equals(get(i).getEingabeDatum()))
         {
            return get(i);
         }
      }
      //ansonsten neu anlegen
      return createSession (pUserID);
   }


   public EingabeSessions getSessionsFor (MsDateRange range, ObjectId pUserID)
   {
      // The result is a new list without a parent; matching sessions keep their order from this
      // list.
      EingabeSessions sessions = new EingabeSessions();
      for (int i = 0; i < size(); i++)
      {
         if (get(i).getUser().equals(pUserID))
         {
            if (range.dateWithin(get(i).getEingabeDatum()))
            {
               sessions.add(get(i));
            }
         }
      }
      return sessions;

   }


   /**
    * The daily time sheet entries booked in the sessions of this list.
    */
   public TageszettelEingaben getTageszettelEingaben()
   {
      // Fetches every TageszettelEingabeTue4tigkeit entry of the Nachkalkulation and keeps the
      // ones whose session is in this list, so an empty list gives an empty result. Each entry is
      // cast, so this collection must hold only that type.
      MsCollection tätigkeiten = Nachkalkulation.getNachkalkulation().getTageszettelEingaben(TageszettelEingabeTue4tigkeit.class);
      TageszettelEingaben eingaben = new TageszettelEingaben();
      for (int i = 0; i < tätigkeiten.size(); i++)
      {
         if (contains(((TageszettelEingabeTue4tigkeit) tätigkeiten.get(i)).getEingabeSession()))
         {
            eingaben.add(tätigkeiten.get(i));
         }
      }
      return eingaben;
   }


   public String infoString ()
   {
      return super.infoString();
   }


   public static void main (String[] args)
   {
      MsObject dummy = new EingabeSessions ();
      System.out.println ("Dummy: " + dummy.toString());
   }


   void newMethod()
   {
   }


   

}
