/*
 * Serves a purchasing component's requests: per-client search and selection state, business-year
 * statistics and currency loading. Search and selection entries share one ClientDataAssociations
 * store keyed by dialog name and client, with the search entry kept under searchDialog. Selection
 * lookups fall back from a client's own entry to the user's default and then to a dialog default,
 * and in this class every default getter returns null. createKreditorenUmsaetze resolves a
 * business year from an XML message, refreshes its statistics and packs five string values into an
 * AnswerObject.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.system.ClientDataAssociations;
import beltavia.system.MsCurrencies;
import beltavia.system.MsCurrency;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;

abstract public class TwKomponentenObject extends TwKomponentenObjectGenerated {
/**
 * Holds SearchClientData under the searchDialog key and SelectionClientData under selection dialog
 * names, each per client.
 */
protected ClientDataAssociations clientData = new ClientDataAssociations() ;
protected String searchDialog = "VorgangSuchen" ;

/**
 * Only the no-argument constructor initialises address usage types, variants and payment methods.
 */
public TwKomponentenObject() {
  super() ;
  initAnschriftVerwendungsArten() ;
  initVarianten() ;
  initZahlungsWeisen() ;
}
public TwKomponentenObject(Integer pos) { super(pos); }
public TwKomponentenObject(MsObject other) {
  super(other);
}
public AnswerObject createKreditorenUmsaetze(XmlElement theMessage) {
  // The message must carry an "ID" child whose text is the year's ObjectId; the object found for
  // it is cast to Geschue4ftsjahr.
  ObjectId id = new ObjectId(theMessage.getChild("ID").getText()) ;
  Geschue4ftsjahr gj = (Geschue4ftsjahr)Einkauf.getEinkauf().getTheObject(id) ;
  TwGeschue4ftsjahr gjah = getGeschäftsjahr(gj) ;
  // Statistics are refreshed before reading, which only takes effect for a running year.
  gjah.querySetStatistik() ;
  // Pairs of type and name
  ParameterHashtable hashtable = new ParameterHashtable(new String[] {
    "String", "anzahlOffeneRechnungen",
    "String", "umsatzsumme",
    "String", "gutschriftssumme",
    "String", "offenerBetrag",
    "String", "guthabensumme"}) ;
  // Three of the five values come from the AsString getters, which return "" in this class unless
  // overridden; the two sums come straight from the component's year.
  hashtable.putString("anzahlOffeneRechnungen", getAnzahlOffeneRechnungenAsString(gj.isLaufendes())) ;
  hashtable.putString("umsatzsumme", gjah.getUmsatzSumme().toString()) ;
  hashtable.putString("gutschriftssumme", gjah.getGutschriftsSumme().toString()) ;
  hashtable.putString("offenerBetrag", getOffenerBetragAsString(gj.isLaufendes())) ;
  hashtable.putString("guthabensumme", getGuthabenSummeAsString(gj.isLaufendes())) ;
  return new AnswerObject(id, gjah, hashtable) ;
}

public ParameterHashtable createNewObject(XmlMessage message) {
  return getTheDataFor(message) ;
}
public XmlElement createXmlForPrintJob(String printJobName, XmlMessage message) {
  return null ;
}
public ParameterHashtable deleteObject(XmlMessage message) {
  // Removes the object named "theObject" in the message's dialog, then answers with freshly read
  // data for the message.
  queryRemoveSchickimicki(message.getDialog(), message.getObjectId("theObject")) ;
  return getTheDataFor(message) ;
}
/**
 * Casts the stored object, so an entry must exist; getTabIndexFor checks hasClientSearchFor before
 * calling this.
 */
public SearchClientData getClientSearchFor(String client) {
  return (SearchClientData)clientData.getJumpTo(searchDialog, client).getTheObject() ;
}
public abstract TwGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr gjah) ;
/**
 * Returns the number-range mark for a Vorgang in the component's view of year gj, or "" after
 * reporting an error when no range matches.
 */
