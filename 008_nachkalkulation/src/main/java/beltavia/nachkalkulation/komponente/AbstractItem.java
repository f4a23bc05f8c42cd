/*
 * Base for cost items that belong to a Nachkalkulation parent. Most getters return empty amounts,
 * quantities and times, null references or false flags for subclasses to override. Items are
 * ordered by department, cost center, activity number and Ist flag. Page data is built for the
 * Einzelkosten and Fertigungskosten frames. Parent accessors cast parent() to
 * AbstractNachkalkulation, and getAuftrag and getParentForIstSollData first ask the database to
 * load the parent. The page-data builders call getMitarbeiter, getNachkalkulationMaterial,
 * getKostenstelle and getTätigkeit, which return null here, so they need a subclass that supplies
 * those objects.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbstractItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public abstract class AbstractItem extends AbstractItemGenerated {

public
  AbstractItem() {
  // Every item built with this or the Integer constructor starts marked as not deleted.
  _isGelöscht = new MsBoolean( false );
} // constructor

public
  AbstractItem( Integer dbid ) {
  this(); // anschlieSSend Initialisieren
  // The id is set only after this() has initialised the item.
  setId( dbid );
} // constructor

public
  AbstractItem( MsObject ast ) {
  super( ast );
  // Only this constructor registers the new object with the system database.
  MsSystem.getDatabase().addObject( this );
}

  public MsFixedDecimal
    getZeitBlöcke() {
    return( new MsFixedDecimal());
  }

  //-------------------------------------------------------------------------
  // Sortiere
  //-------------------------------------------------------------------------


  public int
    compareTo(
    Object target ) {
    // Anything that is not an AbstractItem, including null, gives -1, which places this item
    // before it.
    if( target instanceof AbstractItem ) {
      return( compareTo(( AbstractItem ) target ));
    } else {
      return( -1 );
    }
  }


  public int
    compareTo(
    AbstractItem target ) {

    // abteilung
    int compareresult;
    // Keys are compared in this order: cost-center department, cost center, activity number, Ist
    // flag, then the superclass order; the first nonzero result decides. Both items must return
    // non-null cost centers and activities, which the defaults in this class do not.
    compareresult =
      getKostenstelle().getAbteilung().compareTo(
        target.getKostenstelle().getAbteilung());
    if( compareresult != 0 ) {
      return( compareresult );
    };

    // kostenstelle
    compareresult =
      getKostenstelle().compareTo( target.getKostenstelle());
    if( compareresult != 0 ) {
      return( compareresult );
    };
    // tätigkeit
    compareresult =
      getTätigkeit().getNummer().compareTo(target.getTätigkeit().getNummer());
    if( compareresult != 0 ) {
      return( compareresult );
    };
    // Both flags are wrapped in MsBoolean, so whether Ist or Soll sorts first is decided by
    // MsBoolean.compareTo.
    compareresult =
      new MsBoolean( isIstData() ).compareTo( new MsBoolean( target.isIstData()));
    if( compareresult != 0 ) {
      return( compareresult );
    };
    return( super.compareTo( target ) );
  }

  //-------------------------------------------------------------------------

  public AbstractNachkalkulation
    getAbstractNachkalkulation() {
    return( ( AbstractNachkalkulation ) parent());
  }

  public AbstractNachkalkulation
    getAuftrag() {
    // Asks the database to load the parent before returning it, unlike getAbstractNachkalkulation
    // and getAuftragsNachkalkulation, which cast without loading.
    MsSystem.getDatabase().queryLoadObject( parent());
    return( ( AbstractNachkalkulation ) parent());
  }

  public
  AuftragsNachkalkulation
    getAuftragsNachkalkulation() {
    // The cast throws ClassCastException when the parent is a different AbstractNachkalkulation
    // type.
    return( ( AuftragsNachkalkulation ) parent());
  }

  public Bereich
    getBereich() {
    return( null );
  }

  public MsAmount
    getBetrag() {
    return( new MsAmount());
  }


  public MsMenge
    getMenge() {
    return( new MsMenge());
  }

  public MsFixedDecimal
    getGesamtpreis() {
    return( new MsFixedDecimal());
  }


  public MsDate
    getIstDatum() {
    return( new MsDate());
  }

  public MsDate
    getDatum() {
    // By default the item date is the date of the parent Nachkalkulation, reached through
    // getAuftragsDatum.
    return( getAuftragsDatum());
  }


  public MsDate
    getAuftragsDatum() {
    return( getAuftragsOderNichtzugeordneteNachkalkulation().getDatum());
  }

  /**
   * Liefert den Parent als Nachkalkulation
   */
  public AbstractNachkalkulation
    getAuftragsOderNichtzugeordneteNachkalkulation() {

    return( ( AbstractNachkalkulation ) parent());
  }

  public MsObject
    getSqlParent() {
    return( parent());
  }


  public String
    getIstOderSollAsString() {
    return( "" );
  }

  public Kostenstelle
    getKostenstelle() {
    return( null );
  }

  public
  Kostenstelle
    getKostenstelleEigeneOderVomParent() {
    return( null );
  }

  public MsAmount
    getSollFremdkosten() {
    return( new MsAmount());
  }

  public MsMenge
    getSollFremdkostenMenge() {
    return( new MsMenge());
  }

  public MsMenge
    getSollMenge() {
    return( new MsMenge());
  }

  public MsAmount
    getIstKosten() {
    return( new MsAmount());
  }

  public MsAmount
    getIstFremdkosten() {
    return( new MsAmount());
  }

  public MsMenge
    getIstFremdkostenMenge() {
    return( new MsMenge());
  }

  public MsTime
    getIstZeitbedarf() {
    return( new MsTime());
  }

  public MsTime
    getIstZeitbedarfAusfallZeit() {
    return( new MsTime());
  }

  public MsAmount
    getIstEinzelkosten() {
    return( new MsAmount());
  }

  public MsAmount
    getIstEigenfertigungKosten() {
    return( new MsAmount());
  }

  public MsTime
    getSollZeitbedarf() {
    return( new MsTime());
  }

  public MsMenge
    getIstMenge() {
    return( new MsMenge());
  }


  public boolean
    isSollFremdkosten() {
    return( false );
  }

  public boolean
    isIstData() {
    return( false );
  }


  public boolean
    isEinzelkosten() {
    return( false );
  }

  public boolean
    isEigenfertigung() {
    return( false );
  }

  public boolean
    isFremdleistungen() {
    return( false );
  }

  public MsTime
    getZeitbedarf() {
    return( new MsTime());
  }

  public MsTime
    getZeitbedarfProMitarbeiter() {
    return( new MsTime());
  }

  public MsTime
    getAusfallZeit() {
    return( new MsTime());
  }

  public ObjectId
    getKalkulationsId() {
    return( null );
  }

  public MsAmount
    getSollKostenStundensatz1() {
    return( new MsAmount());
  }

  public MsAmount
    getSollKostenStundensatz2() {
    return( new MsAmount());
  }

  public MsTime
    getFertigungsZeitbedarf() {
    return( new MsTime());
  }

  public
  String
    infoString() {
    return( super.infoString());
  }

  public MsString
    getEinkaufsIdBezeichnung() {
    return( new MsString());
  }

  public
  Nachkalkulationmaterial
    getNachkalkulationMaterial() {
    return( null );
  }

  public
  Mitarbeiter
    getMitarbeiter() {
    return( null );
  }

  public
  Tue4tigkeit
    getTätigkeit() {
    return( null );
  }

  public
  String
    getMitarbeiterGetNameAsString() {
    return( "" );
  }

  public
  String
    getMitarbeiterGetPersNummerAsString() {
    return( "" );
  }

  public
  Lohnzuschlag
    getLohnzuschlag() {
    return( null );
  }

  public
  MsAmount
    getLohnKosten() {
    return( new MsAmount());
  }


  public
  MsAmount
    getListenpreis() {
    return( new MsAmount());
  }

  public
  MsAmount
    getListenpreisAufschlag() {
    return( new MsAmount());
  }

  public
  MsAmount
    getTagespreis() {
    return( new MsAmount());
  }

  public
  MsAmount
    getTagespreisAufschlag() {
    return( new MsAmount());
  }

  //--------------------------------------------------------------------------
  // Daten für die Nachkalkulationsdaten-Frames
  //--------------------------------------------------------------------------

  public ParameterHashtable
    getThePageDataFor( String frameName ) {

    ParameterHashtable theData;

    // Frame names are compared ignoring case, and an unknown frame yields an empty table.
    if( frameName.equalsIgnoreCase( "NachkalkulationsdatenEinzelkostenFrame" )) {
      theData = getThePageDataForNachkalkulationsdatenEinzelkosten( );
    } else
    if( frameName.equalsIgnoreCase( "NachkalkulationsdatenFertigungskostenFrame" )) {
      theData = getThePageDataForNachkalkulationsdatenFertigungskosten( );
    } else {
      theData = new ParameterHashtable();
    };
    return theData;
  }

  //--------------------------------------------------------------------------
  // NachkalkulationsdatenEinzelkosten
  //--------------------------------------------------------------------------

