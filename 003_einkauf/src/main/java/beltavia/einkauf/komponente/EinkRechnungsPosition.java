/*
 * Represents one line of a purchase invoice, held by an EinkRechnung as its frame. A position
 * either points to an originating order or delivery position or is flat-rate (isPauschal), where
 * its own description replaces the order data. It holds one price-quantity entry, a VAT type, a
 * cost group and follow-up credit-note positions. Dialog requests for the invoice data frame are
 * answered here: getThePageDataFor fills the form, getNewDataFor recalculates while editing, and
 * storeThePageDataFor persists and triggers a booking update. Other dialogs are handed on to the
 * owning invoice, and appendAsXmlTo writes booking or process elements.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkKostenGruppenGenerated;
import beltavia.einkauf.komponente.generated.EinkRechnungsPositionGenerated;
import beltavia.einkauf.komponente.generated.TwBeschreibungGenerated;
import beltavia.einkauf.komponente.generated.TwFolgePositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class EinkRechnungsPosition extends EinkRechnungsPositionGenerated
{
  public EinkRechnungsPosition ()
  {
  } // EinkRechnungsposition I



  public EinkRechnungsPosition (Integer typID )
  {
    super( typID );
  } // EinkRechnungsposition I



  /**
   * Builds a new position under an invoice and registers it in the purchasing database at the end.
   * initUmsatzsteuer reads the supplier through getFrame() cast to EinkRechnung, so it only works
   * if the frame is already that invoice when it runs. initKostenGruppe picks the first cost group
   * of the global collection as the default.
   */
  public EinkRechnungsPosition (MsObject parent)
  {
    super( parent ) ;

    // New positions start as not deleted.
    setIsGelöscht( false );

    // created / initialized Objects:
    initBeschreibung();
    initNummer();
    initUmsatzsteuer();
    initKostenGruppe();

    // Datenanregung:
    //
    Einkauf.getEinkauf().getDatabase().addObject( this );

  } // EinkRechnungsposition I



  /**
   * Writes this position as XML, with the form chosen by anObjectName (case-insensitive).
   * createBuchung and updateBuchung produce a "buchung" element with net and gross amount,
   * supplier creditor, booking id, cost group, VAT data and invoice status. updateVorgang produces
   * a short "position" element. Any other name goes to the generated superclass.
   */
  public void appendAsXmlTo( XmlElement parent, String anObjectName )
  {
    // An update makes sense only for an existing booking, so a position without one adds nothing.
    if ( anObjectName.equalsIgnoreCase( "updateBuchung" ) && !hasBuchung() ) return;

    if ( anObjectName.equalsIgnoreCase( "createBuchung" ) || anObjectName.equalsIgnoreCase( "updateBuchung" ) )
    {
      XmlElement aBuchelement = new XmlElement( "buchung" );
      parent.addXmlElement( aBuchelement );
      // "betrag" is the net total of the price-quantity entry. "betragBrutto" adds VAT at the
      // invoice's percentage for this position's VAT type.
      aBuchelement.addXmlElement( "betrag", getSumme().toStringWithCurrency() );
      aBuchelement.addXmlElement( "betragBrutto", getPreisBrutto().toStringWithCurrency() );
      aBuchelement.addXmlElement( "kreditor", getLieferant().getFibuKreditor().toString() );
      aBuchelement.addXmlElement( "position", getObjectId().toString() );
      aBuchelement.addXmlElement( "buhaID", getBuchung().toString() );
      aBuchelement.addXmlElement( "belegnummer", getNummerAsString() );
      aBuchelement.addXmlElement( "kostengruppe", getKostenGruppe().getBuchhaltungId().toString() );
      aBuchelement.addXmlElement( "datum", getDatum().toString() );
      aBuchelement.addXmlElement( "umsatzsteuerart", getUmsatzsteuer().getString().get() );
      aBuchelement.addXmlElement( "umsatzsteuerprozent", getRechnung().getUmsatzsteuerProzent( getUmsatzsteuer() ).toString());
      aBuchelement.addXmlElement( "status", getRechnung().getStatus() );
    }
    else if ( anObjectName.equalsIgnoreCase( "updateVorgang" ) )
    {
      XmlElement aPositionElement = new XmlElement( "position" );
      aPositionElement.addXmlElement( "einkaufID", getObjectId().toString() );
      // Passing true forces the "-index" suffix, so the process element always carries the full
      // position number.
      aPositionElement.addXmlElement( "nummer", getNummerAsString(true) );
      aPositionElement.addXmlElement( "bezeichnung", getBezeichnung() );
      aPositionElement.addXmlElement( "buchhaltungID", getBuchung().toString() );
      parent.addXmlElement( aPositionElement );
    }
    else
      super.appendAsXmlTo( parent, anObjectName );
    return;
  } // appendAsXmlTo



  // operations
  public void deleteItem()
  {
    // After the generic delete, a linked position removes itself from the follow-up list of its
    // originating position. It then refreshes the selection status of that position's frame, so
    // the source no longer shows this invoice line. Flat-rate positions have no such link.
    super.deleteItem();
    if ( !isPauschal() )
    {
      // Backlink auf Ausgangsposition löschen:
      ((TwFolgePositionen) getAusgangsPosition().getFolgePositionen()).deleteItem( this );
      getAusgangsPosition().getFrame().updateSelectionStatus();
    }
  } // deleteItem



  /**
   * A delivered position reaches its order position through the delivery position. Otherwise the
   * originating position is cast to an order position. Callers in this class check isPauschal
   * first.
   */
  public EinkBestellPosition getBestellPosition()
  {
    if ( hasLieferung() )
      return getLieferPosition().getBestellPosition();
    return (EinkBestellPosition) getAusgangsPosition();
  } // getBestellPosition



  public ObjectId getBestellPositionAsObjectId()
  {
    // Flat-rate positions have no order position and report an empty ObjectId.
    if ( isPauschal() ) return new ObjectId();
    return getBestellPosition().getObjectId();
  } // getBestellPositionAsObjectId



  public String getBestellPositionNummerAsString()
  {
    // Flat-rate positions report an empty number.
    if ( isPauschal() ) return "";
    return getBestellPosition().getNummerAsString();
  } // getBestellPositionNummerAsString



  public EinkFolgePositionen getFolgePositionen(  )
  {
    return (EinkFolgePositionen) _folgePositionen;
  } // getFolgePositionen



  /**
   * Only the first follow-up position is taken as the credit note. In this class it is read only
   * after hasGutschrift has confirmed that one exists.
   */
  public EinkGutschriftsPosition getGutschriftsPosition()
  {
    // ##warn: erweittern auf mehrere Gutschriften lassen !!
    return (EinkGutschriftsPosition) ((TwFolgePositionGenerated) getFolgePositionen().first()).getPosition();
  } // getGutschriftsPosition



  public ObjectId getGutschriftsPositionAsObjectId()
  {
    if ( hasGutschrift() )
      return getGutschriftsPosition().getObjectId();
    return new ObjectId();
  }// getGutschriftsPositionAsObjectId



  public EinkLieferant getLieferant()
  {
    return ((EinkRechnung) getFrame()).getLieferant();
  } // getLieferant



  /**
   * Unchecked cast of the originating position. Callers in this class guard it with hasLieferung.
   */
  public EinkLieferPosition getLieferPosition()
  {
    return (EinkLieferPosition) getAusgangsPosition();
  } // getLieferPosition



  public ObjectId getLieferPositionAsObjectId()
  {
    if ( hasLieferung() )
      return getLieferPosition().getObjectId();
    return new ObjectId();
  }// getLieferPositionAsObjectId



  public MsMenge getMenge()
  {
    return getPreisMenge().getMenge();
  } // getMenge



  /**
   * Recalculates the position total from the quantity and unit price typed into the dialog, using
   * EinkPreisMenge.getGesamtPreis. Only the reply is built; nothing on the position is changed or
   * stored.
   */
  public ParameterHashtable getNewDataForMenge (ParameterHashtable parameter )
  {
    ParameterHashtable data
      = new ParameterHashtable( new String[]
                                { "Amount", "rechnungsposSumme"
                                }
                              );

    data.putAmount  ( "rechnungsposSumme", EinkPreisMenge.getGesamtPreis( parameter.getMenge(   "posmenge" ),
                                                                          parameter.getPreis(   "rechnungspospreis" ) ) );

    return data;

  } // getNewDataForMenge



  /**
   * Flat-rate positions use their own description. Linked positions use the description of the
   * originating position.
   */
  public MsString getPositionsBezeichnung()
  {
    if ( isPauschal() )
      return getBezeichnung();
    else
      return getAusgangsPosition().getPositionsBezeichnung();
  } // getPositionsBezeichnung



  /**
   * Builds the title shown in the invoice data dialog. For a linked position it is the order
   * position's number title. If there is a delivery, that delivery's number is appended, so title
   * T and delivery number N give "T, N".
   */
  public String getPositionTitel()
  {
    if ( isPauschal() )
      return getBezeichnung().get();
    // else
    String rechnungspostitel = getBestellPosition().getNummerTitel().get();
    if ( hasLieferung() )
      rechnungspostitel = rechnungspostitel + ", " + getLieferPosition().getNummerAsString();
    return rechnungspostitel;
  } // getPositionTitel



  public MsPreis getPreis()
  {
    return getPreisMenge().getPreisProEinheit();
  } // getPreis



  public EinkPreiseMengen getPreiseMengen()
  {
    return (EinkPreiseMengen) _preiseMengen;
  } // getPreiseMengen



  /**
   * The position is treated as having exactly one price-quantity entry, the first of the
   * collection. importData adds exactly one.
   */
  public EinkPreisMenge getPreisMenge()
  {
    return getPreiseMengen().first();
  } // getPreisMenge



  /**
   * Flat-rate positions take the discount of the whole invoice; linked positions take that of
   * their order position.
   */
  public MsAmount getRabattBetrag()
  {
    if ( isPauschal() )
      return getRechnung().getRabattBetrag();
    else
      return getBestellPosition().getRabattBetrag();
      
  } // getRabattBetrag



  public EinkRechnung getRechnung()
  {
    return (EinkRechnung) getFrame();
  } // getRechnung



  /**
   * Net total of the position, the total price stored on its price-quantity entry. It is not
   * recomputed from quantity times unit price here.
   */
  public MsAmount getSumme()
  {
    return getPreisMenge().getPreis();
  } // getSumme



  public ParameterHashtable getTheDataForEinkaufErläuterungen()
  {
    ParameterHashtable data
      = new ParameterHashtable( new String[]
                                { "String", "posnummer",
                                  "String", "erlaeuterungen",
                                  "NamedObjectIds", "erlaeuterungenQuickTexte"
                                }
                              );

    data.putString( "posnummer",            getNummerAsString() );
    data.putString( "erlaeuterungen",       ((TwBeschreibungGenerated) getBeschreibung()).getErläuterungen() );
    data.putNamedObjectIds( "erlaeuterungenQuickTexte", Einkauf.getEinkauf().getQuickTexte().getErläuterungen().asNamedObjectIds() );

    return data;

  } // getTheDataForEinkaufErläuterungen


  /**
   * Only the invoice data frame is known. Any other name is logged as an error and answered with
   * an empty table.
   */
  public ParameterHashtable getThePageDataFor(final String anObjectName)
  {
    MsSystem.println( "EinkRechnungsPosition getThePageDataFor: " + anObjectName );
    if ( anObjectName.equals( "EinkaufRechnungsdatenFrame" ) )
      return getThePageDataForEinkaufRechnungsdaten();
    MsSystem.printError( "EinkRechnungsPosition getThePageDataFor: Unknown Dialog: " + anObjectName );
    return new ParameterHashtable();
  } // getThePageDataFor



  public ParameterHashtable getThePageDataForEinkaufRechnungsdaten()
  {
    // The array pairs a type with a key for every field of the dialog, and each key is filled
    // below with a value of the declared type.
    ParameterHashtable data
      = new ParameterHashtable( new String[]
                                { "ObjectId", "bestellPosition",
                                  "ObjectId", "lieferPosition",
                                  "ObjectId", "gutschriftsPosition",
                                  "Boolean", "hasLieferung",
                                  "Boolean", "hasGutschrift",
                                  "Boolean", "isPauschal",
                                  "String", "rechnungspostitel",
                                  "Menge", "posmenge",
                                  "Preis", "rechnungspospreis",
                                  "Amount", "rechnungsposSumme",
                                  "NamedObjectIds", "umsatzsteuersaetze",
                                  "NamedObjectId", "umsatzsteuersatz",
                                  "NamedObjectIds", "kostengruppen",
                                  "NamedObjectId", "kostengruppe",
                                  "NamedObjectIds", "posmengeEinheiten",
                                  "NamedObjectIds", "rechnungspospreisEinheiten"
                                }
                              );

    data.putObjectId( "bestellPosition", getBestellPositionAsObjectId() );
    data.putObjectId( "lieferPosition", getLieferPositionAsObjectId() );
    data.putObjectId( "gutschriftsPosition", getGutschriftsPositionAsObjectId() );
    data.putBoolean( "hasLieferung", hasLieferung() );
    data.putBoolean( "hasGutschrift", hasGutschrift() );
    data.putBoolean( "isPauschal", isPauschal() );
    data.putString ( "rechnungspostitel",   getPositionTitel() );
    // The unit lists offered for quantity and price come from the position's category, which for
    // flat-rate positions is the "other material" category.
    data.putNamedObjectIds( "posmengeEinheiten", getKategorie().getMsEinheitenKategorie().asNamedObjectIds() );
    data.putMenge (   "posmenge",           getMenge() );
    data.putNamedObjectIds( "rechnungspospreisEinheiten", getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds() );
    data.putPreis (   "rechnungspospreis",  getPreis() );
    data.putAmount  ( "rechnungsposSumme",  getSumme() );
    data.putNamedObjectIds( "umsatzsteuersaetze", Einkauf.getEinkauf().getUmsatzsteuerArten().asNamedObjectIds() );
    data.putNamedObjectId( "umsatzsteuersatz",    getUmsatzsteuer().asNamedObjectId() );
    // neu eine Kostengruppe hinzfügen:
    MsAbstractCollection kostengruppen = Einkauf.getEinkauf().getKostenGruppen();
    if ( kostengruppen.indexOf( getKostenGruppe() ) < 0 )
      kostengruppen.add( getKostenGruppe() );
    data.putNamedObjectIds( "kostengruppen", kostengruppen.asNamedObjectIds() );
    data.putNamedObjectId( "kostengruppe",        getKostenGruppe().asNamedObjectId() );

    return data;

  } // getThePageDataForEinkaufRechnungsdaten




  public boolean hasGutschrift()
  {
    // A position counts as credited as soon as it has at least one follow-up position.
    return !getFolgePositionen().isEmpty();
  } // hasGutschrift



  public String infoString()
  {
    return super.infoString();
  } // infoString



  /**
   * The originating position created here is a delivery position. The class name registered in
   * ivars must match this.
   */
  public void initAusgangsPosition1()
  {
    _ausgangsPosition = new EinkLieferPosition( this );
    return ;
  } // initAusgangsPosition1



  public void initBeschreibung()
  {
    _beschreibung = new EinkBeschreibung( this );
  } // initBeschreibung



  public void initFolgePositionen()
  {
    _folgePositionen = new EinkFolgePositionen( this );
  } // initFolgePositionen



  /**
   * Defaults to the first cost group of the global collection.
   */
  public void initKostenGruppe()
  {
    _kostenGruppe = ((EinkKostenGruppenGenerated) Einkauf.getEinkauf().getKostenGruppen()).first();
  } // initKostenGruppe



  /**
   * Deliberately empty, so the constructor call assigns no number.
   */
  public void initNummer()
  {
    // nicht mehr verwenden !!
  } // initNummer



  public void initPreiseMengen()
  {
    _preiseMengen = new EinkPreiseMengen( this );
  } // initPreiseMengen



  public void initUmsatzsteuer()
  {
    _umsatzsteuer = getLieferant().getUmsatzsteuer();
  } // initUmsatzsteuer



  /**
   * Each exchange pairs an ivar name with the purchasing subclass it holds: EinkLieferPosition for
   * ausgangsPosition, EinkFolgePositionen for folgePositionen and EinkPreiseMengen for
   * preiseMengen. These are the same classes the init methods create and the getters cast to.
   */
  public MsIvars ivars()
  {
    // prepare Ivar-Exchanges required for XML-Storage
    //
    MsIvars ivars = super.ivars();
    ivars.exchange( "beltavia.einkauf.komponente.EinkLieferPosition", "ausgangsPosition" );
    ivars.exchange( "beltavia.einkauf.komponente.EinkFolgePositionen", "folgePositionen" );
    ivars.exchange( "beltavia.einkauf.komponente.EinkPreiseMengen", "preiseMengen" );
    return ivars;
  } // ivars



  /**
   * Creates a bare instance with the no-argument constructor, which runs none of the init steps,
   * and prints it.
   */
  public static void main(String argv[])
  {
    MsObject dummy = new EinkRechnungsPosition();
    System.out.println( "Dummy: " + dummy.toString() );
  } // main



  void newMethod()
  {
  } // newMethod



  /**
   * The explanations and quick-text dialogs are handled here, matched case-insensitively. Every
   * other dialog's data is stored by the owning invoice.
   */
  public void storeTheDataFor(final String anObjectName,
                              final ParameterHashtable theData)
  {
    if ( anObjectName.equalsIgnoreCase( "EinkaufErläuterungenFrame" ) )
      storeTheDataForEinkaufErläuterungen( theData );
    else if ( anObjectName.equalsIgnoreCase( "QuicktexteUebernehmenFrame" ) )
      storeTheDataForQuicktexteUebernehmen( theData );
    else
      getRechnung().storeTheDataFor( anObjectName, theData );
  } // storeTheDataFor



  /**
   * Replaces the explanation text of the description and persists the description object.
   */
  public void storeTheDataForEinkaufErläuterungen (ParameterHashtable parameter)
  {
    ((TwBeschreibungGenerated) getBeschreibung()).setErläuterungen( parameter.getString( "erlaeuterungen" ) );
    getBeschreibung().updateDatabase();
  } // storeTheDataForEinkaufErläuterungen



  /**
   * Only the invoice data frame can be stored here. Unknown names are logged and answered with an
   * empty table.
   */
  public ParameterHashtable storeThePageDataFor ( String objectName, ParameterHashtable thePageData )
  {
    MsSystem.println( "EinkRechnungsPosition storeThePageDataFor: " + objectName );
    if ( objectName.equals( "EinkaufRechnungsdatenFrame" ) )
      return storeThePageDataForEinkaufRechnungsdaten( thePageData );
    MsSystem.printError( "EinkRechnungsPosition storeThePageDataFor: Unknown Dialog :" + objectName );
    return new ParameterHashtable();
  } // storeThePageDataFor



  /**
   * Persists the edited invoice data. Only flat-rate positions may rename themselves through the
   * title field. Quantity, unit price and total are stored exactly as sent, so the client is
   * expected to have kept them consistent via getNewDataFor. The price-quantity entry and the
   * position are persisted before the invoice is touched.
   */
  public ParameterHashtable storeThePageDataForEinkaufRechnungsdaten( ParameterHashtable parameter )
  {
    if ( isPauschal() )
      setBezeichnung( parameter.getString( "rechnungspostitel" ) );
    getPreisMenge().setMenge( parameter.getMenge( "posmenge" ) );
    getPreisMenge().setPreisProEinheit( parameter.getPreis( "rechnungspospreis" ) );
    getPreisMenge().setPreis( parameter.getAmount( "rechnungsposSumme" ) );
    setUmsatzsteuer( (UmsatzsteuerArt) parameter.getTheObjectFromNamedObjectId( "umsatzsteuersatz" ) );
    setKostenGruppe( (EinkKostenGruppe) parameter.getTheObjectFromNamedObjectId( "kostengruppe" ) );
    getPreisMenge().updateDatabase();
    updateDatabase();

    // Daten aus der Rechnung mitanliefern:
    getRechnung().setBetrag( parameter.getAmount( "rechnungsbetrag" ) );
    getRechnung().updateSelectionStatus();

    // The reply is built for the "Rechnung" view and extended with the invoice's current amount
    // figures. It is returned only after the booking of the whole invoice has been sent for
    // update.
    ParameterHashtable updateData = createAnswerForStoreThePageDataFor( "Rechnung" );
    updateData.addTable( getRechnung().getTheDataForEinkaufRechnungsdatenBeträge() );

    Einkauf.getEinkauf().out_updateBuchungFremdeRechnung( getRechnung() );

    return updateData;
  } // storeThePageDataForEinkaufRechnungsdaten



  /**
   * Builds one pipe-separated row for the named list. Each list has its own column set, and the
   * supplier-selection list uses the invoice's row instead. Unknown list names are logged and fall
   * back to the info string.
   */
  public String tableName(String objectName)
  {
    // ##warn: hier noch auf Objectname achten !!!
    if ( objectName.equals( "Rechnung" ) )
      return getPositionsBezeichnung() + "|" + getSumme().amountString();
    else if ( objectName.equals( "ListeRechnungsPositionen" ) )
    {
      return getLieferant().getName() + "|"
             + getRechnung().getNummerAsString() + "|"
             + getBestellPositionNummerAsString() + "|"
             + getBezeichnung() + "|"
             + getDatum() + "|"
             + getMenge().mengeString() + "|"
             + getSumme();
    }
    else if ( objectName.equals( "GutschriftspositionenAnlegen" ) )
    {
      return getBestellPositionNummerAsString() + "|"
             + getNummerAsString() + "|"
             + getBezeichnung() + "|"
             + getDatum() + "|"
             + getMenge().mengeString() + "|"
             + getPreis().amountString();
    }
    else if ( objectName.equals( "LieferantenauswahlRechnungen" ) )
    {
      return getRechnung().tableName( objectName );
    }
    else
    {
      MsSystem.printError( "EinkRechnungsPosition - tableName: " + objectName + " nicht gefunden !!" );
      return super.infoString();
    }
  } // tableName



  /**
   * Flat-rate positions have no order position and use the "other material" category. Linked
   * positions use the category of their order position.
   */
  public Kategorie getKategorie()
  {
    if ( isPauschal() )
      return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial();

    return getBestellPosition().getKategorie();
  } // getKategorie



  /**
   * Appends the name of the chosen quick text directly to the existing explanations, with no
   * separator, so "abc" plus quick text "QT" gives "abcQT". The description is persisted
   * afterwards.
   */
  public void storeTheDataForQuicktexteUebernehmen( ParameterHashtable parameter )
  {
    // Quicktext heranziehen:
    // Quicktext kann nur in Erläuterungen stehen !!
    ((TwBeschreibungGenerated) getBeschreibung()).setErläuterungen( ((TwBeschreibungGenerated) getBeschreibung()).getErläuterungen().get() +
                                             ( (EinkQuickText) // ##warn: Typkonversion!
                                               parameter.getTheObjectFromNamedObjectId( "alleQuicktextObjekte" )
                                             ).getName() );
    getBeschreibung().updateDatabase();
    return;
  } // storeTheDataForQuicktexteUebernehmen



	/**
	 * Rebuilds a position from imported XML. After the generic import it registers itself in the
	 * database and appends itself to the invoice's positions, which is where getNummerAsString
	 * later finds its index. The description comes from an "erlaeuterungen" child if there is one,
	 * otherwise a fresh one is created. The cost group is looked up among imported objects by the
	 * text of "kostengruppe".
	 */
	public void importData(ImportedData importedData, XmlElement attributes)
	{
    super.importData(importedData, attributes);

    Einkauf.getEinkauf().getDatabase().addObject( this );

    getRechnung().getPositionen().add( this );

    if ( attributes.hasChild( "erlaeuterungen" ) )
      importDataBeschreibung( attributes.getChild("erlaeuterungen") );
    else
      initBeschreibung();

    setKostenGruppe( (EinkKostenGruppe) importedData.getObject( "kostenGruppe", attributes.extractChildText("kostengruppe") ) );

    // The price-quantity entry must be added to the collection before importing, because
    // getPreisMenge reads the first element of that collection.
    EinkPreisMenge preisMenge = new EinkPreisMenge( this );
    getPreiseMengen().add( preisMenge );
    getPreisMenge().importData( importedData, attributes.getChild( "preismenge" ) );

	} // importData



  /**
   * Only the explanations dialog is served by the position itself; every other dialog is answered
   * by the owning invoice.
   */
  public ParameterHashtable getTheDataFor( final String anObjectName, final String anUserId ) 
  {
    MsSystem.println( "EinkRechnungsPosition getTheDataFor: " + anObjectName );
    if ( anObjectName.equals( "EinkaufErläuterungenFrame" ) )
      return getTheDataForEinkaufErläuterungen();
    return getRechnung().getTheDataFor( anObjectName, anUserId );
  } // getTheDataFor



  public ParameterHashtable getTheDataFor( XmlMessage aMessage )
  {
    return getTheDataFor( aMessage.getDialog(), aMessage.getClient() );
  } // getTheDataFor 



  /**
   * A delete coming from the supplier selection frame is carried out by the invoice. All other
   * deletes use the generic behaviour.
   */
  public ParameterHashtable deleteObject ( XmlMessage aMessage )
  {
    // Silberpfeil-Delegation an Rechnung:
    if ( aMessage.getDialog().equals( "EinkaufLieferantenauswahlFrame" ) ) 
      return getRechnung().deleteObject( aMessage );

    return super.deleteObject( aMessage );
  } // deleteObject



  /**
   * True only when an originating position exists and it is a delivery position.
   */
  public boolean hasLieferung()
  {
    if ( hasAusgangsPosition() && getAusgangsPosition().isLieferPosition() )
      return true;
    else
      return false;
  } // hasLieferung



  public boolean isRechnungsPosition()
  {
    return true;
  } // isRechnungsPosition



  /**
   * The delete query is always answered by the invoice, whatever dialog sent it.
   */
  public ParameterHashtable queryDeleteObject( XmlMessage aMessage )
  {
    return getRechnung().queryDeleteObject( aMessage );

  } // queryDeleteObject



  /**
   * Creating a new object from the invoice data frame is done by the invoice.
   */
  public ParameterHashtable createNewObject( XmlMessage aMessage )
  {
    if ( aMessage.getDialog().equals( "EinkaufRechnungsdatenFrame" ) ) 
      return getRechnung().createNewObject( aMessage );

    return super.createNewObject( aMessage );
  } // createNewObject



  /**
   * Gross amount of the single price-quantity entry, at the invoice's VAT percentage for this
   * position's VAT type.
   */
  public MsAmount getPreisBrutto()
  {
    return getPreiseMengen().first().getBruttoPreis( getRechnung().getUmsatzsteuerProzent( getUmsatzsteuer() ) );
  } // getPreisBrutto



  public String getBestellPositionNummerOrBezeichnung()
  {
    if ( isPauschal() )
      return getBezeichnung().get();
    else 
      return getBestellPosition().getNummerAsString();
  } // getBestellPositionNummerOrBezeichnung



  /**
   * Net total of all follow-up (credit-note) positions.
   */
  public MsAmount getGutschriftsNettoSumme()
  {
    return getFolgePositionen().getSumme();
  } // getGutschriftsNettoSumme



  public MsFixedDecimal getRabattProzent()
  {
    if ( isPauschal() )
      return getRechnung().getRabattProzent();
    else
      return getBestellPosition().getRabattProzent();
  } // getRabattProzent



  /**
   * Turnover is net total minus credited net total. A position of 100 with credit notes of 30
   * gives 70. A fresh amount is built, so neither source value is changed.
   */
  public MsAmount getUmsatz()
  {
    MsAmount umsatz = new MsAmount();
    umsatz.add( getSumme() );
    umsatz.sub( getGutschriftsNettoSumme() );
    return umsatz;
  } // getUmsatz



  public ParameterHashtable getNewDataFor ( final String anObjectName, final String anUserId, final ParameterHashtable aParameter ) 
  {
    MsSystem.println( "EinkRechnungsPosition getNewDataFor: " + anObjectName );
    if ( anObjectName.equals( "EinkaufRechnungsdatenFrame" ) )
      return getNewDataForEinkaufRechnungsdaten( aParameter );
    return getRechnung().getNewDataFor( anObjectName, anUserId, aParameter );
  } // getNewDataFor 



  public ParameterHashtable getNewDataFor ( XmlMessage aMessage )
  {
    return getNewDataFor( aMessage.getDialog(), aMessage.getClient(), aMessage.getParameter() );
  } // getNewDataFor 



  /**
   * Answers a change of the invoice amount. If a flat-rate position's submitted total is zero, it
   * receives the remaining net amount of the invoice, and only then is "rechnungsposSumme" put
   * into the reply. The invoice's shortfall for the new amount is always returned as text.
   */
  public ParameterHashtable getNewDataForBetrag( ParameterHashtable parameter )
  {
    ParameterHashtable data
      = new ParameterHashtable( new String[]
                                { "String", "rechnungsFehlBetrag", 
                                  "Amount", "rechnungsposSumme"   
                                }
                              );

    MsAmount betrag = parameter.getAmount( "rechnungsbetrag" );

    MsAmount posSumme = parameter.getAmount( "rechnungsposSumme" );

    // Pauschale Position ohne Summe erhält den restlichen Nettobetrag der Rechnung
    if ( isPauschal() && !posSumme.isNotZero() )
      data.putAmount( "rechnungsposSumme", setRestNettoBetrag( betrag ) );

    data.putString( "rechnungsFehlBetrag", getRechnung().getFehlBetragAsString( getRechnung().getFehlBetrag( betrag ) ) );

    return data;
  } // getNewDataForBetrag



  /**
   * Only a ChangedObject of "menge" triggers the quantity recalculation. Any other value, or no
   * ChangedObject key at all, is treated as a change of the invoice amount.
   */
  public ParameterHashtable getNewDataForEinkaufRechnungsdaten( ParameterHashtable parameter )
  {
    // first check for ChangedObject
    //
    if ( parameter.containsKey( "ChangedObject" ) )
    {
      String changedObject = parameter.getString( "ChangedObject" ).get();
      if ( changedObject.equals( "menge" ) ) 
        return getNewDataForMenge( parameter );

    }
    return getNewDataForBetrag( parameter );

  } // getNewDataForEinkaufRechnungsdaten



  /**
   * Asks the invoice how much net amount is left for this position and writes it into the
   * price-quantity entry in memory. Quantity becomes 1 and both unit price and total become that
   * amount, so a remainder of 40 gives 1 × 40 = 40. Nothing is persisted here.
   */
  public MsAmount setRestNettoBetrag( MsAmount betrag )
  {
    // Aus dem übergebenen Rechnungsbetrag den für diese Position verbleibenden Nettobetrag ermitteln
    MsAmount restNettoBetrag = getRechnung().getRestNettoBetrag( betrag );

    getPreisMenge().getMenge().set( 1 );
    getPreisMenge().getPreisProEinheit().setAmount( restNettoBetrag );
    getPreisMenge().setPreis( restNettoBetrag );

    return restNettoBetrag;
  } // setRestNettoBetrag



  /**
   * Builds the position number from the invoice number plus "-" and the formatted index of this
   * position in the invoice's positions. The suffix is added when forced, when the index is above
   * 1, or when the invoice has more than one position. A position at index 1 on a single-position
   * invoice, without forcing, gets the bare invoice number.
   */
  public String getNummerAsString( boolean showSuffix ) 
  {
    String suffix = "";
    // Rechnungspositionen: Nummer: Nr.Rechnung-x(x)
    //               x(x) = Index der Rechnungsposition in Collection Positionen

    int index = getRechnung().getPositionen().getPosition( this );
    if ( showSuffix || index > 1 || getFrame().getFramePositionen().size() > 1 )
      suffix = "-" + formatNummer.format( index );
    return getFrameNummerAsString() + suffix;

  } // getNummerAsString 



} // EinkRechnungsPosition
