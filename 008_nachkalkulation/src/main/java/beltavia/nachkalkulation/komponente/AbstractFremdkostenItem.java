/*
 * Adapts an external-work cost item to the page-data exchange of the Nachkalkulation frames.
 * getThePageDataFor routes the frame name "NachkalkulationsdatenFremdkostenFrame", compared
 * ignoring case, to a typed ParameterHashtable built from date, area, description, quantity, price
 * and cost center. storeThePageDataFor reads the same keys back into the item and persists it with
 * updateDatabase. When no area (Bereich) is set, the cost center and the area fall back to the
 * "unbestimmt" entries held by the Nachkalkulation singleton.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbstractFremdkostenItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

abstract public class AbstractFremdkostenItem extends AbstractFremdkostenItemGenerated {
public
  AbstractFremdkostenItem() {
  } // constructor

public
  AbstractFremdkostenItem( Integer dbid ) {
    super( dbid );
  } // constructor

public
  AbstractFremdkostenItem( MsObject ast ) {
    super( ast );
  } // constructor

public String
  infoString() {
  return super.infoString();
}

@Override
public Kostenstelle
  getKostenstelle() {
  // Falls back to the unbestimmt cost center, so AbstractItem.compareTo and the page data get a
  // cost center even for an item with no area.
  if( getBereich() != null ) {
    return getBereich().getKostenstelle();
  }
  return Nachkalkulation.getInstance().getKostenstelleUnbestimmt();
}

@Override
public boolean
  isEigenfertigung() {
  return false;
}


@Override
public boolean
  isEinzelkosten() {
  return false;
}


@Override
public boolean
  isFremdleistungen() {
  // This is the only classifier returning true here, so the item counts as Fremdleistungen and not
  // as Eigenfertigung, Einzelkosten or Soll-Fremdkosten.
  return true;
}


@Override
public boolean
  isSollFremdkosten() {
  return false;
}

public
  String getBereichAsString() {
  if( getBereich() == null ) {
    return "unbestimmt";
  }
  return getBereich().infoString();
}

public
  Bereich getBereichWennVorhanden() {
  if( getBereich() != null ) {
    return( getBereich() );
  }
  return Nachkalkulation.getInstance().getBereichUnbestimmt();
}

//-------------------------------------------------------------------------
// Nachkalkulationsdaten
//-------------------------------------------------------------------------

public ParameterHashtable
  getThePageDataFor( String frameName ) {

  ParameterHashtable theData;

  if( frameName.equalsIgnoreCase( "NachkalkulationsdatenFremdkostenFrame" )) {
    theData = getThePageDataForNachkalkulationsdatenFremdarbeiten( );
  } else {
    theData = new ParameterHashtable();
  };
  return theData;
}

public ParameterHashtable
  getThePageDataForNachkalkulationsdatenFremdarbeiten(
  ) {

  // The array holds type/key pairs, and each value put below must match its declared type, e.g.
  // "preis" goes in as FixedDecimal and "erfassungsdatum" as Datum.
  ParameterHashtable theData =
    new ParameterHashtable( new String[] {
      "Datum", "erfassungsdatum",
      "NamedObjectId", "bereich",
      "NamedObjectIds", "alleBereiche",
      "String", "bezeichnung",
      "Menge", "menge",
      "FixedDecimal", "preis",
      "String", "kostenstelle",
      "Boolean", "isIstData" } );
  theData.putDatum( "erfassungsdatum", getDatum() );
  theData.putNamedObjectIds(  "alleBereiche",
    Nachkalkulation.getNachkalkulation().getBereiche().asNamedObjectIds());

  // getBereichWennVorhanden is used so that an item without an area shows the unbestimmt area as
  // the selection.
  theData.putNamedObjectId( "bereich",
    getBereichWennVorhanden().asNamedObjectId() );

  theData.putString( "bezeichnung",
    getEinkaufsIdBezeichnung().get());
  theData.putMenge( "menge", getMenge());
  theData.putFixedDecimal( "preis", getPreis().getBetrag());
  theData.putString( "kostenstelle", getKostenstelle().infoString() );
  theData.putBoolean( "isIstData", isIstData() );
  return theData;

}

/**
 * The body is empty, so the erfassungsdatum passed in by storeThePageDataForFremdkosten changes
 * nothing at this level; getDatum still derives the date from the parent Nachkalkulation.
 */
public void
  setDatum( MsDate d ) {
}

public ParameterHashtable
  storeThePageDataFor( String frameName, ParameterHashtable tableData ) {
  if( frameName.equalsIgnoreCase( "NachkalkulationsdatenFremdkostenFrame" )) {
    return(storeThePageDataForFremdkosten( tableData ));
  }
  // Any other frame gets an answer without any field being written or stored.
  return createAnswerForStoreThePageDataFor();
}

public ParameterHashtable
  storeThePageDataForFremdkosten(
  ParameterHashtable tableData ) {
  setDatum( tableData.getDatum( "erfassungsdatum" ));
  setMenge(  tableData.getMenge( "menge" ) );
  setEinkaufsIdBezeichnung( tableData.getString( "bezeichnung" ) );
  setPreis( new MsAmount(
    tableData.getFixedDecimal( "preis" )));
  // The "bereich" id is resolved to its object and cast to Bereich; all setters run before
  // updateDatabase so the stored row carries every new value.
  setBereich(( Bereich ) tableData.getTheObjectFromNamedObjectId(
    "bereich" ));
  updateDatabase();
  return createAnswerForStoreThePageDataFor();
}


public String
  tableName() {
  // Pipe-separated label of Ist/Soll prefix, area, quantity count and price amount; an item
  // without an area shows "unbestimmt" in the second field.
  return getIstOderSollAsString() +
    "|" + getBereichAsString() +
    "|" + getMenge().getAnzahl().toString() +
    "|" + getPreis().getBetrag().toString();
}


} // class