/*
 * liefert den Eltern ab da ab den Eigenschaften fUr SOLL und IST-Daten
 * gefragt werden kann
 */
public
  AbstractNachkalkulation
    getParentForIstSollData() {
  // Loads the parent first so that its Soll and Ist properties can be read.
  MsSystem.getDatabase().queryLoadObject( parent());
  return(( AbstractNachkalkulation ) parent());
}

public ParameterHashtable
  getThePageDataForNachkalkulationsdatenEinzelkosten(
  ) {

  // Keys are filled as follows: mengeneinheit gets the quantity count, verbrauchsmenge the unit
  // designation of the material category, preiseinheit the price per unit, and preisPro the unit
  // of the quantity.
  ParameterHashtable theData =
    new ParameterHashtable( new String[] {
      "String", "erfassungsdatum",
      "String", "personalnummer",
      "String", "mitarbeitername",
      "String", "materialkategorie",
      "String", "spezifikation",
      "String", "arbeitstitel",
      "String", "mengeneinheit",
      "String", "verbrauchsmenge",
      "Amount", "preiseinheit",
      "String", "gesamtpreis",
      "String", "kostenstelle",
      "String", "preisPro",
      "Boolean", "isIstData",
      "Boolean", "hasKeineIstDaten" ,
      "Boolean", "hasKeinLagerteil"
    } );
  theData.putString( "erfassungsdatum", getDatum().toString());
  theData.putString( "personalnummer",
    getMitarbeiterGetPersNummerAsString());
  // getMitarbeiter and getNachkalkulationMaterial return null in this class, so this method needs
  // a subclass that overrides both, or it throws a NullPointerException.
  theData.putString( "mitarbeitername",
    getMitarbeiter().getName());
  theData.putString( "materialkategorie",
    getNachkalkulationMaterial().getMaterialKategorie().infoString());
  theData.putString( "spezifikation",
    getNachkalkulationMaterial().infoString());
  theData.putString( "arbeitstitel",
    getParentForIstSollData().getTitel());
  theData.putString( "mengeneinheit",
    getMenge().getAnzahl().toString());

  // The unit comes from getMaterial, which defaults to the singleton's default material, not from
  // getNachkalkulationMaterial used for category and specification.
  theData.putString( "verbrauchsmenge",
    getMaterial().getMaterialKategorie().getEinheit().getBezeichnung().get());

  theData.putAmount( "preiseinheit",
    new MsAmount( getPreisPro()));
  theData.putString( "preisPro", getMenge().getEinheit().toString());
  theData.putString( "gesamtpreis", getGesamtpreis() + "");
  theData.putString( "kostenstelle",
    getNachkalkulationMaterial().getKostenstelle().infoString());

  theData.putBoolean( "isIstData", isIstData() );
  // hasParentKeineIstDaten goes through getAuftrag, so building this table also loads the parent.
  theData.putBoolean( "hasKeineIstDaten", hasParentKeineIstDaten() );
  theData.putBoolean( "hasKeinLagerteil", hasKeinLagerteil() );
  return theData;

}

