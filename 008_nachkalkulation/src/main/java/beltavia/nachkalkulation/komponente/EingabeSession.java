/*
 * Represents one input session of a user. The (parent, user) constructor registers the session in
 * the database and stamps it with today's date, which EingabeSessions uses to find the session
 * again.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.EingabeSessionGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Eingabe-Session eines Users
 */
public class EingabeSession
   extends EingabeSessionGenerated
{

   public EingabeSession ()
   {
      super();
   }


   public EingabeSession (Integer objectNumber)
   {
      // Sets only the id; this path neither sets a parent nor registers with the database.
      this();
      setId(objectNumber);
   }


   public EingabeSession (MsObject parent)
   {
      this();
      // The parent is set before addObject, so the object already has its parent when it is
      // registered.
      setParent (parent);
      MsSystem.getDatabase().addObject(this);
   }

   public EingabeSession (MsObject parent, ObjectId pUserID)
   {
      this(parent);
      setUser(pUserID);
      // EingabeSessions.getSession compares this date with new MsDate("today") to decide whether a
      // session can be reused.
      setEingabeDatum(new MsDate("today"));
   }


   public void appendAsXmlToZeile(XmlElement thisXmlElement)
   {
      // Appends nine row cells labelled "1" to "9", all left-aligned, in that order.
      appendAsXmlToZeile(thisXmlElement, "1", "left");
      appendAsXmlToZeile(thisXmlElement, "2", "left");
      appendAsXmlToZeile(thisXmlElement, "3", "left");
      appendAsXmlToZeile(thisXmlElement, "4", "left");
      appendAsXmlToZeile(thisXmlElement, "5", "left");
      appendAsXmlToZeile(thisXmlElement, "6", "left");
      appendAsXmlToZeile(thisXmlElement, "7", "left");
      appendAsXmlToZeile(thisXmlElement, "8", "left");
      appendAsXmlToZeile(thisXmlElement, "9", "left");
   }


   /**
    * The SQL parent is the object parent, which createSession sets to the Nachkalkulation
    * instance.
    */
   public MsObject getSqlParent ()
   {
      return parent();
   }

   public String infoString ()
   {
      return super.infoString();
   }


   public static void main (String[] args)
   {
      MsObject dummy = new EingabeSession ();
      System.out.println ("Dummy: " + dummy.toString());
   }

}
