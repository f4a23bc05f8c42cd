/*
 * Base class for sales objects. It supplies default hooks that subclasses override, most of which
 * return false, null, true or an empty table. It also holds two routines that ask the Verkauf
 * singleton to build a removal request and send it synchronously, through the component's
 * MsClient, to the Lager or the Nachkalkulation component. Both routines take the affected
 * positions from getPositionenForDelete, which returns null in this base class. For XML output
 * only the object id and the parent are written.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsClient;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class AbstractVerkaufsObject extends MsObject
{

void newMethod(){}

public AbstractVerkaufsObject()
  { super();
  }

/**
 * Runs the no-argument constructor first, so the id is set on a fully initialised object.
 */
public AbstractVerkaufsObject(Integer id)
  { this();
    setId(id);
  }

public AbstractVerkaufsObject(MsObject parent)
  { this();
    setParent(parent);
  }

/**
 * The name argument is not used. The call on parent().toString() throws a NullPointerException
 * when the object has no parent.
 */
public void appendAsXmlTo(XmlElement root, String name)
  { root.addXmlElement("objectId", createObjectId().toString());
    root.addXmlElement("Parent", parent().toString());
  }

/**
 * Builds a pbeschreibung child holding one key element and one value element for each substring
 * that MsSystem.asSubstringsFrom returns.
 */
public void appendAsXmlToPBeschreibung(XmlElement beschreibung, String key, String value )
  { XmlElement beschreibung1 = new XmlElement("pbeschreibung");
    beschreibung.addXmlElement(beschreibung1);

    beschreibung1.addXmlElement("key", key);

    // Because of the string concatenation, a null value is split as the text "null" followed by a
    // newline.
    String[] subStrings = MsSystem.asSubstringsFrom(value+"\n");
      for(int i=0; i<subStrings.length;i++)
      { beschreibung1.addXmlElement("value", subStrings[i]);
      }

  }

/**
 * Articles send a request built from this object, and only when hasLagerteil is true. Other
 * objects send a request built from getPositionenForDelete, and only when it holds lagerteil
 * entries. In both cases the call blocks until the Lager component answers.
 */
public void sendMessageAnLagerRemoveLagerteileFürProduktion()
  { XmlElement request = new XmlElement();

    // In this base class isArtikel and hasLagerteil both return false, so the base always takes
    // the position branch.
    if(isArtikel())
      {if(!hasLagerteil()) // gilt für Artikel
         {return;}
        else
         {request = Verkauf.getVerkauf().out_removeLagerteileVomArtikelFuerProduktion(this);}
      }
      else
      {request = Verkauf.getVerkauf().out_removeLagerteileFuerProduktion(getPositionenForDelete());
        // With no lagerteil children there is nothing to remove, so the method returns without
        // sending a message.
        if(!request.hasChildren("lagerteil"))
         {
           return;
         }
      }

    XmlMessage answer = null;
    // A failure while sending is only logged, and the method still returns normally.
    try
     {answer =((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "removeLagerteileFuerProduktion", request);
     }catch (Exception exce) { MsSystem.printError("Gesendet an Lager!!!- removeLagerteileFuerProduktion");}

     if(answer ==  null || answer.hasError())
       {answer=new XmlMessage();
       }
  }

/**
 * Follows the same request and answer pattern as the Lager removal, but has no guard, so the
 * request is sent even when there are no positions.
 */
public void sendNachrichtAnNachkalkRemoveAuftragsNachkalkulation()
    { XmlElement request = Verkauf.getVerkauf().out_removeAuftragsnachkalkulationen(getPositionenForDelete());
      XmlMessage answer = null;
      try
       {answer =((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteNachkalkulation(), "removeAuftragsnachkalkulationen", request);
       }catch (Exception exce) { MsSystem.printError("Gesendet an Nachkalk!!!- removeAuftragsnachkalkulationen");}

       if(answer ==  null || answer.hasError())
         {answer=new XmlMessage();
         }
    }


/**
 * The base returns true without contacting any calculation. The overloads below are empty hooks in
 * the same way.
 */
public boolean sendMessageAndCalcKostenVonKalk(VerkPreisMenge einzelkosten){return true;}

public boolean sendMessageAndCalcKostenVonKalkOhneUpdate(VerkPreisMenge einzelkosten){return true;}

public void sendMessageAndCalcKostenVonKalkErsteMenge(XmlMessage message){}

/**
 * Both send routines pass this result straight to the Verkauf request builders.
 */
public AbstractVerkaufsObjects getPositionenForDelete(){return null;}

public void sendMessageAndCalcKostenVonKalkQueryUpdateNachkalk(){}

public boolean hasLagerteil(){return false;}

public void sendMessageUpdateNachkalk(){}

/**
 * By default this chains to getKomponentenObject, which makes the Verkauf singleton the list
 * parent.
 */
public MsObject getListenObjectParent(){return getKomponentenObject();}

public MsKomponentenObject getKomponentenObject(){return Verkauf.getVerkauf();} 

public ParameterHashtable getTheDataForPreisgestaltung(VerkPreisMenge einzelkosten){return new ParameterHashtable();}

public XmlElement out_getAuftragsPositionsDaten(){return new XmlElement("daten");}

public ParameterHashtable getTheDataForPreisgestaltung(){return new ParameterHashtable();}

public String infoString(){return super.infoString();}

public ObjectId getVorkalkulationsId(){return null;}

/**
 * Returns false when the id is null or its int value is 0, and true for any other id, for example
 * 7. getVorkalkulationsId is called twice, so an override should return the same value each time.
 */
public boolean hasVorkalkulation(){if(getVorkalkulationsId()==null || getVorkalkulationsId().getIdAsInt()==0) return false;else return true;}

public ParameterHashtable getTheDataPreisgestaltungForNeuBerechnen(){return new ParameterHashtable();}

public String getNummerAsString(){return "";}

public VerkPreisMenge getPreisMenge(){return null;}

public XmlElement out_getKopfdatenKalkulationsProtokoll(boolean option1, boolean option2){return new XmlElement();}

public void getSollKostenFuerVerkauf(XmlMessage mengeVorkalkOffen){}

public void querySetAbrufMenge(MsMenge menge){return;} 

public boolean sendMessageAndCalcKostenVonKalk(boolean fix){return true;}

public ParameterHashtable getThePageDataForVerkaufDaten(){return null;}

public boolean isArtikelPosition(){return false;}

public boolean isArtikel(){return false;}

public boolean isAuftragsPosition(){return false;}

public boolean isHandelsauftrag(){return false;}

public void setHasFirstTimeVariante(boolean abgeschlossen){}

public VerkKunde getKundeAsParent(){return null;}

/**
 * The base refuses every deletion. It answers queryDelete false together with a generic
 * errorString, and those are the two keys the table declares.
 */
public ParameterHashtable queryDeleteObject(XmlMessage m)
   { ParameterHashtable result = new ParameterHashtable
     (new String[] { "Boolean", "queryDelete",
                      "String", "errorString"
                   }
     );

    result.putBoolean("queryDelete", false);
    result.putString("errorString", "Error queryDeleteObject");
    return result;
   }

}