public String
  tableName() {
  return getIstOderSollAsString() +
    "|" + getNachkalkulationMaterial().getMaterialKategorie().infoString() +
    "|" + getNachkalkulationMaterial().infoString() +
    "|" + getMenge().getAnzahl().toString() +
    "|" + getMaterial().getMaterialKategorie().getEinheit().getBezeichnung().get();
}

/**
 * Divides the total amount by the quantity count. For example, Betrag 50 with Anzahl 4 is passed
 * to MsFixedDecimal.div, while Anzahl 0 skips the division and returns a newly constructed
 * MsFixedDecimal.
 */
public MsFixedDecimal getPreisPro() {
  MsFixedDecimal Betrag = getBetrag().getBetrag();
  MsFixedDecimal Anzahl = getMenge().getAnzahl();
  MsFixedDecimal  PreisPro = new MsFixedDecimal();;
  if( Anzahl.isNotZero()) {
    PreisPro = MsFixedDecimal.div(Betrag,Anzahl);
  };
  return PreisPro;
}


  /**
   * returns true when the nachkalkulationsmaterial item has
   * no lagerteil_id which means there is no configured relationship
   * to a lagerteil. A lagerteil_id of 0 counts as none.
   */

  public
  boolean
    hasKeinLagerteil() {
    // The null check comes first, and the short-circuit keeps getIdAsInt from being called on a
    // missing id.
    if(
      ( getMaterial().getLagerteilId() == null ) ||
      ( getMaterial().getLagerteilId().getIdAsInt() == 0 )) {
      return( true );
    }
    return( false );
  }

  public Nachkalkulationmaterial getMaterial() {
    // Subclasses override this to supply their own material; the default comes from the
    // Nachkalkulation singleton.
    return( Nachkalkulation.getInstance().getDefaultMaterial());
  }