public String getNumberKennzeichen(Geschue4ftsjahr gj, String vorgang) {
  TwGeschue4ftsjahr gjah = getGeschäftsjahr(gj) ;
  MsFound result = gjah.detectVorgang(vorgang) ;
  if (result.isNil()) {
    MsSystem.error(new String("TwKomponentenObject - getNumberKennzeichen: Vorgang not found: " + 
                              vorgang)) ;
    return "" ;
  }
  return ((TwNummernKreis)result.result()).getKennzeichen().get() ;
}
public abstract AnswerObject getNummernkreise(XmlElement theMessage) ;
public TwPositionenFrame getSearchedObjectFor(String client) {
  return getClientSearchFor(client).getSearchedObject() ;
}
public int getTabIndexFor(String client) {
  if (hasClientSearchFor(client)) {
    return getClientSearchFor(client).getTabIndex().get() ;
  }
  // -1 means the client has no search entry.
  return -1 ;
}
public boolean hasClientSearchFor(String client) {
  return clientData.hasJumpTo(searchDialog, client) ;
}
public String infoString() { return super.infoString(); }
/**
 * True only when single-query mode is on and a tab index of 0 or more is set; expects an existing
 * search entry.
 */
public boolean isQuerySingle(String client) {
  SearchClientData cd = getClientSearchFor(client) ;
  if (cd.getQuerySingle().get() && cd.getTabIndex().get()>=0) return true ;
  else return false ;

}
/**
 * Replaces the global currency list: it is emptied first, then rebuilt in the company's order from
 * each Währung's name and short name, and finally shown.
 */
public void loadWährungen() {
  MsCurrencies cur = (MsCurrencies)MsCurrency.alleCurrencies() ;
  cur.removeAll() ;
  for (int i = 0 ; i < ((FirmaGenerated)getFirma()).getWährungen().size() ; i++) {
    MsCurrency currency = new MsCurrency(
                                        ((Wue4hrungGenerated)((Wue4hrungenGenerated)((FirmaGenerated)getFirma()).getWährungen()).
                                        get(i)
                                        ).getName().get(),
                                        ((Wue4hrungGenerated)((Wue4hrungenGenerated)((FirmaGenerated)getFirma()).getWährungen()).
                                        get(i)
                                        ).getKurzName().get()) ;
    cur.add(currency) ;
  }
  MsCurrency.alleCurrencies().show() ;
}
void newMethod() {
}
public void resetClientSearchFor(String client) {
  clientData.clearJumpTo(searchDialog, client) ;
}
/**
 * Reuses the client's existing search entry, or creates and registers a new one; either way it then holds newObject.
 */
public SearchClientData setSearchedObjectFor(String client, TwPositionenFrame newObject) {
  SearchClientData cd ;
  if (clientData.hasJumpTo(searchDialog,  client)) {
    cd = (SearchClientData)clientData.getJumpTo(searchDialog,  client).getTheObject() ;
    cd.setSearchedObject(newObject) ;
  } else {
    cd = new SearchClientData() ;
    clientData.addJumpTo(searchDialog,  client, cd) ;
    cd.setSearchedObject(newObject) ;
  }
  return cd ;
}


public SelectionClientData getClientSelectionFor(String dialog, String client) {
  return (SelectionClientData)clientData.getJumpTo(dialog, client).getTheObject() ;
}

public SelectionClientData getDefaultSelectionFor(String Dialog) {
  return null ;
}

public boolean hasClientSelectionFor(String dialog, String client) {
  return clientData.hasJumpTo(dialog, client) ;
}

public void queryResetClientSelectionFor(String dialog, String client){
}

public SelectionClientData getDefaultSelectionFor(String Dialog, ObjectId userId) {
  return null ;
}
public SelectionClientDatas getDefaultSelections() {
  return null ;
}
/**
 * Admins always get the dialog default. Others get their own entry, else the user's default, else
 * the dialog default; with the defaults in this class a client without an entry gets null unless a
 * subclass overrides them.
 */
public SelectionClientData getSelectionFor(String dialog, String client, boolean isAdmin) {
  if (isAdmin) {
    return getDefaultSelectionFor(dialog) ;
  } else {
    if (hasClientSelectionFor(dialog, client)) {
      return getClientSelectionFor(dialog, client) ;
    } else {
      SelectionClientData scd = getDefaultSelectionFor(dialog, getUserID(client)) ;
      if (scd == null) {
        return getDefaultSelectionFor(dialog) ;
        // Standard Selection
      } else return scd ;
    }
  }
}
public SelectionTyp getSelectionTypFor(String dialog) {
  return null ;
}
/**
 * Maps the client name to a user id through the component's access-logic shadows.
 */
public ObjectId getUserID(String client) {
  return getKomponente().getZugriffslogik().getShadows().searchShadows(client).getUserID() ;
}
/**
 * Clears only the five purchasing selection dialogs; the client's search entry under searchDialog
 * stays.
 */
public void resetClientSelectionsFor(String client) {
  clientData.clearJumpTo("EinkaufAnfragenAuswaehlenFrame", client) ;
  clientData.clearJumpTo("EinkaufBestellungenAuswaehlenFrame", client) ;
  clientData.clearJumpTo("EinkaufLieferungenAuswaehlenFrame", client) ;
  clientData.clearJumpTo("EinkaufRechnungenAuswaehlenFrame", client) ;
  clientData.clearJumpTo("EinkaufGutschriftenAuswaehlenFrame", client) ;
}

/**
 * Non-admins reuse an existing entry or get a new empty one registered for dialog and client.
 * Admins drop any client entry and work on the user's default instead, creating one with the
 * dialog's selection type and adding it to getDefaultSelections when none exists; that default is
 * not stored under the client.
 */
public SelectionClientData setSelectionFor(String dialog, String client, boolean isAdmin) {
  SelectionClientData cd ;
  if (clientData.hasJumpTo(dialog,  client)) {
    if(!isAdmin) {
      cd = (SelectionClientData)clientData.getJumpTo(dialog,  client).getTheObject() ;
      return cd ;
    } else {
      clientData.clearJumpTo(dialog, client) ;
    }
  }
  if(isAdmin) {
    ObjectId id = getUserID(client) ;
    cd = getDefaultSelectionFor(dialog, id) ;
    if (cd == null) {
      cd = new SelectionClientData(this, id, getSelectionTypFor(dialog)) ;
      getDefaultSelections().add(cd) ;
    }
  } else {
    // nicht Admin
    cd = new SelectionClientData() ;
    clientData.addJumpTo(dialog,  client, cd) ;
  }
  return cd ;
}

public String getGuthabenSummeAsString(boolean isLaufendes) {
  return "" ;
}
public String getAnzahlOffeneRechnungenAsString(boolean isLaufendes) {
  return "" ;
}
public String getOffenerBetragAsString(boolean isLaufendes) {
  return "" ;
}
public void setClientSearchFor(String client, 
                               TwPositionenFrame sourceFrame, 
                               int tabIndex, 
                               boolean isSingle) {
  // Creates the client's search entry when needed, then sets tab index and single flag on that
  // same entry.
  SearchClientData cd = setSearchedObjectFor(client, sourceFrame) ;
  cd.setTabIndex(tabIndex) ;
  cd.setQuerySingle(isSingle) ;
}
public void setSearchedObjectForNext(XmlMessage message) {
  // The message's "nextObject" must be a TwPosition; its frame, not the position itself, becomes
  // the client's searched object.
  TwPosition newObject = 
  (TwPosition)this.getTheObject(message.getObjectId("nextObject")) ;
  setSearchedObjectFor(message.getClient(), newObject.getFrame()) ;
}

}