public
boolean
  isMaterialEntnahmeData() {
  return( false );
}

public
boolean
  isMaterialSollData() {
  return( false );
}

public
boolean
  hasParentKeineIstDaten() {
  // True exactly when the loaded parent's collection of active Einzelkosten is empty.
  if( getAuftrag().getEinzelkostenAktiv().isEmpty()) {
    return( true );
  } else {
    return( false );
  }
}

//--------------------------------------------------------------------------
// NachkalkulationsdatenFertigungskosten
//--------------------------------------------------------------------------

    public ParameterHashtable
      getThePageDataForNachkalkulationsdatenFertigungskosten(
      ) {

      ParameterHashtable theData =
        new ParameterHashtable( new String[] {
          "Datum", "erfassungsdatum",
          "String", "personalnummer",
          "String", "mitarbeitername",
          "String", "kostenstellennummer",
          "String", "kostenstellenbezeichnung",
          "String", "abteilung",
          "String", "positionsnummer",
          "String", "positionsbezeichnung" ,
          "String", "anzahlErfassungszeitbloecke",
          "String", "zeitdauerDerErfasstenZeitbloecke",
          "String", "lohnzuschlag"
        } );
      // Unlike the Einzelkosten table, the date is sent as a Datum value rather than as a string.
      theData.putDatum( "erfassungsdatum", getDatum() );
      theData.putString( "personalnummer",
        getMitarbeiter().getPersNummer().toString() );
      theData.putString( "mitarbeitername",
        getMitarbeiter().infoString() );
      theData.putString( "kostenstellennummer",
        getKostenstelle().getNummer().toString() );
      theData.putString( "kostenstellenbezeichnung",
        getKostenstelle().infoString() );
      theData.putString( "abteilung",
        getKostenstelle().getAbteilung().infoString());
      theData.putString( "positionsnummer",
        getTätigkeit().getNummer().toString() );
      theData.putString( "positionsbezeichnung",
        getTätigkeit().infoStringNurBezeichnung() );
      theData.putString( "anzahlErfassungszeitbloecke",
        getZeitBlöcke() + "" );

      theData.putString( "zeitdauerDerErfasstenZeitbloecke",
        getZeitbedarf().toString() );
      theData.putString( "lohnzuschlag",
        getLohnzuschlagAsString());
      return theData;
    }

    public String
      getLohnzuschlagAsString() {
      // Only Ist items look up their Lohnzuschlag, and Soll items get an empty string without
      // calling getLohnzuschlag.
      if( isIstData()) {
        return( getLohnzuschlag().infoString());
      } else {
        return( "" );
      }
    }



} // class
